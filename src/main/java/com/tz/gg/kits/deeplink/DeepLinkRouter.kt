package com.tz.gg.kits.deeplink

import com.tz.gg.appproxy.data.AppConfigManager

/**
 * Resolves a deep-link path to an app route through the config's deep-link routes; "" when the
 * config has none for the path.
 */
class DeepLinkRouter private constructor() {

    fun resolve(path: String, callback: (String) -> Unit) {
        callback(AppConfigManager.getConfig()?.deepLinkConfig?.routes?.get(path) ?: "")
    }

    companion object {
        private val instance = DeepLinkRouter()

        fun getInstance(): DeepLinkRouter = instance
    }
}
