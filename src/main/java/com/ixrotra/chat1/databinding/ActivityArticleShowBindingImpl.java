/*
 * Finds container and rv_article_show by id, binds the include as its own title bar binding, and
 * sends any click listener only to that title bar.
 */
package com.ixrotra.chat1.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ixrotra.chat1.BR;
import com.lhzxyd.onechat.R;

/** Binds layout/activity_article_show by id and puts the listener on the views the screen handles. */
public class ActivityArticleShowBindingImpl extends ActivityArticleShowBinding {
    public ActivityArticleShowBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.container),
                DataBindingUtil.bind(root.findViewById(R.id.include)),
                root.findViewById(R.id.rv_article_show));
        setRootTag(root);
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        include.setOnClickListener(onClickListener);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 1 (onClickListener) is cast and forwarded, with true as the result; other
        // ids return false, so callers can tell the variable was not taken.
        if (BR.onClickListener == variableId) {
            setOnClickListener((View.OnClickListener) variable);
            return true;
        }
        return false;
    }
}
