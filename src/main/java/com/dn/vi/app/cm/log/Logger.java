/*
 * Writes log lines to logcat: the static methods use the fixed tag "vi", while scoped and
 * getLogger return objects that hold a caller's tag. Several names lead to the same call; for
 * example log, debug and d all write a debug line, and e and logError write an error line. Scoped
 * extends ScopedLog, which extends ScopedLogger, which extends Scope, so Scoped has all of Scope's
 * methods; TagLogger has only log.
 */
package com.dn.vi.app.cm.log;

import android.util.Log;

/**
 * App logging to logcat under the tag "vi", or a caller's tag through {@link #scoped} / {@link #getLogger}.
 */
public final class Logger {
    public static final Logger INSTANCE = new Logger();
    public static final String TAG = "vi";

    private Logger() {
    }

    public static TagLogger getLogger(String tag) {
        return new TagLogger(tag);
    }

    public static Scoped scoped(String tag) {
        return new Scoped(tag);
    }

    public static void log(String msg) {
        // String.valueOf turns a null message into the text "null" rather than passing null on.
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
        // The message goes through unchanged here, and the throwable's stack trace is added to the
        // line.
        Log.e(TAG, msg, e);
    }

    /** Logs under one tag. */
    public static class Scope {
        /**
         * Fixed for the object's life; every method of Scope writes under this tag.
         */
        private final String tag;

        public Scope(String tag) {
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

        public void verbose(String msg) {
            Log.v(tag, String.valueOf(msg));
        }

        public void i(String msg) {
            Log.i(tag, String.valueOf(msg));
        }

        public void info(String msg) {
            Log.i(tag, String.valueOf(msg));
        }

        public void warn(String msg) {
            Log.w(tag, String.valueOf(msg));
        }

        public void warnf(String format, Object... args) {
            // Formats with the device's default locale; a format that does not match its arguments
            // throws from String.format before anything is logged.
            Log.w(tag, String.format(format, args));
        }

        public void e(String msg) {
            Log.e(tag, String.valueOf(msg));
        }

        public void error(Throwable e, String msg) {
            Log.e(tag, msg, e);
        }

        public void error(String msg) {
            Log.e(tag, String.valueOf(msg));
        }
    }

    /** A scope under the name some callers give it. */
    public static class ScopedLogger extends Scope {
        ScopedLogger(String tag) {
            super(tag);
        }
    }

    /** A scope under the name the scene classes give it. */
    public static class ScopedLog extends ScopedLogger {
        ScopedLog(String tag) {
            super(tag);
        }
    }

    /** The scope that {@link #scoped} gives. */
    public static final class Scoped extends ScopedLog {
        Scoped(String tag) {
            super(tag);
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
