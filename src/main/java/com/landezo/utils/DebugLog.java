package com.landezo.utils;

import android.util.Log;

import com.landezo.BuildConfig;

/**
 * Logs under one tag, and only in debug builds: BuildConfig.DEBUG is false in this release build,
 * so nothing is printed.
 */
public class DebugLog {

    private static final String TAG = "landezo";

    public static void e(String message) {
        if (BuildConfig.DEBUG) {
            Log.e(TAG, message);
        }
    }

    public static void d(String message) {
        if (BuildConfig.DEBUG) {
            Log.d(TAG, message);
        }
    }
}
