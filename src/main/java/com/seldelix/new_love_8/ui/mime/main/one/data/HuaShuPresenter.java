/*
 * Fetches a list of HuaShuEntity items in two chained requests and hands it to the HuaShuView.
 * loadHuaShuUrl queries a fixed lookup address. Only a reply with code 10000 has its data turned
 * into a string and passed to loadHuaShuList as the next URL; any other code shows a toast with
 * the reply's message or a fixed fallback. loadHuaShuList fetches that URL, parses the body and
 * calls view.ListData.
 */
package com.seldelix.new_love_8.ui.mime.main.one.data;

import android.content.Context;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.seldelix.new_love_8.entitys.HuaShuEntity;
import com.seldelix.new_love_8.entitys.VtbBaseResult;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.callback.ApiCallback;
import com.viterbi.common.exception.ApiException;
import com.viterbi.common.util.ToastUtil;

import java.util.List;

public class HuaShuPresenter extends BasePresenter<HuaShuView> implements HuaShuPresenterContract {

    private Context context;

    public HuaShuPresenter(Context context, HuaShuView iView) {
        super(iView);
        this.context = context;
    }

    @Override
    public void loadHuaShuUrl() {
        doSubscribe(DataApi.getByUrl("http://resource.content-server.example/data/getOssUrlByDataId?dataId=MVFPMNTK1030939066667118592"), new ApiCallback() {
            @Override
            public void onResult(Object obj) {
                // The result arrives as an untyped object, so it is written back to JSON and
                // parsed again into VtbBaseResult.
                VtbBaseResult result = gson.fromJson(gson.toJson(obj), VtbBaseResult.class);
                if (result.getCode() == 10000) {
                    loadHuaShuList(result.getData().toString());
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

    public void loadHuaShuList(String url) {
        doSubscribe(DataApi.getByUrl(url), new ApiCallback() {
            @Override
            public void onResult(Object obj) {
                List<HuaShuEntity> mList = gson.fromJson(gson.toJson(obj), new TypeToken<List<HuaShuEntity>>() {
                }.getType());
                // A null or empty list skips the view, which keeps showing its earlier data.
                if (mList != null && mList.size() > 0) {
                    /*将数据返回到View层进行展示*/
                    view.ListData(mList);
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        });
    }
}
