package com.tz.gg.appproxy;

/**
 * Build flags of the app.
 */
public final class AppBuild {
    public static final AppBuild INSTANCE = new AppBuild();

    private AppBuild() {}

    public boolean isDebug() {
        return false;
    }
}
