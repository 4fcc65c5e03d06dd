/* Stand-in for the maker's base library (com.viterbi.common), which no registry serves: only the members OneChat calls. */
package com.viterbi.common.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Runtime permissions: answers at once whether all asked permissions are granted. */
public final class XXPermissionManager {
    private static final int REQUEST_CODE = 0x5650;

    private XXPermissionManager() {
    }

    /**
     * True when every permission is already granted; otherwise asks the system for the missing
     * ones and answers false. The flags, title, message and prompts shape the maker's prompt
     * windows, which the stand-in does not show.
     */
    public static void requestPersmissionsOnConfirmPopupPrompt(Activity activity, boolean confirmFirst,
            boolean promptOnDenied, String title, String message, boolean showPrompts,
            Map<String, String> prompts, PermissionListener listener, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            listener.requestResult(true);
        } else {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
            listener.requestResult(false);
        }
    }

    public interface PermissionListener {
        void requestResult(boolean result);
    }
}
