package com.dn.vi.app.cm.log;

import android.util.Log;

/**
 * The app's log helper: static one-line logs under one tag.
 */
public final class Logger {
    public static final String TAG = "vi";

    private Logger() {}

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
