package com.mc.cpyr.lib_common.widgets.header

import android.content.Context
import android.view.ViewGroup

/**
 * Puts the game header (money, withdraw, back to the money tab) into a page's toolbar.
 */
class HeaderController {
    var headerView: GameHeader? = null
        private set

    fun attach(context: Context, container: ViewGroup) {
        val header = GameHeaderView(context)
        container.addView(header)
        headerView = header
    }
}
