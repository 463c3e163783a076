package com.dn.vi.app.cm.log;

import android.util.Log;

/**
 * App logging to logcat under the tag "vi", or a caller's tag through {@link #getLogger}.
 */
public final class Logger {
    public static final String TAG = "vi";

    private Logger() {
    }

    public static TagLogger getLogger(String tag) {
        return new TagLogger(tag);
    }

    public static void log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void logError(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static Scoped scoped(String tag) {
        return new Scoped(tag);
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

    public static final class TagLogger {
        private final String tag;

        TagLogger(String tag) {
            this.tag = tag;
        }

        public void log(String msg) {
            Log.d(tag, String.valueOf(msg));
        }
    }
}
