package com.ixrotra.chat1.ui.mime.main;

import com.viterbi.common.base.BaseView;

public interface ArticleView extends BaseView {

    /**
     * Receives the downloaded list as JSON, together with the lookup URL it was requested with.
     */
    void queryJsonSuccess(String url, String json);
}
