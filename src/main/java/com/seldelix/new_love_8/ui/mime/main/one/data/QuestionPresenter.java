/*
 * Loads two lists for one screen, questions and headers, and delivers them to the QuestionView.
 * Each list comes through its own two-step chain. loadQuestionsAndHeaders issues both lookups. On
 * code 10000 each lookup passes its data string as the URL to loadQuestions or loadHeaders, which
 * fetch and parse the list; any other code shows a toast with the reply's message or a fixed
 * fallback. The two chains share no state and end in separate view callbacks, so the view must
 * handle each list on its own.
 */
package com.seldelix.new_love_8.ui.mime.main.one.data;

import android.content.Context;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.seldelix.new_love_8.entitys.HeaderEntity;
import com.seldelix.new_love_8.entitys.QuestionEntity;
import com.seldelix.new_love_8.entitys.VtbBaseResult;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.callback.ApiCallback;
import com.viterbi.common.exception.ApiException;
import com.viterbi.common.util.ToastUtil;

import java.util.List;

public class QuestionPresenter extends BasePresenter<QuestionView> implements QuestionPresenterContract {

    private Context context;

    public QuestionPresenter(Context context, QuestionView iView) {
        super(iView);
        this.context = context;
    }

    @Override
    public void loadQuestionsAndHeaders() {
        doSubscribe(DataApi.getByUrl("http://resource.content-server.example/data/getOssUrlByDataId?dataId=OGCUYZYX1036286970290253824"), new ApiCallback() {
            @Override
            public void onResult(Object obj) {
                // The untyped result is re-serialised to JSON and parsed into VtbBaseResult to
                // read its code, message and data.
                VtbBaseResult result = gson.fromJson(gson.toJson(obj), VtbBaseResult.class);
                if (result.getCode() == 10000) {
                    loadQuestions(result.getData().toString());
                } else {
                    ToastUtil.show(StringUtils.isEmpty(result.getMsg()) ? "数据请求失败,请重新打开app" : result.getMsg());
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        });

        // This second lookup does not wait on or use the question lookup's result; it feeds
        // loadHeaders instead.
        doSubscribe(DataApi.getByUrl("http://resource.content-server.example/data/getOssUrlByDataId?dataId=DNLQXIWF1046797011044806656"), new ApiCallback() {
            @Override
            public void onResult(Object obj) {
                VtbBaseResult result = gson.fromJson(gson.toJson(obj), VtbBaseResult.class);
                if (result.getCode() == 10000) {
                    loadHeaders(result.getData().toString());
                } else {
                    ToastUtil.show(StringUtils.isEmpty(result.getMsg()) ? "数据请求失败,请重新打开app" : result.getMsg());
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        });
    }

    /**
     * Expects the body at url to be a JSON array matching QuestionEntity.
     */
    public void loadQuestions(String url) {
        doSubscribe(DataApi.getByUrl(url), new ApiCallback() {
            @Override
            public void onResult(Object obj) {
                List<QuestionEntity> mList = gson.fromJson(gson.toJson(obj), new TypeToken<List<QuestionEntity>>() {
                }.getType());
                // Only a non-null, non-empty list reaches the view; otherwise the question list
                // stays as it was.
                if (mList != null && mList.size() > 0) {
                    /*将数据返回到View层进行展示*/
                    view.ListQuestionData(mList);
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        });
    }

    /**
     * Same flow as loadQuestions, but it parses HeaderEntity items and reports them through
     * ListHeaderData.
     */
    public void loadHeaders(String url) {
        doSubscribe(DataApi.getByUrl(url), new ApiCallback() {
            @Override
            public void onResult(Object obj) {
                List<HeaderEntity> mList = gson.fromJson(gson.toJson(obj), new TypeToken<List<HeaderEntity>>() {
                }.getType());
                if (mList != null && mList.size() > 0) {
                    /*将数据返回到View层进行展示*/
                    view.ListHeaderData(mList);
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        });
    }
}
