/*
 * Keeps one long, the agree time, in a private SharedPreferences file and reads or writes it on
 * each call through the app context that AppContextHolder returns. Callers reach the single
 * instance through Companion.getInstance().
 */
package com.vellafen.openlib.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.dn.vi.app.base.app.AppContextHolder;

/**
 * The open library's stored settings: when the user agreed to the terms (0: not yet).
 */
public final class OpenConfig {
    public static final Companion Companion = new Companion();
    private static final OpenConfig instance = new OpenConfig();

    private SharedPreferences prefs() {
        return AppContextHolder.getContext().getSharedPreferences("open_config", Context.MODE_PRIVATE);
    }

    public long getAgreeTime() {
        return prefs().getLong("agree_time", 0L);
    }

    public void setAgreeTime(long time) {
        // apply() makes the new value visible to the next getAgreeTime() at once and writes it to
        // disk in the background.
        prefs().edit().putLong("agree_time", time).apply();
    }

    public static final class Companion {
        private Companion() {
        }

        public OpenConfig getInstance() {
            return instance;
        }
    }
}
