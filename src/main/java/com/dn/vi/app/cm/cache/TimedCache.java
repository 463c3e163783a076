package com.dn.vi.app.cm.cache;

import android.os.SystemClock;

/**
 * Holds one value for a time: get() answers null once ttlMs have passed since the last put().
 */
public final class TimedCache<T> {
    private final long ttlMs;
    private T value;
    private long putAt;

    public TimedCache(long ttlMs) {
        this.ttlMs = ttlMs;
    }

    public synchronized T get() {
        if (value != null && SystemClock.elapsedRealtime() - putAt > ttlMs) {
            value = null;
        }
        return value;
    }

    public synchronized void put(T v) {
        value = v;
        putAt = SystemClock.elapsedRealtime();
    }
}
