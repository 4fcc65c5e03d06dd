/* Stand-in for the maker's base library (com.viterbi.common), which no registry serves: only the members OneChat calls. */
package com.viterbi.common.base;

import com.google.gson.Gson;
import com.viterbi.common.api.ApiService;
import com.viterbi.common.callback.ApiCallback;
import com.viterbi.common.exception.ApiException;
import com.viterbi.common.observer.BaseObserver;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Presenter base. Requests run on the io scheduler; answers and failures arrive on the main
 * thread.
 */
public class BasePresenter<V> implements BasePresenterContract {
    protected V view;
    protected Gson gson = new Gson();
    protected ApiService api = new ApiService();

    public BasePresenter(V view) {
        this.view = view;
    }

    protected void subscribe(Observable<?> observable, BaseObserver observer) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    protected void doSubscribe(Observable<?> observable, ApiCallback callback) {
        subscribe(observable, new BaseObserver() {
            @Override
            public void onSuccess(Object t) {
                callback.onResult(t);
            }

            @Override
            public void onFailure(ApiException e) {
                callback.onError(e);
            }
        });
    }
}
