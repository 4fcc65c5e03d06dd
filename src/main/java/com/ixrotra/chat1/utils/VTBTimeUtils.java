package com.ixrotra.chat1.utils;

/**
 * Time helpers.
 */
public class VTBTimeUtils {

    /**
     * The current time in milliseconds since the epoch.
     */
    public static long currentDateParserLong() {
        return System.currentTimeMillis();
    }
}
