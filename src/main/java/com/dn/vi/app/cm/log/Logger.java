package com.dn.vi.app.cm.log;

import android.util.Log;

/**
 * The app's log: plain lines under one tag, or scoped lines whose scope names the part.
 */
public final class Logger {
    public static final Logger INSTANCE = new Logger();
    private static final String TAG = "vi";

    private Logger() {
    }

    public static Scope scoped(String scope) {
        return new Scope(scope);
    }

    public static void log(String msg) {
        Log.i(TAG, msg);
    }

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }

    public static void logError(String msg) {
        Log.e(TAG, msg);
    }

    public static void error(Throwable e, String msg) {
        Log.e(TAG, msg, e);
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
}
