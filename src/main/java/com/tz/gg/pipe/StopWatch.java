/*
 * Measures one interval on elapsedRealtime, a monotonic clock that is unaffected by wall-clock
 * changes.
 */
package com.tz.gg.pipe;

import android.os.SystemClock;

/**
 * Measures the time between start() and stop() (ms).
 */
public final class StopWatch {
    private long startAt;
    private long stopAt;

    public void start() {
        startAt = SystemClock.elapsedRealtime();
        stopAt = 0L;
    }

    public void stop() {
        stopAt = SystemClock.elapsedRealtime();
    }

    public long elapsed() {
        // A stopAt of 0 means still running, so the interval reaches now: start at 1000 and now
        // 1500 gives 500.
        return (stopAt == 0L ? SystemClock.elapsedRealtime() : stopAt) - startAt;
    }
}
