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

    /** Lines under the scope's tag. */
    public static Scoped scoped(String tag) {
        return new Scoped(tag);
    }

    public static class Scope {
        protected final String tag;

        Scope(String tag) {
            this.tag = tag;
        }

        public void verbose(String msg) {
            Log.v(tag, String.valueOf(msg));
        }

        public void debug(String msg) {
            Log.d(tag, String.valueOf(msg));
        }

        public void info(String msg) {
            Log.i(tag, String.valueOf(msg));
        }

        public void warn(String msg) {
            Log.w(tag, String.valueOf(msg));
        }

        public void warnf(String format, Object... args) {
            warn(String.format(format, args));
        }

        public void error(Throwable e, String msg) {
            Log.e(tag, String.valueOf(msg), e);
        }
    }

    public static final class Scoped extends Scope {
        Scoped(String tag) {
            super(tag);
        }

        public void log(String msg) {
            Log.d(tag, String.valueOf(msg));
        }

        public void d(String msg) {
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
