/*
 * Declares the shared title bar's views: a back icon, a right icon and the title text. A screen
 * sets the title through setTitleStr, and the subclass decides which views take the listener.
 */
package com.ixrotra.chat1.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;


/** Binding for layout/layout_title_bar, the title bar the screens include. */
public abstract class LayoutTitleBarBinding extends ViewsOnlyBinding {
    public final ImageView ivTitleBack;

    public final ImageView ivTitleRight;

    public final TextView tvTitleName;

    protected LayoutTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivTitleBack, ImageView ivTitleRight, TextView tvTitleName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTitleBack = ivTitleBack;
        this.ivTitleRight = ivTitleRight;
        this.tvTitleName = tvTitleName;
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);

    /**
     * The subclass writes this string straight into the title text view. No variable is stored, so
     * nothing is re-run later.
     */
    public abstract void setTitleStr(String titleStr);
}
