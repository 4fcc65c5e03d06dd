/*
 * Finds the "my" screen's views in an inflated root and gives one click listener to the five rows
 * in mClickViews. The listener comes either directly or through setVariable with
 * BR.onClickListener.
 */
package com.ixrotra.chat1.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ixrotra.chat1.BR;
import com.lhzxyd.onechat.R;

/** Binds layout/fra_main_my by id and puts the listener on the views the screen handles. */
public class FraMainMyBindingImpl extends FraMainMyBinding {
    /** The views whose taps MyMainFragment's onClickCallback handles. */
    private final View[] mClickViews;

    public FraMainMyBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.ll_yinsi_setting),
                root.findViewById(R.id.st_gxh));
        // ll_yinsi_setting appears both here and in the llYinsiSetting field, so that row takes
        // taps and can also be reached directly. The stGxh switch is not in the array and gets no
        // listener from this binding.
        mClickViews = new View[] {
                root.findViewById(R.id.ll_mine_about_us),
                root.findViewById(R.id.ll_mine_message),
                root.findViewById(R.id.ll_mine_tiaokuan),
                root.findViewById(R.id.ll_mine_yinsi),
                root.findViewById(R.id.ll_yinsi_setting)
        };
        setRootTag(root);
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // Passing null removes the listener from each row.
        for (View view : mClickViews) {
            view.setOnClickListener(onClickListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Other ids return false so the caller knows the variable was not applied.
        if (BR.onClickListener == variableId) {
            setOnClickListener((View.OnClickListener) variable);
            return true;
        }
        return false;
    }
}
