package com.vellafen.sceneslib.state.network

import com.vellafen.sceneslib.state.scene.Scene

/**
 * One Wi-Fi network of a scan; as a scene it goes by its SSID.
 */
data class WifiInfo(
    val ssid: String,
    val bssid: String?,
    val level: Int,
    val capabilities: String? = null
) : Scene {
    override fun getName(): String = ssid
}
