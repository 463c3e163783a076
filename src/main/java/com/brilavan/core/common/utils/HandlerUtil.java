package com.brilavan.core.common.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * The main-thread handler the framework posts its callbacks to.
 */
public class HandlerUtil {
    private static Handler handler;

    public static synchronized Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }
}
