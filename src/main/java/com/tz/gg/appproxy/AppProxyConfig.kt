package com.tz.gg.appproxy

import android.content.Context
import com.dn.vi.app.base.app.AppContextHolder

/**
 * Switches of the app's pages kept in its preferences ("app_proxy_config"); refresh() re-reads
 * them. hide_header hides the game pages' money header.
 */
object AppProxyConfig {
    @Volatile
    private var hideHeader = false

    @JvmStatic
    fun refresh() {
        hideHeader = AppContextHolder.getContext()
            .getSharedPreferences("app_proxy_config", Context.MODE_PRIVATE)
            .getBoolean("hide_header", false)
    }

    @JvmStatic
    fun shouldHideHeader(): Boolean = hideHeader
}
