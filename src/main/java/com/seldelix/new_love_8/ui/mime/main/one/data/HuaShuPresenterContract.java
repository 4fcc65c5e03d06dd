/*
 * Declares the one call a screen uses to start loading HuaShu items.
 */
package com.seldelix.new_love_8.ui.mime.main.one.data;

import com.viterbi.common.base.BasePresenterContract;

public interface HuaShuPresenterContract extends BasePresenterContract {

    void loadHuaShuUrl();

}
