/*
 * Exposes AudioActivity's title bar binding, named include2, and its RecyclerView as final fields
 * set once by ActivityAudioBindingImpl, which also implements the listener setter.
 */
package com.ixrotra.chat1.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Binding for layout/activity_audio (AudioActivity): the views the screen uses. */
public abstract class ActivityAudioBinding extends ViewsOnlyBinding {
    public final LayoutTitleBarBinding include2;

    public final RecyclerView recycler;

    protected ActivityAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LayoutTitleBarBinding include2, RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include2 = include2;
        this.recycler = recycler;
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
