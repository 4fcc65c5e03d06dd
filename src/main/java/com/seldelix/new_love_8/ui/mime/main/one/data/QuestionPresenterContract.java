/*
 * Declares the one call that starts loading both questions and headers.
 */
package com.seldelix.new_love_8.ui.mime.main.one.data;

import com.viterbi.common.base.BasePresenterContract;

public interface QuestionPresenterContract extends BasePresenterContract {

    void loadQuestionsAndHeaders();

}
