package com.tz.gg.appproxy.config;

import com.tz.gg.appproxy.AppProxy;
import com.tz.gg.appproxy.data.AppConfig;

/** Switches of the app config that the texts follow. */
public final class ProxyConfig {

    private ProxyConfig() {
    }

    /** True when the config turns ads off: then no "watch a video" is offered. */
    public static boolean isVideoHidden() {
        AppConfig config = AppProxy.getLiveConfig().getValue();
        return config != null && config.getPublicControl() != null && config.getPublicControl().isAdDisabled();
    }
}
