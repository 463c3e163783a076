// Stands in for the message-ad SDK (not served): the ad container stays empty.
package com.mc.cpyr.molule_change_background

import android.app.Activity
import android.view.ViewGroup
import com.vellafen.admodule.model.AdOptions

object AdManager {
    @JvmStatic
    fun loadAd(container: ViewGroup, options: AdOptions, activity: Activity) {
    }
}
