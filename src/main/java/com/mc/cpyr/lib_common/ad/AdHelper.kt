package com.mc.cpyr.lib_common.ad

import androidx.fragment.app.FragmentManager
import com.vellafen.api.ad.core.AdManager
import com.vellafen.api.ad.core.callback.status.AdStatus

/**
 * Shows the ad of a position and reports its statuses.
 */
object AdHelper {
    fun show(position: String, fm: FragmentManager, callback: (AdStatus) -> Unit) =
        AdManager.getInstance().showAd(position, fm, callback)
}
