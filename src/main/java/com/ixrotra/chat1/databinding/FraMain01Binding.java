/*
 * Declares the views of the first main screen that code reaches directly: a frame container and
 * two lists. Each field is set once in the constructor. The concrete subclass decides which views
 * receive the click listener.
 */
package com.ixrotra.chat1.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/** Binding for layout/fra_main_01 (OneMainFragment): the views the screen uses. */
public abstract class FraMain01Binding extends ViewsOnlyBinding {
    public final FrameLayout container5;

    public final RecyclerView recycler;

    public final RecyclerView recyclerAvatar;

    protected FraMain01Binding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout container5, RecyclerView recycler, RecyclerView recyclerAvatar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container5 = container5;
        this.recycler = recycler;
        this.recyclerAvatar = recyclerAvatar;
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
