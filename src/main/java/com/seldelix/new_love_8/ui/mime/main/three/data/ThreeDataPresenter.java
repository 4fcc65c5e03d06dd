/*
 * Loads one of two ThreeDataEntity lists, occasions or stages, through a two-step chain and passes
 * it to the ThreeDataView. loadOccasionUrl and loadStageUrl each query a fixed lookup address. On
 * code 10000 the reply's data string becomes the URL handed to loadOccasionData or loadStageData;
 * otherwise a toast shows the reply's message or a fixed fallback. The data methods parse the
 * fetched body into a list and call ListChangHeData for occasions or ListJieDuanData for stages,
 * so the view can tell the two apart even though both carry the same entity type.
 */
package com.seldelix.new_love_8.ui.mime.main.three.data;

import android.content.Context;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.seldelix.new_love_8.entitys.ThreeDataEntity;
import com.seldelix.new_love_8.entitys.VtbBaseResult;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.callback.ApiCallback;
import com.viterbi.common.exception.ApiException;
import com.viterbi.common.util.ToastUtil;

import java.util.List;

public class ThreeDataPresenter extends BasePresenter<ThreeDataView> implements ThreeDataPresenterContract {

    private Context context;

    public ThreeDataPresenter(Context context, ThreeDataView iView) {
        super(iView);
        this.context = context;
    }

    public void loadStageData(String url) {
        doSubscribe(DataApi.getByUrl(url), new ApiCallback() {
            @Override
            public void onResult(Object obj) {
                // The untyped result is re-serialised and parsed with a TypeToken so that Gson
                // builds ThreeDataEntity objects rather than generic maps.
                List<ThreeDataEntity> mList = gson.fromJson(gson.toJson(obj), new TypeToken<List<ThreeDataEntity>>() {
                }.getType());
                // A null or empty list never reaches the view, which then keeps its current rows.
                if (mList != null && mList.size() > 0) {
                    /*将数据返回到View层进行展示*/
                    view.ListJieDuanData(mList);
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        });
    }

    public void loadOccasionData(String url) {
        doSubscribe(DataApi.getByUrl(url), new ApiCallback() {
            @Override
            public void onResult(Object obj) {
                List<ThreeDataEntity> mList = gson.fromJson(gson.toJson(obj), new TypeToken<List<ThreeDataEntity>>() {
                }.getType());
                // Same check as above; the occasion result is reported through the other view
                // callback.
                if (mList != null && mList.size() > 0) {
                    /*将数据返回到View层进行展示*/
                    view.ListChangHeData(mList);
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void loadOccasionUrl() {
        doSubscribe(DataApi.getByUrl("http://resource.content-server.example/data/getOssUrlByDataId?dataId=SZLMGGZJ1042072596172255232"), new ApiCallback() {
            @Override
            public void onResult(Object obj) {
                VtbBaseResult result = gson.fromJson(gson.toJson(obj), VtbBaseResult.class);
                // Only code 10000 counts as success; the data field is then expected to hold the
                // URL of the occasion list.
                if (result.getCode() == 10000) {
                    loadOccasionData(result.getData().toString());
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

    @Override
    public void loadStageUrl() {
        doSubscribe(DataApi.getByUrl("http://resource.content-server.example/data/getOssUrlByDataId?dataId=FYOBCUMQ1042074296023003136"), new ApiCallback() {
            @Override
            public void onResult(Object obj) {
                VtbBaseResult result = gson.fromJson(gson.toJson(obj), VtbBaseResult.class);
                if (result.getCode() == 10000) {
                    loadStageData(result.getData().toString());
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
}
