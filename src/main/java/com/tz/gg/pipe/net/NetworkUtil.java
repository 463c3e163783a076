/*
 * Reports whether the device is online, through the app-wide context from AppContextHolder and
 * ConnectivityManager's active network.
 */
package com.tz.gg.pipe.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dn.vi.app.base.app.AppContextHolder;

public final class NetworkUtil {
    public static final NetworkUtil INSTANCE = new NetworkUtil();

    private NetworkUtil() {
    }

    /** True when the active network is connected. */
    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) AppContextHolder.getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // No connectivity service counts as offline.
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        // No active network, as in airplane mode, also gives false; a network still connecting
        // gives false too.
        return info != null && info.isConnected();
    }
}
