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

    public static void error(Throwable e, String msg) {
        Log.e(TAG, String.valueOf(msg), e);
    }

    /** Lines under the tag "vi", each prefixed with the scope's name. */
    public static Scope scoped(String scope) {
        return new Scope(scope);
    }

    public static class Scope {
        private final String scope;

        public Scope(String scope) {
            this.scope = scope;
        }

        public void verbose(String msg) {
            Log.v(TAG, "[" + scope + "] " + msg);
        }

        public void debug(String msg) {
            Log.d(TAG, "[" + scope + "] " + msg);
        }

        public void info(String msg) {
            Log.i(TAG, "[" + scope + "] " + msg);
        }

        public void warn(String msg) {
            Log.w(TAG, "[" + scope + "] " + msg);
        }

        public void warnf(String format, Object... args) {
            warn(String.format(format, args));
        }

        public void error(Throwable e, String msg) {
            Log.e(TAG, "[" + scope + "] " + msg, e);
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
