/*
 * Declares the "my" screen's views that code reaches directly: the ll_yinsi_setting row and the
 * stGxh switch. The fields are fixed in the constructor, and the subclass chooses which views get
 * the listener.
 */
package com.ixrotra.chat1.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;


/** Binding for layout/fra_main_my (MyMainFragment): the views the screen uses. */
public abstract class FraMainMyBinding extends ViewsOnlyBinding {
    public final LinearLayout llYinsiSetting;

    public final Switch stGxh;

    protected FraMainMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llYinsiSetting, Switch stGxh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llYinsiSetting = llYinsiSetting;
        this.stGxh = stGxh;
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
