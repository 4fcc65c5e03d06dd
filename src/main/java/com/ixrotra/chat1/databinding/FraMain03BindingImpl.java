/*
 * Finds the third main screen's views in an inflated root and wires the single tappable view,
 * iv_add, to the click listener. The listener comes either directly or through setVariable with
 * the BR.onClickListener id.
 */
package com.ixrotra.chat1.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ixrotra.chat1.BR;
import com.lhzxyd.onechat.R;

/** Binds layout/fra_main_03 by id and puts the listener on the views the screen handles. */
public class FraMain03BindingImpl extends FraMain03Binding {
    /** The views whose taps ThreeMainFragment's onClickCallback handles. */
    private final View[] mClickViews;

    public FraMain03BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.container),
                root.findViewById(R.id.recycler),
                root.findViewById(R.id.tv_empty));
        // A one-view array keeps the same loop shape as the other screens. If iv_add is absent
        // from the layout, the loop throws.
        mClickViews = new View[] {root.findViewById(R.id.iv_add)};
        setRootTag(root);
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        for (View view : mClickViews) {
            view.setOnClickListener(onClickListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Other variable ids return false and leave the views unchanged.
        if (BR.onClickListener == variableId) {
            setOnClickListener((View.OnClickListener) variable);
            return true;
        }
        return false;
    }
}
