/* Stand-in for the maker's ad SDK (com.viterbi.basecore), which no registry serves: shows no ads, only the members OneChat calls. */
package com.viterbi.basecore;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

/** Ad placements (none shown) and the personalized-ads setting, kept across starts. */
public final class AdManager {
    private static final AdManager INSTANCE = new AdManager();
    private static final String FILE = "vtb_basecore";
    private static final String KEY_PERSONALIZED = "personalized_enabled";

    private AdManager() {
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void showInterstitial(Activity activity) {
    }

    public void showBanner(Activity activity, ViewGroup container) {
    }

    public void showFeedAd(Activity activity, ViewGroup container) {
    }

    public void showPageAd(Activity activity, AdPage page) {
    }

    public void showPageAd(Activity activity, AdPosition position) {
    }

    /** The ad before an action: none is shown, so the action is confirmed at once. */
    public void showAdThen(Activity activity, ConfirmCallback callback) {
        callback.onConfirm();
    }

    public boolean isPersonalizedEnabled(Context context) {
        return prefs(context).getBoolean(KEY_PERSONALIZED, true);
    }

    public void setPersonalizedEnabled(Context context, boolean enabled) {
        prefs(context).edit().putBoolean(KEY_PERSONALIZED, enabled).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public interface ConfirmCallback {
        void onConfirm();
    }
}
