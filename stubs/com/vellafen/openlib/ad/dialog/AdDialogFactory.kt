// Stand-in for the ad library's full-screen ad dialog (ads are an outside service): the dialog asks
// the ad stand-in for its position and passes on what a shown-then-closed ad reports, then closes.
package com.vellafen.openlib.ad.dialog

import androidx.fragment.app.DialogFragment
import com.vellafen.api.ad.core.AdManager
import com.vellafen.api.ad.core.callback.status.AdStatus
import com.vellafen.api.callback.ResultCallback

object AdDialogFactory {
    const val PLAQUE = 1

    @JvmStatic
    fun create(type: Int, position: String, cancelable: Boolean, callback: ResultCallback<AdStatus>): DialogFragment =
        AdDialog().also {
            it.position = position
            it.callback = callback
            it.isCancelable = cancelable
        }

    class AdDialog : DialogFragment() {
        var position: String = ""
        var callback: ResultCallback<AdStatus>? = null

        override fun onStart() {
            super.onStart()
            AdManager.getInstance().showAd(position, parentFragmentManager) { status ->
                callback?.onResult(status)
                if (status == AdStatus.CLOSE && isAdded) dismissAllowingStateLoss()
            }
        }
    }
}
