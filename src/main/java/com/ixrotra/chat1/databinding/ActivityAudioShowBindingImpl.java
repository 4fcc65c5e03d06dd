/*
 * Finds the player views by id, binds include2 as a nested title bar binding, and collects the
 * play, previous and next buttons so one listener can serve them and the title bar.
 */
package com.ixrotra.chat1.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ixrotra.chat1.BR;
import com.lhzxyd.onechat.R;

/** Binds layout/activity_audio_show by id and puts the listener on the views the screen handles. */
public class ActivityAudioShowBindingImpl extends ActivityAudioShowBinding {
    /** The views whose taps AudioShowActivity's onClickCallback handles. */
    private final View[] mClickViews;

    public ActivityAudioShowBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.container),
                root.findViewById(R.id.end),
                DataBindingUtil.bind(root.findViewById(R.id.include2)),
                root.findViewById(R.id.iv_play),
                root.findViewById(R.id.progress),
                root.findViewById(R.id.start),
                root.findViewById(R.id.tv_title));
        // iv_play is looked up again here; findViewById returns the same view as the ivPlay field,
        // so it is one button. iv_pre and iv_next have no fields and must exist in the layout,
        // because setOnClickListener calls each entry.
        mClickViews = new View[] {
                root.findViewById(R.id.iv_play),
                root.findViewById(R.id.iv_pre),
                root.findViewById(R.id.iv_next)
        };
        setRootTag(root);
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        for (View view : mClickViews) {
            view.setOnClickListener(onClickListener);
        }
        include2.setOnClickListener(onClickListener);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 1 is the only variable taken; other ids return false.
        if (BR.onClickListener == variableId) {
            setOnClickListener((View.OnClickListener) variable);
            return true;
        }
        return false;
    }
}
