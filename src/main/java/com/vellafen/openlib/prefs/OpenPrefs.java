/*
 * Gives typed access to five keys in one private preferences file, fetched through the app context
 * on every call; the shared instance comes from getInstance(). Timestamps read 0 and flags read
 * false until a value is stored. Only the lock and unlock timestamps have setters here; this class
 * only reads the boot time, screen state and restriction keys.
 */
package com.vellafen.openlib.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.dn.vi.app.base.app.AppContextHolder;

/**
 * The open library's stored values: lock and unlock moments, boot time, screen state, restriction.
 */
public final class OpenPrefs {
    public static final String NAME = "open_prefs";
    public static final String KEY_LOCK_TS = "lock_ts";
    public static final String KEY_UNLOCK_TS = "unlock_ts";
    public static final String KEY_BOOT_TIME = "boot_time";
    public static final String KEY_SCREEN_STATE = "screen_state";
    public static final String KEY_RESTRICTED = "restricted";
    private static final OpenPrefs instance = new OpenPrefs();

    private OpenPrefs() {
    }

    public static OpenPrefs getInstance() {
        return instance;
    }

    private SharedPreferences prefs() {
        return AppContextHolder.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public void setLockTimestamp(long ts) {
        // apply() makes the new value visible to the next getter at once and saves it to disk in
        // the background.
        prefs().edit().putLong(KEY_LOCK_TS, ts).apply();
    }

    public long getLockTimestamp() {
        return prefs().getLong(KEY_LOCK_TS, 0L);
    }

    public void setUnlockTimestamp(long ts) {
        prefs().edit().putLong(KEY_UNLOCK_TS, ts).apply();
    }

    public long getUnlockTimestamp() {
        return prefs().getLong(KEY_UNLOCK_TS, 0L);
    }

    public long getBootTime() {
        return prefs().getLong(KEY_BOOT_TIME, 0L);
    }

    public boolean getScreenState() {
        return prefs().getBoolean(KEY_SCREEN_STATE, false);
    }

    public boolean isRestricted() {
        return prefs().getBoolean(KEY_RESTRICTED, false);
    }
}
