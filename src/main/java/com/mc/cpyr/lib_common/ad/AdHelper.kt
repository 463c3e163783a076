package com.mc.cpyr.lib_common.ad

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.vellafen.api.ad.core.AdManager
import com.vellafen.api.ad.core.callback.status.AdStatus
import com.vellafen.api.ad.core.view.AdContainer

/**
 * Shows the ad of a position and reports its statuses: reward videos and full-screen ads through
 * the ad SDK's manager; a message (native) ad into its container.
 */
object AdHelper {

    @JvmField
    val instance = this

    @JvmStatic
    fun show(position: String, fm: FragmentManager, callback: (AdStatus) -> Unit) =
        AdManager.getInstance().showAd(position, fm, callback)

    @JvmStatic
    fun showAd(position: String, fm: FragmentManager, callback: (AdStatus) -> Unit) = show(position, fm, callback)

    @JvmStatic
    fun showRewardVideo(position: String, fm: FragmentManager, callback: (AdStatus) -> Unit) =
        show(position, fm, callback)

    @JvmStatic
    fun showRewardAd(position: String, fm: FragmentManager, callback: (AdStatus) -> Unit) =
        show(position, fm, callback)

    @JvmStatic
    fun showDialog(position: String, fm: FragmentManager, callback: (AdStatus) -> Unit) =
        show(position, fm, callback)

    /** The message ad is loaded into the container; the caller hears whether it loaded. */
    @JvmStatic
    fun showMessageAd(position: String, container: ViewGroup, owner: Fragment, callback: (AdStatus) -> Unit) =
        AdManager.getInstance().showAd(position, AdContainer.wrap(container), owner) { callback(it.status) }

    @JvmStatic
    fun loadAd(position: String, container: ViewGroup, owner: Fragment, callback: (AdStatus) -> Unit) =
        showMessageAd(position, container, owner, callback)
}
