// Stand-in for the ad module's parameter factory (the ad SDK is an outside service).
package com.vellafen.admodule.ad.param;

import com.vellafen.admodule.ad.param.style.AdStyle;

public final class AdParamFactory {
    private AdParamFactory() {
    }

    public static AdParam create(AdStyle style) {
        return new AdParam(style);
    }
}
