/* Stand-in for the maker's ad SDK (com.viterbi.basecore), which no registry serves: shows no ads, only the members OneChat calls. */
package com.viterbi.basecore;

import android.app.Activity;
import android.view.ViewGroup;

/** Ad helper of the maker's SDK: shows nothing. */
public final class EventBusManager {
    private static final EventBusManager INSTANCE = new EventBusManager();

    private EventBusManager() {
    }

    public static EventBusManager getInstance() {
        return INSTANCE;
    }

    public void showInContainer(Activity activity, ViewGroup container) {
    }

    public void register(Activity activity) {
    }
}
