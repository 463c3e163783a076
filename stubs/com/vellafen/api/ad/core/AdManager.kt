// Stand-in for the ad SDK (ads are an outside service). No ad is fetched or drawn: each request reports
// what a shown-then-closed ad reports (SHOW, SHOW_SUCCESS, then CLOSE), on the main thread, so the caller's flow runs.
package com.vellafen.api.ad.core

import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.vellafen.api.ad.core.callback.status.AdStatus
import com.vellafen.api.ad.core.entity.AdResult
import com.vellafen.api.ad.core.entity.data.AdData
import com.vellafen.api.ad.core.view.AdContainer
import com.vellafen.api.ad.manager.result.event.AdEvent
import com.vellafen.api.callback.AdHost
import com.vellafen.api.callback.ResultCallback
import com.vellafen.api.function.Callback

class AdManager private constructor() {
    private val main = Handler(Looper.getMainLooper())

    /** Positions requested so far, in order. */
    val requests: MutableList<String> = mutableListOf()

    private fun report(position: String, each: (AdStatus) -> Unit) {
        requests.add(position)
        main.post {
            each(AdStatus.SHOW)
            each(AdStatus.SHOW_SUCCESS)
            each(AdStatus.CLOSE)
        }
    }

    fun show(position: String, activity: Activity, host: AdHost, callback: ResultCallback<AdResult<AdData>>) =
        report(position) { callback.onResult(AdResult(it, AdData(position))) }

    fun showAd(position: String, container: AdContainer, owner: Fragment, callback: Callback<AdResult<AdEvent>>) =
        report(position) { callback.call(AdResult(it, AdEvent(position))) }

    fun showAd(position: String, fm: FragmentManager, callback: (AdStatus) -> Unit) = report(position, callback)

    fun showAd(position: String, activity: Activity, owner: androidx.lifecycle.LifecycleOwner, callback: (AdResult<AdData>) -> Unit) =
        report(position) { callback(AdResult(it, AdData(position))) }

    companion object {
        private val instance = AdManager()

        @JvmStatic
        fun getInstance(): AdManager = instance
    }
}
