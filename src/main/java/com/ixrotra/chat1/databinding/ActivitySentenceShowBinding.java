/*
 * Keeps SentenceShowActivity's container, included title bar binding and sentence TextView as
 * final fields, filled once by ActivitySentenceShowBindingImpl, which implements the click
 * listener setter.
 */
package com.ixrotra.chat1.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;


/** Binding for layout/activity_sentence_show (SentenceShowActivity): the views the screen uses. */
public abstract class ActivitySentenceShowBinding extends ViewsOnlyBinding {
    public final FrameLayout container;

    public final LayoutTitleBarBinding include;

    public final TextView tvSentence;

    protected ActivitySentenceShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout container, LayoutTitleBarBinding include, TextView tvSentence) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.include = include;
        this.tvSentence = tvSentence;
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
