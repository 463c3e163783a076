// Stand-in for the ad module's list item of an ad (the ad SDK is an outside service): the ad
// position, its parameters and the loaded ad (none here).
package com.vellafen.datalib.entity;

import com.vellafen.admodule.ad.param.AdParam;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AdItem {
    private final String name;
    private final AdParam param;
    private final Object ad;

    public AdItem(String name, AdParam param, Object ad) {
        this.name = name;
        this.param = param;
        this.ad = ad;
    }

    /** The defaults form: bit 4 leaves the loaded ad out. */
    public AdItem(String name, AdParam param, Object ad, int mask, DefaultConstructorMarker marker) {
        this(name, param, (mask & 4) != 0 ? null : ad);
    }

    public String getName() {
        return name;
    }

    public AdParam getParam() {
        return param;
    }

    public Object getAd() {
        return ad;
    }
}
