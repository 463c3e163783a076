package com.tz.gg.pipe.core;

/**
 * The pipe's own state as the parts report it.
 */
public final class PipeManager {
    public static final PipeManager INSTANCE = new PipeManager();
    private volatile boolean lockWatcherStarted;

    private PipeManager() {
    }

    public void onLockWatcherStarted() {
        lockWatcherStarted = true;
    }

    public boolean isLockWatcherStarted() {
        return lockWatcherStarted;
    }
}
