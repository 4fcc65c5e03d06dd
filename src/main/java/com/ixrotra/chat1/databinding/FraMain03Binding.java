/*
 * Declares the third main screen's views that code reaches directly: a frame container, a list and
 * the text view shown for an empty state. Each field is set once in the constructor, and the
 * subclass decides which views receive the click listener.
 */
package com.ixrotra.chat1.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Binding for layout/fra_main_03 (ThreeMainFragment): the views the screen uses. */
public abstract class FraMain03Binding extends ViewsOnlyBinding {
    public final FrameLayout container;

    public final RecyclerView recycler;

    public final TextView tvEmpty;

    protected FraMain03Binding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout container, RecyclerView recycler, TextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recycler = recycler;
        this.tvEmpty = tvEmpty;
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
