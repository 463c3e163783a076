package com.qq.zone.route;

import android.app.Activity;

import com.qq.zone.lock.LockScreenActivity;

/**
 * The lock screen pages the lock flow starts.
 */
public final class LockActivities {
    public static final LockActivities instance = new LockActivities();

    private LockActivities() {
    }

    public Class<? extends Activity> lockActivity() {
        return LockScreenActivity.class;
    }

    /**
     * Devices that start the lock from screen-off use the same page.
     */
    public Class<? extends Activity> legacyLockActivity() {
        return LockScreenActivity.class;
    }
}
