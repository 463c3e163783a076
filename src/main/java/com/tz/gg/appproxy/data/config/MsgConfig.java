package com.tz.gg.appproxy.data.config;

/** The config's "msgCfg" under the name AppConfig gives it. */
public final class MsgConfig extends com.tz.gg.appproxy.data.vendorconfig.MsgConfig {
}
