package com.seldelix.new_love_8.ui.mime.main.three.data;

import com.viterbi.common.api.ApiService;

import io.reactivex.rxjava3.core.Observable;

/**
 * Plain GET of a content address, answered as the parsed JSON.
 */
public class DataApi {

    public static Observable<Object> getByUrl(String url) {
        return new ApiService().getData(url);
    }
}
