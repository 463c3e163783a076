package com.dn.vi.app.base.app;

import android.app.Application;
import android.content.Context;

/**
 * The application's work, driven by {@link BaseApplication}: attachBaseContext first, then onCreate.
 */
public abstract class ApplicationDelegate {
    private final Application application;

    public ApplicationDelegate(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }

    public void attachBaseContext(Context base) {
    }

    public void onCreate() {
    }
}
