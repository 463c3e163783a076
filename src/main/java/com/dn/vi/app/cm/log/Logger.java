package com.dn.vi.app.cm.log;

import android.util.Log;

/**
 * App logging to logcat under the tag "vi", or a caller's tag through {@link #getLogger}.
 */
public final class Logger {
    private static final String TAG = "vi";

    private Logger() {
    }

    public static TagLogger getLogger(String tag) {
        return new TagLogger(tag);
    }

    public static void log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void logError(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static ScopedLogger scoped(String scope) {
        return new ScopedLogger(scope);
    }

    /** Lines of one scope, by level. */
    public static final class ScopedLogger {
        private final String scope;

        ScopedLogger(String scope) {
            this.scope = scope;
        }

        public void debug(String msg) {
            Log.d(scope, String.valueOf(msg));
        }

        public void info(String msg) {
            Log.i(scope, String.valueOf(msg));
        }

        public void warn(String msg) {
            Log.w(scope, String.valueOf(msg));
        }

        public void error(String msg) {
            Log.e(scope, String.valueOf(msg));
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
