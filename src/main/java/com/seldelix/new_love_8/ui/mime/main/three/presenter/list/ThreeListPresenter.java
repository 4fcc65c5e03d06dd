/*
 * Loads a list of ThreeEntity items in two network steps. loadOssUrl asks a fixed lookup endpoint
 * for a resource address, and on a success code hands that address to loadList. loadList fetches
 * and parses the list and passes it to the view's ListData only when it is non-empty. Both
 * requests go through the base presenter's subscribe with BaseObserver callbacks.
 */
package com.seldelix.new_love_8.ui.mime.main.three.presenter.list;

import android.content.Context;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.seldelix.new_love_8.entitys.ThreeEntity;
import com.seldelix.new_love_8.entitys.VtbBaseResult;
import com.viterbi.common.observer.BaseObserver;
import com.viterbi.common.exception.ApiException;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;

import java.util.List;

public class ThreeListPresenter extends BasePresenter<ThreeListView> implements ThreeContract {

    private Context context;

    public ThreeListPresenter(Context context, ThreeListView view) {
        super(view);

        this.context = context;
    }

    @Override
    public void loadOssUrl() {
        subscribe(api.getData("http://resource.example/data/getOssUrlByDataId?dataId=OOBFGISL1008080256575483904"), new BaseObserver() {
            @Override
            public void onSuccess(Object t) {
                // Converts the untyped response back to JSON with Gson and reads it as
                // VtbBaseResult to get its code, message and data fields.
                VtbBaseResult baseResult = gson.fromJson(gson.toJson(t), VtbBaseResult.class);
                // Only code 10000 counts as success. Any other code shows the server message, or a
                // fixed fallback text when that message is empty.
                if (baseResult.getCode() == 10000) {
                    // The data field, turned into a string by toString, becomes the address for
                    // the second request.
                    loadList(baseResult.getData().toString());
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

    //查询Oss列表资源
    public void loadList(String ossurl) {

        subscribe(api.getData(ossurl), new BaseObserver() {
            @Override
            public void onSuccess(Object t) {
                List<ThreeEntity> list = gson.fromJson(gson.toJson(t), new TypeToken<List<ThreeEntity>>() {
                }.getType());
                // A null or empty list is dropped without calling the view, so the view keeps
                // whatever it showed before.
                if (list != null && list.size() > 0) {
                    view.ListData(list);
                }

            }

            @Override
            public void onFailure(ApiException e) {
                super.onFailure(e);
            }

        });
    }
}
