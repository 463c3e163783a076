package com.dn.vi.app.base.app;

import android.app.Application;
import android.content.Context;

/**
 * Holds the application context for code that has none at hand. The application sets it at
 * start; before that the current application of the process is used.
 */
public final class AppContextHolder {
    public static final AppContextHolder instance = new AppContextHolder();
    public static final AppContextHolder INSTANCE = instance;
    public static final Companion Companion = new Companion();
    private static Application app;

    private AppContextHolder() {
    }

    public static void init(Application application) {
        app = application;
    }

    public static Application getApp() {
        if (app != null) {
            return app;
        }
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }

    public static Application getApplication() {
        return getApp();
    }

    public static Context getContext() {
        return getApp();
    }

    public static String getString(int resId) {
        return getApp().getString(resId);
    }

    public static final class Companion {
        public Application getApplication() {
            return getApp();
        }

        public Context getContext() {
            return getApp();
        }
    }
}
