/*
 * Loads the interaction and confession lists for HuDongView, each in two network steps. A
 * load...Url method asks a fixed lookup endpoint, and the two endpoints differ only in dataId. On
 * code 10000 it passes the returned address to the matching load...List method. That method parses
 * a HuDongEntity list and sends it, when non-empty, to ListHuDongData or ListBiaoBaiData. Keeping
 * each Url method paired with its own List method and view callback is what routes each list to
 * the right place.
 */
package com.seldelix.new_love_8.ui.mime.main.two.presenter;

import android.content.Context;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.seldelix.new_love_8.entitys.HuDongEntity;
import com.seldelix.new_love_8.entitys.VtbBaseResult;
import com.viterbi.common.observer.BaseObserver;
import com.viterbi.common.exception.ApiException;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;

import java.util.List;

public class HuDongPresenter extends BasePresenter<HuDongView> implements HuDongContract {

    private Context context;

    public HuDongPresenter(Context context, HuDongView view) {
        super(view);
        this.context = context;
    }

    //获取云url
    @Override
    public void loadConfessionUrl() {
        subscribe(api.getData("http://resource.example/data/getOssUrlByDataId?dataId=AXCSMNHJ1008080258471309312"), new BaseObserver() {
            @Override
            public void onSuccess(Object t) {
                // Converts the untyped response back to JSON with Gson and reads it as
                // VtbBaseResult to get its code, message and data fields.
                VtbBaseResult baseResult = gson.fromJson(gson.toJson(t), VtbBaseResult.class);
                // Only code 10000 continues to the list request. Any other code shows the server
                // message, or a fixed fallback text when that message is empty.
                if (baseResult.getCode() == 10000) {
                    // The data field, turned into a string by toString, is the address of the
                    // confession list.
                    loadConfessionList(baseResult.getData().toString());
                } else {
                    ToastUtils.show(StringUtils.isEmpty(baseResult.getMsg()) ? "数据请求失败,请重新打开app" : baseResult.getMsg());
                }
            }

            @Override
            public void onFailure(ApiException e) {
                super.onFailure(e);
            }

        });
    }

    @Override
    public void loadInteractUrl() {
        // Same lookup as loadConfessionUrl but with its own dataId, and it leads to the
        // interaction list.
        subscribe(api.getData("http://resource.example/data/getOssUrlByDataId?dataId=DQHLMBWH1008080258806853632"), new BaseObserver() {
            @Override
            public void onSuccess(Object t) {
                VtbBaseResult baseResult = gson.fromJson(gson.toJson(t), VtbBaseResult.class);
                if (baseResult.getCode() == 10000) {
                    // The returned address goes to loadInteractList, so the result ends up in
                    // ListHuDongData rather than ListBiaoBaiData.
                    loadInteractList(baseResult.getData().toString());
                } else {
                    ToastUtils.show(StringUtils.isEmpty(baseResult.getMsg()) ? "数据请求失败,请重新打开app" : baseResult.getMsg());
                }
            }

            @Override
            public void onFailure(ApiException e) {
                super.onFailure(e);
            }

        });
    }

    //查询互动列表
    public void loadInteractList(String ossurl) {

        subscribe(api.getData(ossurl), new BaseObserver() {
            @Override
            public void onSuccess(Object t) {
                // Reads the response into a typed list through a TypeToken, since a plain class
                // cannot carry the element type.
                List<HuDongEntity> list = gson.fromJson(gson.toJson(t), new TypeToken<List<HuDongEntity>>() {
                }.getType());
                // A null or empty list never reaches the view, so the screen keeps its previous
                // rows.
                if (list != null && list.size() > 0) {
                    view.ListHuDongData(list);
                }

            }

            @Override
            public void onFailure(ApiException e) {
                super.onFailure(e);
            }

        });
    }

    //查询表白列表
    public void loadConfessionList(String ossurl) {

        subscribe(api.getData(ossurl), new BaseObserver() {
            @Override
            public void onSuccess(Object t) {
                // Parsed the same way as the interaction list; both share the HuDongEntity shape.
                List<HuDongEntity> list = gson.fromJson(gson.toJson(t), new TypeToken<List<HuDongEntity>>() {
                }.getType());
                if (list != null && list.size() > 0) {
                    // A non-empty list goes to the confession callback. A null or empty one is
                    // dropped.
                    view.ListBiaoBaiData(list);
                }

            }

            @Override
            public void onFailure(ApiException e) {
                super.onFailure(e);
            }

        });
    }

}
