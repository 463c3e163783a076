/*
 * A singleton debug logger over android.util.Log; a null message is logged as the text "null".
 */
package com.tz.gg.kits.log;

import android.util.Log;

public final class AppLogger {
    public static final AppLogger INSTANCE = new AppLogger();

    private AppLogger() {
    }

    public void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
