/*
 * Lets the launch presenter move on to the main screen.
 */
package com.ixrotra.chat1.ui.mime.launcher;

import com.viterbi.common.base.BaseView;

public interface LauncherView extends BaseView {
    void toMain();
}
