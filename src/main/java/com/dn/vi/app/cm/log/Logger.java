package com.dn.vi.app.cm.log;

import android.util.Log;

/**
 * Log lines under a tag: {@link #scoped(String)} gives a logger for one tag.
 */
public final class Logger {
    private static final String TAG = "vi";

    private Logger() {
    }

    public static Scoped scoped(String tag) {
        return new Scoped(tag);
    }

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static final class Scoped {
        private final String tag;

        Scoped(String tag) {
            this.tag = tag;
        }

        public void log(String msg) {
            Log.d(tag, String.valueOf(msg));
        }

        public void d(String msg) {
            Log.d(tag, String.valueOf(msg));
        }

        public void debug(String msg) {
            Log.d(tag, String.valueOf(msg));
        }

        public void i(String msg) {
            Log.i(tag, String.valueOf(msg));
        }

        public void e(String msg) {
            Log.e(tag, String.valueOf(msg));
        }
    }
}
