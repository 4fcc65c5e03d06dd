package com.ixrotra.chat1.ui.mime.main;

import com.viterbi.common.base.BasePresenterContract;

public interface ArticlePresenterContract extends BasePresenterContract {

    /**
     * Starts a two-step load: the lookup at url, then the list at the address it returns.
     */
    void queryJson(String url);
}
