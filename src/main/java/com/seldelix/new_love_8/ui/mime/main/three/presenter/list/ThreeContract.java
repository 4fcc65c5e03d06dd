/*
 * Presenter contract for loading one list through a two-step address lookup.
 */
package com.seldelix.new_love_8.ui.mime.main.three.presenter.list;

import com.viterbi.common.base.IPresenter;

public interface ThreeContract extends IPresenter {
    void loadOssUrl();
}
