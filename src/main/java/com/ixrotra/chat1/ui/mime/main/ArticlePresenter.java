package com.ixrotra.chat1.ui.mime.main;

import com.blankj.utilcode.util.StringUtils;
import com.seldelix.new_love_8.entitys.VtbBaseResult;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.exception.ApiException;
import com.viterbi.common.observer.BaseObserver;
import com.viterbi.common.utils.ToastUtils;

/**
 * Loads a list in two requests: the getOssUrlByDataId lookup, then the list at the address in its
 * data field. The view gets the list's JSON with the lookup URL, which tells the lists apart.
 */
public class ArticlePresenter extends BasePresenter<ArticleView> implements ArticlePresenterContract {

    public ArticlePresenter(ArticleView view) {
        super(view);
    }

    @Override
    public void queryJson(String url) {
        subscribe(api.getData(url), new BaseObserver() {
            @Override
            public void onSuccess(Object t) {
                VtbBaseResult baseResult = gson.fromJson(gson.toJson(t), VtbBaseResult.class);
                // Only code 10000 carries a list address; other codes show the server message.
                if (baseResult.getCode() == 10000) {
                    queryList(url, baseResult.getData().toString());
                } else {
                    view.hideLoading();
                    ToastUtils.show(StringUtils.isEmpty(baseResult.getMsg()) ? "数据请求失败,请重新打开app" : baseResult.getMsg());
                }
            }

            @Override
            public void onFailure(ApiException e) {
                super.onFailure(e);
                view.hideLoading();
            }
        });
    }

    private void queryList(String url, String ossUrl) {
        subscribe(api.getData(ossUrl), new BaseObserver() {
            @Override
            public void onSuccess(Object list) {
                view.queryJsonSuccess(url, gson.toJson(list));
            }

            @Override
            public void onFailure(ApiException e) {
                super.onFailure(e);
                view.hideLoading();
            }
        });
    }
}
