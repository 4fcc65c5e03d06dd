/*
 * Finds the first main screen's views in an inflated root and gives one click listener to the
 * seven tappable views kept in mClickViews. The listener comes in either through
 * setOnClickListener or through setVariable with the BR.onClickListener id, and both paths end in
 * the same loop.
 */
package com.ixrotra.chat1.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ixrotra.chat1.BR;
import com.lhzxyd.onechat.R;

/** Binds layout/fra_main_01 by id and puts the listener on the views the screen handles. */
public class FraMain01BindingImpl extends FraMain01Binding {
    /** The views whose taps OneMainFragment's onClickCallback handles. */
    private final View[] mClickViews;

    public FraMain01BindingImpl(DataBindingComponent bindingComponent, View root) {
        // Zero local fields, because the layout has nothing observable to watch.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.container5),
                root.findViewById(R.id.recycler),
                root.findViewById(R.id.recycler_avatar));
        // Every id here must exist in the layout. If one is missing, findViewById leaves null in
        // the array and setOnClickListener throws on it.
        mClickViews = new View[] {
                root.findViewById(R.id.tv_more),
                root.findViewById(R.id.iv_yyhs),
                root.findViewById(R.id.iv_jpy),
                root.findViewById(R.id.iv_kcb),
                root.findViewById(R.id.iv_qgal),
                root.findViewById(R.id.iv_twqh),
                root.findViewById(R.id.iv_pyqwa)
        };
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
        // Any other variable id returns false, which tells the caller the value was not taken. A
        // listener of the wrong type fails on the cast.
        if (BR.onClickListener == variableId) {
            setOnClickListener((View.OnClickListener) variable);
            return true;
        }
        return false;
    }
}
