package com.ixrotra.chat1.utils;

import android.content.Context;
import android.util.TypedValue;

/**
 * Unit conversions for sizes given in dp.
 */
public class DimenUtil {

    /**
     * dp to pixels for the screen density of the given context.
     */
    public static float dp2px(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
