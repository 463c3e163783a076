/*
 * Writes info, debug and error lines to Android's log under one tag, through a single shared
 * instance that Holder creates when its class is first used.
 */
package com.tz.gg.appproxy;

import android.util.Log;

/**
 * Log lines of the app services, under the tag "proxy".
 */
public final class ProxyLog {
    private static final String TAG = "proxy";

    private ProxyLog() {
    }

    public void info(String msg) {
        // String.valueOf turns a null message into "null" before it reaches Log.
        Log.i(TAG, String.valueOf(msg));
    }

    public void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static final class Holder {
        private static final ProxyLog LOG = new ProxyLog();

        private Holder() {
        }

        public static ProxyLog logger() {
            return LOG;
        }
    }
}
