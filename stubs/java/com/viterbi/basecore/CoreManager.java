/* Stand-in for the maker's ad SDK (com.viterbi.basecore), which no registry serves: shows no ads, only the members OneChat calls. */
package com.viterbi.basecore;

import android.app.Activity;
import android.view.ViewGroup;

/** Ad SDK entry: no ad is shown and every step completes at once. */
public final class CoreManager {
    private static final CoreManager INSTANCE = new CoreManager();
    private CoreManager() {
    }

    public static CoreManager getInstance() {
        return INSTANCE;
    }

    public void prepare(Activity activity, String channel, OnPreparedListener listener) {
        listener.onPrepared();
    }

    public void showSplash(Activity activity, ViewGroup container, OnCompleteListener listener) {
        listener.onComplete();
    }

    public void beforeAction(Activity activity, OnCompleteListener listener) {
        listener.onComplete();
    }

    /** No splash is ever showing, so touches are never blocked. */
    public boolean shouldBlockTouch() {
        return false;
    }

    public void attachToContainer(Activity activity, ViewGroup container) {
    }

    public void showInContainer(Activity activity, ViewGroup container) {
    }

    public void register(Activity activity) {
    }

    public void showOnActivity(Activity activity) {
    }

    public void onPageOpened(Activity activity) {
    }

    public interface OnPreparedListener {
        void onPrepared();
    }

    public interface OnCompleteListener {
        void onComplete();
    }
}
