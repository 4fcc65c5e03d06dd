package com.ixrotra.chat1.ui.mime.launcher;

import com.viterbi.common.base.BasePresenter;

/**
 * Nothing has to load before the main screen, so launch goes straight on to it.
 */
public class LauncherPresenter extends BasePresenter<LauncherView> implements LauncherPresenterBase {

    public LauncherPresenter(LauncherView view) {
        super(view);
    }

    @Override
    public void launch() {
        view.toMain();
    }
}
