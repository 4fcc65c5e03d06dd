/* Stand-in for the maker's base library (com.viterbi.common), which no registry serves: only the members OneChat calls. */
package com.viterbi.common.observer;

import android.util.Log;

import com.viterbi.common.exception.ApiException;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/** Hands a request's answer to onSuccess and its failure to onFailure. */
public abstract class BaseObserver implements Observer<Object> {
    public abstract void onSuccess(Object t);

    public void onFailure(ApiException e) {
        Log.e("BaseObserver", "request failed", e);
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onFailure(ApiException.of(e));
    }

    @Override
    public void onComplete() {
    }
}
