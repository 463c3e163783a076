// Stand-in for the ad SDK's configuration (ads are an outside service): holds what the app sets.
package com.vellafen.api.ad.config

class AdConfig private constructor() {
    var channel: String = ""
    var isEnabled: Boolean = false
    val adTypes: MutableSet<String> = linkedSetOf()
    val intervals: MutableMap<String, Long> = mutableMapOf()


    fun addAdType(type: String) {
        adTypes.add(type)
    }

    fun setInterval(type: String, interval: Long) {
        intervals[type] = interval
    }

    companion object {
        private val instance = AdConfig()

        @JvmStatic
        fun getInstance(): AdConfig = instance
    }
}
