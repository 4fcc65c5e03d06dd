/*
 * Holds the collected-audio screen's container, include2 title bar binding, RecyclerView and
 * tv_empty TextView as final fields, set once by ActivityAudioCollectBindingImpl. tvEmpty is a
 * view separate from the recycler, and setOnClickListener is left abstract for the Impl.
 */
package com.ixrotra.chat1.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Binding for layout/activity_audio_collect (AudioCollectActivity): the views the screen uses. */
public abstract class ActivityAudioCollectBinding extends ViewsOnlyBinding {
    public final FrameLayout container;

    public final LayoutTitleBarBinding include2;

    public final RecyclerView recycler;

    public final TextView tvEmpty;

    protected ActivityAudioCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout container, LayoutTitleBarBinding include2, RecyclerView recycler,
            TextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.include2 = include2;
        this.recycler = recycler;
        this.tvEmpty = tvEmpty;
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
