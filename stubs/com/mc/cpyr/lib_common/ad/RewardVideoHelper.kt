// Stands in for the reward-video ad SDK (not served): a shown-then-closed ad. It reports SHOW,
// SHOW_SUCCESS and CLOSE to the caller on the main thread.
package com.mc.cpyr.lib_common.ad

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentManager
import com.vellafen.api.ad.core.callback.status.AdStatus

object RewardVideoHelper {
    @JvmStatic
    fun showRewardVideo(scene: String, fm: FragmentManager, callback: (AdStatus) -> Unit) {
        val main = Handler(Looper.getMainLooper())
        main.post {
            callback(AdStatus.SHOW)
            callback(AdStatus.SHOW_SUCCESS)
            callback(AdStatus.CLOSE)
        }
    }
}
