package com.brilavan.ad.common;

import android.app.Application;

import com.brilavan.core.common.pattern.SingletonParent;
import com.dn.vi.app.base.app.AppContextHolder;

/**
 * Holds the application the ad agents work in: the one given to init, else the running app's.
 */
public class SDKManager extends SingletonParent {
    private Application application;

    public static SDKManager getInstance() {
        return (SDKManager) SingletonParent.getInstance(SDKManager.class);
    }

    public void init(Application application) {
        this.application = application;
    }

    /** The application set by init, else the running app's. */
    public Application getApplication() {
        return application != null ? application : AppContextHolder.getApp();
    }
}
