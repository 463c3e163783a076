/*
 * Stores whether the lock screen is on in a private preference file and tells every registered
 * listener on each set, even one that leaves the value unchanged. Reads go to preferences every
 * time, so no copy of the value is kept here.
 */
package com.tz.gg.zz.newsfeed;

import android.content.Context;
import android.content.SharedPreferences;

import com.dn.vi.app.base.app.AppContextHolder;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Whether the lock screen is enabled; kept in preferences, with listeners told of each change.
 */
public final class LockConfig {
    public static final LockConfig INSTANCE = new LockConfig();
    private static final String PREFS = "lock_config";
    private static final String KEY_ENABLED = "enabled";
    /**
     * Copy-on-write, so a listener added while setEnabled is notifying does not disturb that loop.
     */
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    private LockConfig() {
    }

    private SharedPreferences prefs() {
        return AppContextHolder.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public boolean isEnabled() {
        return prefs().getBoolean(KEY_ENABLED, false);
    }

    public void setEnabled(boolean enabled) {
        prefs().edit().putBoolean(KEY_ENABLED, enabled).apply();
        for (Listener listener : listeners) {
            listener.onEnabledChanged(enabled);
        }
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public interface Listener {
        void onEnabledChanged(boolean enabled);
    }
}
