package com.tz.gg.appproxy;

import android.os.SystemClock;

import io.reactivex.rxjava3.core.Single;

/**
 * Facts about the app and device the other parts ask for.
 */
public final class AppProxy {
    private AppProxy() {
    }

    /**
     * When the device booted (wall clock, ms).
     */
    public static Single<Long> getBootTime() {
        return Single.fromCallable(() -> System.currentTimeMillis() - SystemClock.elapsedRealtime());
    }
}
