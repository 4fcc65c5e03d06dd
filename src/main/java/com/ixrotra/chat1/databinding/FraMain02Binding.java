/*
 * Declares the second main screen's views that code reaches directly: a frame container and a song
 * list. The fields are fixed in the constructor, and the subclass chooses which views take the
 * listener.
 */
package com.ixrotra.chat1.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/** Binding for layout/fra_main_02 (TwoMainFragment): the views the screen uses. */
public abstract class FraMain02Binding extends ViewsOnlyBinding {
    public final FrameLayout container;

    public final RecyclerView rvSongList;

    protected FraMain02Binding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout container, RecyclerView rvSongList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.rvSongList = rvSongList;
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
