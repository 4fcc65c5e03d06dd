/* Stand-in for the maker's base library (com.viterbi.common), which no registry serves: only the members OneChat calls. */
package com.viterbi.common.callback;

import android.util.Log;

import com.viterbi.common.exception.ApiException;

/** Receives a request's answer (onResult) or its failure (onError). */
public abstract class ApiCallback {
    public abstract void onResult(Object t);

    public void onError(ApiException e) {
        Log.e("ApiCallback", "request failed", e);
    }
}
