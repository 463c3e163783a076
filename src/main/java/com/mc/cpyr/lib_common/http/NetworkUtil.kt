/*
 * Uses the active network's capabilities rather than the older NetworkInfo.
 */
package com.mc.cpyr.lib_common.http

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.dn.vi.app.base.app.AppContextHolder

/**
 * Whether the device has a network with internet access.
 */
object NetworkUtil {
    @JvmStatic
    fun isNetworkAvailable(): Boolean {
        val cm = AppContextHolder.getContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network, or no known capabilities for it, counts as unavailable.
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
        // The capability only says the network is meant to reach the internet; it is not checked
        // that it does.
        return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
