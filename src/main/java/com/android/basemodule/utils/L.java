package com.android.basemodule.utils;

import android.util.Log;

/**
 * Log helper: writes through android.util.Log only while DEBUG is true (set by the Application).
 */
public class L {
    public static boolean DEBUG = false;
    private static final String TAG = "L";

    public static void d(String tag, String msg) {
        if (DEBUG) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        if (DEBUG) {
            Log.e(tag, String.valueOf(msg));
        }
    }
}
