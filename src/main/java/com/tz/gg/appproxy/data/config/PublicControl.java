package com.tz.gg.appproxy.data.config;

import com.tz.gg.appproxy.data.vendorconfig.VendorConfig;

/** The config's "publicControl": the feature switches under the name AppConfig gives them. */
public final class PublicControl extends VendorConfig {
}
