package com.dn.vi.app.base.app;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.dn.vi.app.base.app.callback.IAppCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Application base: creates the app's {@link ApplicationDelegate} and hands it the lifecycle.
 */
public abstract class BaseApplication extends Application {
    private static Context appContext;
    private ApplicationDelegate delegate;
    private final List<IAppCallback> callbacks = new ArrayList<>();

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
        loadCallbacks();
        for (IAppCallback callback : callbacks) callback.attachBaseContext(this, base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        delegate.onCreate();
        for (IAppCallback callback : callbacks) callback.onCreate(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        for (IAppCallback callback : callbacks) callback.onTerminate(this);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        for (IAppCallback callback : callbacks) callback.onLowMemory(this);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        for (IAppCallback callback : callbacks) callback.onTrimMemory(this, level);
    }

    /** The manifest's application meta-data valued "IAppCallback" name the callback classes. */
    private void loadCallbacks() {
        try {
            Bundle meta = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData;
            if (meta == null) return;
            for (String key : meta.keySet()) {
                if ("IAppCallback".equals(meta.get(key))) {
                    callbacks.add((IAppCallback) Class.forName(key).getDeclaredConstructor().newInstance());
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("app callbacks", e);
        }
        callbacks.sort((a, b) -> Integer.compare(b.getPriority(), a.getPriority()));
    }
}
