// Stand-in for the ad SDK's container (ads are an outside service): the view group an ad is put in.
package com.vellafen.api.ad.core.view

import android.view.ViewGroup

class AdContainer(val view: ViewGroup) {
    companion object {
        @JvmStatic
        fun wrap(view: ViewGroup): AdContainer = AdContainer(view)
    }
}
