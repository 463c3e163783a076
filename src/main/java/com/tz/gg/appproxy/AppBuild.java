/*
 * Tells whether the running app is debuggable by reading its ApplicationInfo flags afresh on every
 * call.
 */
package com.tz.gg.appproxy;

import android.content.pm.ApplicationInfo;

import com.dn.vi.app.base.app.AppContextHolder;

public final class AppBuild {
    public static final AppBuild INSTANCE = new AppBuild();

    private AppBuild() {
    }

    /** True for a debuggable build of the app. */
    public boolean isDebug() {
        ApplicationInfo info = AppContextHolder.getContext().getApplicationInfo();
        // FLAG_DEBUGGABLE mirrors the manifest's debuggable setting.
        return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
