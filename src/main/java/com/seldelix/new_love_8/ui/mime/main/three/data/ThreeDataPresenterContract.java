/*
 * Declares the two calls a screen uses to start loading occasion or stage data.
 */
package com.seldelix.new_love_8.ui.mime.main.three.data;

import com.viterbi.common.base.BasePresenterContract;

public interface ThreeDataPresenterContract extends BasePresenterContract {

    void loadOccasionUrl();

    void loadStageUrl();

}
