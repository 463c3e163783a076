// Stands in for the ad SDK's readiness state (the SDK is not served): the reward video of the
// stand-in ad is always ready.
package com.tz.gg.appproxy.ad

object AdStatusHolder {
    @JvmStatic
    fun isRewardReady(): Boolean = true
}
