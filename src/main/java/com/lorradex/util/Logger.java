/*
 * Sends error messages to the Android log under one fixed tag.
 */
package com.lorradex.util;

import android.util.Log;

public final class Logger {
    private static final String TAG = "lorradex";

    private Logger() {
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }
}
