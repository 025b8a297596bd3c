package com.lantara.android.shared.util;

import android.util.Log;

/**
 * Log tags and guarded logging for the shared code.
 */
public class LogUtils {

    private static final String LOG_PREFIX = "lantara_";
    // Log tags may be at most 23 characters long.
    private static final int MAX_LOG_TAG_LENGTH = 23;

    public static String makeLogTag(Class cls) {
        String tag = LOG_PREFIX + cls.getSimpleName();
        // The prefix takes 8 of the 23 characters, so class names longer than 15 are cut, and two
        // such classes can share a tag.
        return tag.length() > MAX_LOG_TAG_LENGTH ? tag.substring(0, MAX_LOG_TAG_LENGTH) : tag;
    }

    public static void LOGI(String tag, String message) {
        if (Log.isLoggable(tag, Log.INFO)) {
            Log.i(tag, message);
        }
    }
}
