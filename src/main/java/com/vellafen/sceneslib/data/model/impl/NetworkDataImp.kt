/*
 * Turns the Wi-Fi list from NetworkDataSource into WifiInfo scenes with one entry per SSID, and
 * passes single-scene lookups straight to that source.
 */
package com.vellafen.sceneslib.data.model.impl

import com.vellafen.sceneslib.data.model.SceneRepository
import com.vellafen.sceneslib.state.scene.Scene
import com.vellafen.sceneslib.state.scene.SceneInfo
import com.vellafen.sceneslib.state.network.WifiInfo

class NetworkDataImp : SceneRepository {

    /**
     * A null list from the source becomes an empty list here instead of null.
     */
    override suspend fun getScenes(): List<Scene> = getWifiInfoList().orEmpty()

    override suspend fun getScene(): SceneInfo {
        return NetworkDataSource.instance.getScene()
    }

    /**
     * Returns null, not an empty list, when the source gives no Wi-Fi list.
     */
    suspend fun getWifiInfoList(): List<WifiInfo>? {
        val wifiList = NetworkDataSource.instance.getWifiList()
        return wifiList?.let {
            val wifiInfoList = mutableListOf<WifiInfo>()
            val hasSsid = mutableSetOf<String>()
            // Strongest signal first, so only the best result per SSID is kept
            it.sortedWith(WifiLevelComparator())
                .filter {
                    // Drops blank SSIDs and any SSID already seen; two results both named A keep
                    // only the first, which is the stronger one.
                    val hasAdd = (!it.SSID.isNullOrEmpty() && !hasSsid.contains(it.SSID))
                    hasSsid.add(it.SSID)
                    hasAdd
                }.forEach {
                    wifiInfoList.add(WifiInfo(it.SSID, it.BSSID, it.level, capabilities = it.capabilities))
                }
            wifiInfoList
        }
    }

}
