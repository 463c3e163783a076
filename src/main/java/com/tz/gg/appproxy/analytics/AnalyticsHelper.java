/*
 * Builds and caches a shared map of device and app parameters that event reporters attach to
 * analytics events. getCommonParams assembles the map once, under a lock on the singleton, from
 * device build fields, ROM info, the OS name, a network-derived wall value and the project id.
 * Later calls return the same cached map and only overwrite its wall entry. The wall value sits in
 * a TimedCache that clearCache empties, and the project id is looked up from AppProxy until it
 * differs from the default.
 */
package com.tz.gg.appproxy.analytics;

import android.os.Build;

import androidx.collection.ArrayMapKt;

import com.dn.vi.app.cm.cache.TimedCache;
import com.tz.gg.appproxy.AppProxy;
import com.tz.gg.pipe.net.NetworkUtil;

import java.util.Arrays;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

public final class AnalyticsHelper {
    public static final AnalyticsHelper instance = new AnalyticsHelper();
    private static String projectId = "11000";
    private static final TimedCache<String> wallCache = new TimedCache<>(30_000L);
    private static Map<String, String> commonParams;

    private AnalyticsHelper() {}

    private final String getWall() {
        String cached = wallCache.get();
        // A null or empty cached value, as left by clearCache, triggers a fresh network check
        // whose result is stored back in the cache.
        if (cached == null || cached.length() == 0) {
            String wall = NetworkUtil.INSTANCE.isNetworkAvailable() ? "ok" : "none";
            wallCache.put(wall);
            return wall;
        } else {
            return cached;
        }
    }

    private final String getProjectId() {
        String value = projectId;
        if ((value == null || value.length() == 0) || Intrinsics.areEqual(projectId, "11000")) {
            projectId = AppProxy.Companion.getProjectId();
        }
        return projectId;
    }

    public final void clearCache() {
        wallCache.put(null);
    }

    /**
     * Converts milliseconds to seconds as text, with one decimal above one second and two
     * otherwise, in the default locale: 1500 gives 1.5, 1000 gives 1.00, 250 gives 0.25, and zero
     * or negative gives 0.
     */
    public final String formatDuration(long dur) {
        if (dur <= 0) {
            return "0";
        }
        float second = dur / 1000f;
        if (dur > 1000L) {
            String formatted = String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(second)}, 1));
            return formatted;
        } else {
            String formatted = String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(second)}, 1));
            return formatted;
        }
    }

    public final Map<String, String> getCommonParams() {
        Map<String, String> cached = commonParams;
        Map<String, String> result;
        if (cached != null && !cached.isEmpty()) {
            Map<String, String> mutableParams = cached;
            // Only a map that passes the mutable-map check gets its wall entry overwritten;
            // otherwise the cached map is returned as it is.
            if (!TypeIntrinsics.isMutableMap(cached)) {
                mutableParams = null;
            }

            // refresh the wall state on every read
            if (mutableParams != null) {
                mutableParams.put("wall", AnalyticsHelper.instance.getWall());
            }
            result = cached;
        } else {
            AnalyticsHelper helper = AnalyticsHelper.instance;
            synchronized (helper) {
                try {
                    com.blankj.utilcode.util.RomUtils.RomInfo romInfo = com.blankj.utilcode.util.RomUtils.getRomInfo();
                    String os = new OsName().get();
                    String osName = os == null ? "" : os;
                    commonParams = ArrayMapKt.arrayMapOf(
                            TuplesKt.to("brand", Build.BRAND),
                            TuplesKt.to("model", Build.MODEL),
                            TuplesKt.to("sysVer", String.valueOf(Build.VERSION.SDK_INT)),
                            TuplesKt.to("os", osName),
                            TuplesKt.to("osui", romInfo.getVersion()),
                            TuplesKt.to("wall", helper.getWall()),
                            TuplesKt.to("prjid", helper.getProjectId())
                    );
                    result = commonParams;
                } catch (Exception e) {
                    // commonParams stays unset on failure, so the next call attempts the build
                    // again.
                    result = MapsKt.emptyMap();
                }
            }

        }

        return result;
    }
}
