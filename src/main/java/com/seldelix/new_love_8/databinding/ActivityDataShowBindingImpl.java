/*
 * Binds the data display screen by id and binds the included title bar as its own binding. A click
 * listener given to this screen reaches the title bar's back and right icons.
 */
package com.seldelix.new_love_8.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ixrotra.chat1.BR;
import com.ixrotra.chat1.databinding.LayoutTitleBarBinding;
import com.lhzxyd.onechat.R;

/** Binds layout/activity_data_show by id and puts the listener on the views the screen handles. */
public class ActivityDataShowBindingImpl extends ActivityDataShowBinding {
    public ActivityDataShowBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.container5),
                DataBindingUtil.bind(root.findViewById(R.id.include)),
                root.findViewById(R.id.text_con),
                root.findViewById(R.id.text_tit));
        setRootTag(root);
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // Forwarded to the title bar's setOnClickListener, which puts the listener on its back and
        // right icons.
        include.setOnClickListener(onClickListener);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.onClickListener == variableId) {
            setOnClickListener((View.OnClickListener) variable);
            return true;
        }
        return false;
    }
}
