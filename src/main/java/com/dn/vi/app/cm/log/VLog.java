/*
 * Returns objects that write logcat lines under a tag the caller chooses: debug forwards to d,
 * info to i and error to e, so each pair writes the same kind of line.
 */
package com.dn.vi.app.cm.log;

import android.util.Log;

/**
 * Scoped logcat lines: {@code VLog.scoped("apis").log("...")} writes under the tag "apis".
 */
public final class VLog {
    private VLog() {
    }

    public static Logger scoped(String scope) {
        return new Logger(scope);
    }

    public static class Logger {
        private final String scope;

        public Logger(String scope) {
            this.scope = scope;
        }

        public void log(String msg) {
            // A null message is written as the text "null" through String.valueOf.
            Log.d(scope, String.valueOf(msg));
        }

        public void d(String msg) {
            Log.d(scope, String.valueOf(msg));
        }

        public void debug(String msg) {
            d(msg);
        }

        public void i(String msg) {
            Log.i(scope, String.valueOf(msg));
        }

        public void info(String msg) {
            i(msg);
        }

        public void error(String msg) {
            e(msg);
        }

        public void e(String msg) {
            Log.e(scope, String.valueOf(msg));
        }
    }
}
