package com.mc.cpyr.lib_common.widgets.header

import android.content.Context
import android.view.ViewGroup

/**
 * Puts the game header into a page's header container and keeps it for the page.
 */
class HeaderManager {
    private var header: GameHeader? = null

    fun attach(context: Context, parent: ViewGroup) {
        val view = GameHeaderView(context)
        parent.addView(view.getView())
        header = view
    }

    fun getHeader(): GameHeader? = header
}
