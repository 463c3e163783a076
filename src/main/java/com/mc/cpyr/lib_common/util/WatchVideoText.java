/*
 * decorate puts a fixed prefix before des unless ProxyConfig reports video hidden, in which case
 * des comes back unchanged.
 */
package com.mc.cpyr.lib_common.util;

import com.tz.gg.appproxy.config.ProxyConfig;

import kotlin.jvm.internal.Intrinsics;

public final class WatchVideoText {
    public static final WatchVideoText INSTANCE = new WatchVideoText();

    private WatchVideoText() {
    }

    public final String decorate(String des) {
        Intrinsics.checkNotNullParameter(des, "des");
        return !ProxyConfig.isVideoHidden() ? "看视频," + des : des;
    }
}
