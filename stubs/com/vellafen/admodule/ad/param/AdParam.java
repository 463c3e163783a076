// Stand-in for the ad module's ad request parameters (the ad SDK is an outside service): the style only.
package com.vellafen.admodule.ad.param;

import com.vellafen.admodule.ad.param.style.AdStyle;

public final class AdParam {
    private final AdStyle style;

    AdParam(AdStyle style) {
        this.style = style;
    }

    public AdStyle getStyle() {
        return style;
    }
}
