package com.vellafen.sceneslib.data.model.impl

import android.content.Context
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import com.dn.vi.app.base.app.AppContextHolder
import com.vellafen.sceneslib.state.scene.SceneInfo

/**
 * The device's Wi-Fi: the network it is on (as the current scene) and the last scan's results.
 */
class NetworkDataSource private constructor() {

    private fun wifiManager(): WifiManager? =
        AppContextHolder.getContext().applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager

    /** The connected network by its SSID (quotes dropped); no name when not on Wi-Fi. */
    fun getScene(): SceneInfo {
        val ssid = wifiManager()?.connectionInfo?.ssid
        val name = if (ssid == null || ssid == WifiManager.UNKNOWN_SSID) null else ssid.removeSurrounding("\"")
        return SceneInfo(name)
    }

    /** The last scan's results; null when Wi-Fi cannot be read. */
    fun getWifiList(): List<ScanResult>? = wifiManager()?.scanResults

    companion object {
        val instance: NetworkDataSource by lazy { NetworkDataSource() }
    }
}
