package com.syterel.com.android.migym.util.logs;

import android.util.Log;

/**
 * Debug logging, tagged with the caller (a class, a context or a plain text).
 */
public class LogUtil {

    private LogUtil() {
        throw new IllegalStateException("LogUtil Utility class");
    }

    public static void d(Object tag, String message) {
        String tagText = tag instanceof Class ? ((Class<?>) tag).getSimpleName()
                : tag == null ? "MiGym" : tag instanceof String ? (String) tag : tag.getClass().getSimpleName();
        Log.d(tagText, message);
    }
}
