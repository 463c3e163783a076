/*
 * The method is synchronized on the class, so concurrent first calls initialise the SDK only once
 * with the given app id.
 */
package com.brilavan.ad.ADAgents;

import android.app.Application;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;

/**
 * Initialises the Kuaishou ad SDK once per process.
 */
public class KSAgent {
    private static boolean inited;

    public static synchronized void initKsSDK(Application application, String appId) {
        if (inited) {
            return;
        }
        KsAdSDK.init(application, new SdkConfig.Builder().appId(appId).build());
        // The flag is set only after init returns, so if init throws, the next call tries again.
        inited = true;
    }
}
