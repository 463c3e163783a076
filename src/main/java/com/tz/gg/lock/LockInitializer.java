package com.tz.gg.lock;

import android.app.Application;

import com.dn.vi.app.base.app.AppContextHolder;
import com.tz.gg.appproxy.activity.ActivityTracker;

/**
 * Last step of the watcher's start: follows the top activity, which the unlock flow shows over
 * the keyguard.
 */
public final class LockInitializer {
    public static final LockInitializer INSTANCE = new LockInitializer();

    private LockInitializer() {
    }

    public void initialize() {
        Application app = AppContextHolder.getApp();
        ActivityTracker.get().register(app);
        LockLog.log().debug("lock initialized");
    }
}
