package com.tz.gg.appproxy.data.config;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/** The config's "deepLinkCfg": deep-link path to app route. */
public final class DeepLinkConfig {
    @SerializedName("routes")
    private Map<String, String> routes;

    public final Map<String, String> getRoutes() {
        return routes;
    }
}
