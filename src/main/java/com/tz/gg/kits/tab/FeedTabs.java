package com.tz.gg.kits.tab;

import com.tz.gg.appproxy.data.vendorconfig.VendorConfig;

/** Feed tabs: what a feed page is made from. */
public final class FeedTabs {
    private FeedTabs() {
    }

    /** What a feed page is made with: its config. */
    public static final class Argument {
        private final VendorConfig config;

        public Argument(VendorConfig config) {
            this.config = config;
        }

        public VendorConfig getConfig() {
            return config;
        }
    }
}
