/*
 * Finds the sentence view and container by id, binds the include as a title bar binding, and
 * collects the share, copy and refresh controls so one listener serves them and the title bar.
 */
package com.ixrotra.chat1.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ixrotra.chat1.BR;
import com.lhzxyd.onechat.R;

/** Binds layout/activity_sentence_show by id and puts the listener on the views the screen handles. */
public class ActivitySentenceShowBindingImpl extends ActivitySentenceShowBinding {
    /** The views whose taps SentenceShowActivity's onClickCallback handles. */
    private final View[] mClickViews;

    public ActivitySentenceShowBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.container),
                DataBindingUtil.bind(root.findViewById(R.id.include)),
                root.findViewById(R.id.tv_sentence));
        // These three controls get no fields and are kept only to receive the listener; each id
        // must be in the layout, since setOnClickListener calls every entry.
        mClickViews = new View[] {
                root.findViewById(R.id.tv_share),
                root.findViewById(R.id.tv_copy),
                root.findViewById(R.id.tv_refresh)
        };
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
        // Only id 1, onClickListener, is accepted; other ids return false.
        if (BR.onClickListener == variableId) {
            setOnClickListener((View.OnClickListener) variable);
            return true;
        }
        return false;
    }
}
