/*
 * Declares the views of the data display screen: a frame container, the nested title bar binding,
 * and two text views for title and content. The fields are set once, and the subclass routes the
 * click listener into the title bar.
 */
package com.seldelix.new_love_8.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;


import com.ixrotra.chat1.databinding.LayoutTitleBarBinding;
import com.ixrotra.chat1.databinding.ViewsOnlyBinding;

/** Binding for layout/activity_data_show (DataShowActivity): the views the screen uses. */
public abstract class ActivityDataShowBinding extends ViewsOnlyBinding {
    public final FrameLayout container5;

    /**
     * A nested binding rather than a view, so the screen reaches the title bar's icons and its
     * setTitleStr through it.
     */
    public final LayoutTitleBarBinding include;

    public final TextView textCon;

    public final TextView textTit;

    protected ActivityDataShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout container5, LayoutTitleBarBinding include, TextView textCon,
            TextView textTit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container5 = container5;
        this.include = include;
        this.textCon = textCon;
        this.textTit = textTit;
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
