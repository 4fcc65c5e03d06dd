/*
 * Binds the title bar by id. Its click listener goes to the back and right icons, and its title
 * string goes into tvTitleName at once. setVariable sends BR.onClickListener and BR.titleStr to
 * the matching setters.
 */
package com.ixrotra.chat1.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ixrotra.chat1.BR;
import com.lhzxyd.onechat.R;

/** Binds layout/layout_title_bar by id: the back and right buttons take the listener. */
public class LayoutTitleBarBindingImpl extends LayoutTitleBarBinding {
    public LayoutTitleBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.iv_title_back),
                root.findViewById(R.id.iv_title_right),
                root.findViewById(R.id.tv_title_name));
        setRootTag(root);
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // Both icons share one listener, so the handler must tell them apart by view id. The title
        // text gets no listener.
        ivTitleBack.setOnClickListener(onClickListener);
        ivTitleRight.setOnClickListener(onClickListener);
    }

    @Override
    public void setTitleStr(String titleStr) {
        tvTitleName.setText(titleStr);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.onClickListener == variableId) {
            setOnClickListener((View.OnClickListener) variable);
            return true;
        }
        // The value is cast to String, so a value of another type throws here.
        if (BR.titleStr == variableId) {
            setTitleStr((String) variable);
            return true;
        }
        // Unknown ids return false, and the bar is left as it was.
        return false;
    }
}
