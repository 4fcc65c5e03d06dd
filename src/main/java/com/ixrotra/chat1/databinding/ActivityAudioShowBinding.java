/*
 * Carries the player screen's views as final fields: title, play button, SeekBar, start and end
 * TextViews, container and the include2 title bar binding, all set once by
 * ActivityAudioShowBindingImpl. setOnClickListener stays abstract; the Impl makes play, previous,
 * next and the title bar share one listener.
 */
package com.ixrotra.chat1.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;


/** Binding for layout/activity_audio_show (AudioShowActivity): the views the screen uses. */
public abstract class ActivityAudioShowBinding extends ViewsOnlyBinding {
    public final FrameLayout container;

    public final TextView end;

    public final LayoutTitleBarBinding include2;

    public final ImageView ivPlay;

    public final SeekBar progress;

    public final TextView start;

    public final TextView tvTitle;

    protected ActivityAudioShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout container, TextView end, LayoutTitleBarBinding include2, ImageView ivPlay,
            SeekBar progress, TextView start, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.end = end;
        this.include2 = include2;
        this.ivPlay = ivPlay;
        this.progress = progress;
        this.start = start;
        this.tvTitle = tvTitle;
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
