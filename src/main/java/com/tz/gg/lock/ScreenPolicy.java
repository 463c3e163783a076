package com.tz.gg.lock;

import android.os.Build;

/**
 * Which broadcast starts the lock flow: before Android 10 the screen-off one (a page may still
 * start from the background then), from Android 10 on the user-present one.
 */
final class ScreenPolicy {
    private ScreenPolicy() {
    }

    static boolean isLegacyDevice() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q;
    }

    static boolean shouldMarkLock() {
        return !isLegacyDevice();
    }
}
