/*
 * Holds the list screen's container, included title bar binding and RecyclerView as final fields,
 * each assigned once by ActivityWallpaperListBindingImpl; setOnClickListener is abstract, so that
 * subclass chooses where the listener goes.
 */
package com.ixrotra.chat1.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/** Binding for layout/activity_wallpaper_list (AvatarListActivity): the views the screen uses. */
public abstract class ActivityWallpaperListBinding extends ViewsOnlyBinding {
    public final FrameLayout container;

    public final LayoutTitleBarBinding include;

    public final RecyclerView recycler;

    protected ActivityWallpaperListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout container, LayoutTitleBarBinding include, RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.include = include;
        this.recycler = recycler;
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
