package com.tz.gg.zz.newsfeed;

import com.tz.gg.appproxy.data.vendorconfig.VendorConfig;

/** Defaults of the news feed. */
public final class NewsDefaults {
    public static final NewsDefaults INSTANCE = new NewsDefaults();

    private NewsDefaults() {
    }

    /** All switches off. */
    public VendorConfig defaultConfig() {
        return new VendorConfig();
    }
}
