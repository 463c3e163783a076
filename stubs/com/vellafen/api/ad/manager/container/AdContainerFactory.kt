// Stand-in for the ad SDK's container factory (ads are an outside service).
package com.vellafen.api.ad.manager.container

import android.view.ViewGroup
import com.vellafen.api.ad.core.view.AdContainer

object AdContainerFactory {
    @JvmStatic
    fun create(view: ViewGroup): AdContainer = AdContainer(view)
}
