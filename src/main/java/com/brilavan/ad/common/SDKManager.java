package com.brilavan.ad.common;

import android.app.Application;

import com.brilavan.core.common.pattern.SingletonParent;

/**
 * Holds the application the ad agents work in; set once at start through init.
 */
public class SDKManager extends SingletonParent {
    private Application application;

    public static SDKManager getInstance() {
        return (SDKManager) SingletonParent.getInstance(SDKManager.class);
    }

    public void init(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }
}
