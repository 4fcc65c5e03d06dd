/*
 * Binds the include as a title bar binding and finds iv_avatar, then shares one click listener
 * between the ic_save view and that title bar.
 */
package com.ixrotra.chat1.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ixrotra.chat1.BR;
import com.lhzxyd.onechat.R;

/** Binds layout/activity_avatar_show by id and puts the listener on the views the screen handles. */
public class ActivityAvatarShowBindingImpl extends ActivityAvatarShowBinding {
    /** The views whose taps AvatarShowActivity's onClickCallback handles. */
    private final View[] mClickViews;

    public ActivityAvatarShowBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                DataBindingUtil.bind(root.findViewById(R.id.include)),
                root.findViewById(R.id.iv_avatar));
        // ic_save has no field of its own and is kept only to receive the listener; its id must be
        // in the layout, or the loop in setOnClickListener meets null.
        mClickViews = new View[] {root.findViewById(R.id.ic_save)};
        setRootTag(root);
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        for (View view : mClickViews) {
            view.setOnClickListener(onClickListener);
        }
        include.setOnClickListener(onClickListener);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.onClickListener (1) is routed; other ids return false.
        if (BR.onClickListener == variableId) {
            setOnClickListener((View.OnClickListener) variable);
            return true;
        }
        return false;
    }
}
