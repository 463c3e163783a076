/*
 * A process-wide singleton of volatile flags and timestamps. Callers set playing and adShowing,
 * and stamp the present, lock-shown and screen on/off moments with System.currentTimeMillis.
 * Volatile makes each single write visible to other threads, but a read followed by a write, or
 * work across several fields, is not atomic.
 */
package com.tz.gg.kits.lock;

/**
 * State the lock screen consults: splash or ad on screen, the last unlock ("present") and the
 * screen on/off moments.
 */
public final class LockKit {
    private static final LockKit kit = new LockKit();
    private volatile boolean playing;
    private volatile boolean adShowing;
    private volatile long lastPresentAt;
    private volatile long lastLockShownAt;
    private volatile long screenOnAt;
    private volatile long screenOffAt;

    public static LockKit get() {
        return kit;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public boolean isAdShowing() {
        return adShowing;
    }

    public void setAdShowing(boolean adShowing) {
        this.adShowing = adShowing;
    }

    /**
     * Milliseconds since the last recorded present.
     */
    public long getLastPresentTime() {
        // Before the first recordPresent, lastPresentAt is 0, so the result is the whole current
        // epoch time in milliseconds, a very large value.
        return System.currentTimeMillis() - lastPresentAt;
    }

    public void recordPresent() {
        lastPresentAt = System.currentTimeMillis();
    }

    public void resetUnlockState() {
        // Only the lock-shown stamp goes back to 0; the present and screen stamps keep their
        // values.
        lastLockShownAt = 0L;
    }

    public void markLockShown() {
        lastLockShownAt = System.currentTimeMillis();
    }

    public void onScreenOn() {
        screenOnAt = System.currentTimeMillis();
    }

    public void onScreenOff() {
        screenOffAt = System.currentTimeMillis();
    }
}
