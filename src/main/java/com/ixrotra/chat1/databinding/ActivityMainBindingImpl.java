/*
 * Finds the pager and the four radio buttons by id and hands them to the parent constructor by
 * position; the four RadioButton arguments share one type, so a swapped lookup would compile and
 * fill the wrong field.
 */
package com.ixrotra.chat1.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lhzxyd.onechat.R;

/** Binds layout/activity_main by id. */
public class ActivityMainBindingImpl extends ActivityMainBinding {
    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.main_page),
                root.findViewById(R.id.rb_my),
                root.findViewById(R.id.rb_one),
                root.findViewById(R.id.rb_three),
                root.findViewById(R.id.rb_two));
        setRootTag(root);
    }

    /**
     * Always false: no variable id, BR.onClickListener included, is handled.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
