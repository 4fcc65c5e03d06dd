/*
 * Declares the views of another list screen: a list, a background image, the nested title bar
 * binding and a text view. The fields are fixed in the constructor, and the subclass sends the
 * click listener into the title bar.
 */
package com.seldelix.new_love_8.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrotra.chat1.databinding.LayoutTitleBarBinding;
import com.ixrotra.chat1.databinding.ViewsOnlyBinding;

/** Binding for layout/activity_three_data (ThreeDataActivity): the views the screen uses. */
public abstract class ActivityThreeDataBinding extends ViewsOnlyBinding {
    public final RecyclerView dataRec;

    public final ImageView imgBg;

    /**
     * Nested title bar binding, which gives access to its icons and to setTitleStr.
     */
    public final LayoutTitleBarBinding include;

    public final TextView text3;

    protected ActivityThreeDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView dataRec, ImageView imgBg, LayoutTitleBarBinding include, TextView text3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dataRec = dataRec;
        this.imgBg = imgBg;
        this.include = include;
        this.text3 = text3;
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
