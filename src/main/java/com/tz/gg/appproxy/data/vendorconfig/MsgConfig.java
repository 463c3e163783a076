package com.tz.gg.appproxy.data.vendorconfig;

import com.google.gson.annotations.SerializedName;

/**
 * News/message feed config of the app config ("msgCfg"): whether the feed shows categories.
 */
public class MsgConfig {
    @SerializedName("cateEnabled")
    private boolean cateEnabled;

    public MsgConfig() {
    }

    public MsgConfig(boolean cateEnabled) {
        this.cateEnabled = cateEnabled;
    }

    public final boolean isCateEnabled() {
        return cateEnabled;
    }
}
