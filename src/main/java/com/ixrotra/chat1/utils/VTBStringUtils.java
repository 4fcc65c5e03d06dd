/*
 * Hides the soft keyboard of the focused view in an Activity and builds a map from permission
 * names to the prompt text shown when asking for them.
 */
package com.ixrotra.chat1.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import java.util.HashMap;
import java.util.Map;

public class VTBStringUtils {
    public static void closeSoftKeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The context must be an Activity or the cast throws; with no focused view there is no
        // window token, so nothing is hidden.
        if (imm != null && ((Activity) context).getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(((Activity) context).getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
    /**
     * 获取权限申请的提示词
     */
    public static Map<String, String> getPersmissionsPrompt(Context context) {
        // Both storage permissions map to the same prompt; a permission not in the map gets null
        // on lookup.
        Map<String, String> promptsMap = new HashMap<>();
        //存储
        promptsMap.put(Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                "存储权限--\n  用于在视频和图片编辑等场景中读取和写入相册和文件内容\n\n\n");
        promptsMap.put(Manifest.permission.READ_EXTERNAL_STORAGE,
                "存储权限--\n  用于在视频和图片编辑等场景中读取和写入相册和文件内容\n\n\n");
        //位置
        promptsMap.put(Manifest.permission.ACCESS_FINE_LOCATION,
                "定位权限--\n  用于获取定位\n\n\n");
        //相机
        promptsMap.put(Manifest.permission.CAMERA,
                "相机权限--\n  通过相机拍照获取需要的照片\n\n\n");


        return promptsMap;
    }
}
