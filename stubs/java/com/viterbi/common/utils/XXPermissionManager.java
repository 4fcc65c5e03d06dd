/* Stand-in for the maker's base library (com.viterbi.common), which no registry serves: only the members OneChat calls. */
package com.viterbi.common.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Runtime permissions: answers true at once when all asked permissions are granted; otherwise,
 * after the confirm popup if asked for, asks the system and answers with the system's answer,
 * which BaseActivity hands on.
 */
public final class XXPermissionManager {
    private static final int REQUEST_CODE = 0x5650;
    private static PermissionListener pending;

    private XXPermissionManager() {
    }

    public static void requestPersmissionsOnConfirmPopupPrompt(Activity activity, boolean confirmFirst,
            boolean promptOnDenied, String title, String message, boolean showPrompts,
            Map<String, String> prompts, PermissionListener listener, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        String[] asked = missing.toArray(new String[0]);
        if (missing.isEmpty()) {
            listener.requestResult(true);
        } else if (!confirmFirst) {
            request(activity, asked, listener);
        } else {
            StringBuilder text = new StringBuilder(message);
            for (String permission : asked) {
                if (showPrompts && prompts.get(permission) != null) {
                    text.append("\n\n").append(prompts.get(permission));
                }
            }
            DialogUtil.showConfirmRreceiptDialog(activity, title, text.toString(), new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void confirm() {
                    request(activity, asked, listener);
                }

                @Override
                public void cancel() {
                    listener.requestResult(false);
                }
            });
        }
    }

    private static void request(Activity activity, String[] asked, PermissionListener listener) {
        pending = listener;
        ActivityCompat.requestPermissions(activity, asked, REQUEST_CODE);
    }

    /** The system's answer: the pending listener gets true only if every asked permission was granted. */
    public static void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        if (requestCode != REQUEST_CODE || pending == null) {
            return;
        }
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        PermissionListener listener = pending;
        pending = null;
        listener.requestResult(granted);
    }

    public interface PermissionListener {
        void requestResult(boolean result);
    }
}
