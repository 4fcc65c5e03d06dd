/*
 * Holds the launcher screen's FrameLayout container and the masker view as final fields, set once
 * by ActivityLauncherBindingImpl; it declares no click listener setter.
 */
package com.ixrotra.chat1.databinding;

import android.view.View;
import android.widget.FrameLayout;


/** Binding for layout/activity_launcher (LauncherActivity): the views the screen uses. */
public abstract class ActivityLauncherBinding extends ViewsOnlyBinding {
    public final FrameLayout container;

    public final View masker;

    protected ActivityLauncherBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout container, View masker) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.masker = masker;
    }
}
