/*
 * Presenter contract with one load call per list, interaction and confession.
 */
package com.seldelix.new_love_8.ui.mime.main.two.presenter;

import com.viterbi.common.base.IPresenter;

public interface HuDongContract extends IPresenter {

    void loadInteractUrl();

    void loadConfessionUrl();

}
