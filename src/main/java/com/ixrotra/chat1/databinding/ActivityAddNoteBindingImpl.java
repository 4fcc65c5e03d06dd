/*
 * Resolves each view by id, passes the views to the parent's fields, then wires one click listener
 * to the add button and the included title bar.
 */
package com.ixrotra.chat1.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ixrotra.chat1.BR;
import com.lhzxyd.onechat.R;

/** Binds layout/activity_add_note by id and puts the listener on the views the screen handles. */
public class ActivityAddNoteBindingImpl extends ActivityAddNoteBinding {
    /** The views whose taps AddNoteActivity's onClickCallback handles. */
    private final View[] mClickViews;

    public ActivityAddNoteBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The include is bound with DataBindingUtil.bind, which gives the title bar its own
        // binding object rather than a bare view.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.container),
                root.findViewById(R.id.et_add_content),
                root.findViewById(R.id.et_add_title),
                DataBindingUtil.bind(root.findViewById(R.id.include_add_note_book)));
        // iv_add_note gets no field; it is kept only to receive the listener, so the layout must
        // contain that id.
        mClickViews = new View[] {root.findViewById(R.id.iv_add_note)};
        setRootTag(root);
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        for (View view : mClickViews) {
            view.setOnClickListener(onClickListener);
        }
        includeAddNoteBook.setOnClickListener(onClickListener);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the onClickListener variable, id 1, is accepted, and the call returns true; any
        // other id, such as titleStr, returns false.
        if (BR.onClickListener == variableId) {
            setOnClickListener((View.OnClickListener) variable);
            return true;
        }
        return false;
    }
}
