/*
 * Contract for the single step that a launch presenter runs.
 */
package com.ixrotra.chat1.ui.mime.launcher;

import com.viterbi.common.base.BasePresenterContract;

public interface LauncherPresenterBase extends BasePresenterContract {
    void launch();
}
