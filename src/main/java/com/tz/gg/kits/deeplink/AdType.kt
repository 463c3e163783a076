package com.tz.gg.kits.deeplink

/**
 * The ad types a deep link may open the splash with; keys as the app registers them with the ad
 * config.
 */
enum class AdType(val key: String) {
    SPLASH("splash"), MSG("msg"), VIDEO("video"), PLAQUE("plaque")
}
