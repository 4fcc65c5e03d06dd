/*
 * Keeps AvatarShowActivity's included title bar binding and avatar ImageView as final fields,
 * assigned once by ActivityAvatarShowBindingImpl, which supplies setOnClickListener.
 */
package com.ixrotra.chat1.databinding;

import android.view.View;
import android.widget.ImageView;


/** Binding for layout/activity_avatar_show (AvatarShowActivity): the views the screen uses. */
public abstract class ActivityAvatarShowBinding extends ViewsOnlyBinding {
    public final LayoutTitleBarBinding include;

    public final ImageView ivAvatar;

    protected ActivityAvatarShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LayoutTitleBarBinding include, ImageView ivAvatar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        this.ivAvatar = ivAvatar;
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
