package com.dn.vi.app.base.app;

import android.app.Application;
import android.content.Context;

/**
 * Application base: creates the app's {@link ApplicationDelegate} and hands it the lifecycle.
 */
public abstract class BaseApplication extends Application {
    private static Context appContext;
    private ApplicationDelegate delegate;

    protected abstract ApplicationDelegate createDelegate();

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        appContext = this;
        AppContextHolder.init(this);
        delegate = createDelegate();
        delegate.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        delegate.onCreate();
    }
}
