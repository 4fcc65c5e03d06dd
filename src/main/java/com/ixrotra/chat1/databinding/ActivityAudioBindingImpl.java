/*
 * Binds the include2 title bar and finds the recycler by id, then forwards a click listener to
 * that title bar only.
 */
package com.ixrotra.chat1.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ixrotra.chat1.BR;
import com.lhzxyd.onechat.R;

/** Binds layout/activity_audio by id and puts the listener on the views the screen handles. */
public class ActivityAudioBindingImpl extends ActivityAudioBinding {
    public ActivityAudioBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                DataBindingUtil.bind(root.findViewById(R.id.include2)),
                root.findViewById(R.id.recycler));
        setRootTag(root);
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        include2.setOnClickListener(onClickListener);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.onClickListener, value 1, is handled; the value must be a View.OnClickListener
        // or null for the cast to pass, and every other id returns false.
        if (BR.onClickListener == variableId) {
            setOnClickListener((View.OnClickListener) variable);
            return true;
        }
        return false;
    }
}
