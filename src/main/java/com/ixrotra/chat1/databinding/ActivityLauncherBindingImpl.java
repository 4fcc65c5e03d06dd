/*
 * Looks up container and masker by id and passes them to the parent fields; no title bar or
 * listener is wired.
 */
package com.ixrotra.chat1.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lhzxyd.onechat.R;

/** Binds layout/activity_launcher by id. */
public class ActivityLauncherBindingImpl extends ActivityLauncherBinding {
    public ActivityLauncherBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.container),
                root.findViewById(R.id.masker));
        setRootTag(root);
    }

    /**
     * Every variable id is refused: the method returns false without reading the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
