package com.vellafen.openlib.util;

import com.vellafen.openlib.prefs.OpenPrefs;

/**
 * The open library's view of the app's mode: restricted (review) mode hides some features.
 */
public final class AppConfig {
    public static final AppConfig INSTANCE = new AppConfig();

    private AppConfig() {
    }

    public boolean isRestricted() {
        return OpenPrefs.getInstance().isRestricted();
    }
}
