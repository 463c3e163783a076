// Stand-in for the ad module's list-ad style of that name (the ad SDK is an outside service).
package com.vellafen.admodule.ad.param.style;

public final class CardAdStyle extends AdStyle {
}
