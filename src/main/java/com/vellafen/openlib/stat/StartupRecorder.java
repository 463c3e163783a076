/*
 * Keeps a single startup duration in shared preferences. Each record replaces the one before, and
 * a read before any record gives 0.
 */
package com.vellafen.openlib.stat;

import android.content.Context;

import com.dn.vi.app.base.app.AppContextHolder;

/**
 * How long the last start took (ms), kept across starts.
 */
public final class StartupRecorder {
    private static final StartupRecorder instance = new StartupRecorder();

    private StartupRecorder() {
    }

    public static StartupRecorder getInstance() {
        return instance;
    }

    public long lastCost() {
        // The 0 default stands for "never recorded".
        return AppContextHolder.getContext().getSharedPreferences("open_startup", Context.MODE_PRIVATE)
                .getLong("last_cost", 0L);
    }

    public void record(long cost) {
        // apply writes in the background, so a read right afterwards still sees the new value
        // through the same preferences object.
        AppContextHolder.getContext().getSharedPreferences("open_startup", Context.MODE_PRIVATE)
                .edit().putLong("last_cost", cost).apply();
    }
}
