/*
 * Watches ad events for unusual rates and reports warning events through DNReport. Empty ad codes,
 * and codes containing banner, icon or minivideo in any letter case, are ignored. Clicks and shows
 * share a ring of the last 16 events, and when 6 clicks sit in that ring a click warning is sent
 * and the ring is cleared. Separately, monitorReport counts calls in 60-second windows and warns
 * past 100. The click and show state is guarded by locking recentStates, while the load counters
 * take no lock.
 */
package com.brilavan.ad.common;

import android.text.TextUtils;

import com.brilavan.core.common.pattern.SingletonParent;
import com.brilavan.core.common.utils.LogUtil;
import com.brilavan.core.kinetic.api.DNReport;

import java.util.Map;

/**
 * 广告监控警告
 */
class AdMonitor extends SingletonParent {
    private static final AdMonitor INSTANCE = new AdMonitor();

    public static AdMonitor sharedInstance() {
        return INSTANCE;
    }


    /**
     * The code is lower-cased first, so "Banner_Home" is excluded just like "banner_home".
     */
    private boolean isTrackable(String adCode) {
        if (TextUtils.isEmpty(adCode)) {
            return false;
        }
        adCode = adCode.toLowerCase();
        return !adCode.contains("banner") && !adCode.contains("icon") && !adCode.contains("minivideo");
    }

    ///////////////////////////////////////
    /////////// 点击监控逻辑 /////////////////
    ///////////////////////////////////////

    private static final int CLICK_AND_SHOW_COUNT = 16;
    private static final int CLICK_COUNT = 6;
    /**
     * The ring is indexed by clickAndShowCounts modulo 16, so each new event overwrites the oldest
     * of the last 16.
     */
    private final int[] recentStates = new int[CLICK_AND_SHOW_COUNT]; // 0-空, 1-曝光, 2-点击

    /**
     * Number of clicks currently held in recentStates; it is kept in step as slots are overwritten
     * rather than recounted.
     */
    private int clickCounts;
    private int clickAndShowCounts;

    protected void monitorClick(String adCode) {
        if (!isTrackable(adCode)) {
            return;
        }
        synchronized (recentStates) {
            LogUtil.i("ad_monitor", "first monitorClick   clickAndShowCounts = " + clickAndShowCounts + " , clickCounts = " + clickCounts);
            // Example: 16 shows fill the ring with 1s and clickCounts stays 0; the next click
            // lands in slot 0, replacing a show, so clickCounts becomes 1.
            int next = clickAndShowCounts % CLICK_AND_SHOW_COUNT;
            // A click raises clickCounts unless the slot it overwrites (the event leaving the
            // window) already held a click.
            if (recentStates[next] != 2) {
                clickCounts++;
            }
            recentStates[next] = 2;
            clickAndShowCounts++;
            LogUtil.i("ad_monitor", "monitorClick   clickAndShowCounts = " + clickAndShowCounts + " , clickCounts = " + clickCounts);
            // Six clicks in a row with no shows reach this on the sixth call. The reset zeroes
            // both counters and copies a fresh all-zero array over the ring, so the next event
            // starts at slot 0 in an empty window.
            if (clickCounts >= CLICK_COUNT) {
                reportClickWarn();
                clickAndShowCounts = 0;
                clickCounts = 0;
                System.arraycopy(new int[CLICK_AND_SHOW_COUNT], 0, recentStates, 0, CLICK_AND_SHOW_COUNT);
            }
        }
    }

    protected void monitorShow(String adCode) {
        if (!isTrackable(adCode)) {
            return;
        }
        synchronized (recentStates) {
            LogUtil.i("ad_monitor", "monitorShow   clickAndShowCounts = " + clickAndShowCounts + " , clickCounts = " + clickCounts);
            int next = clickAndShowCounts % CLICK_AND_SHOW_COUNT;
            // A show cancels one counted click when the slot it overwrites holds a click.
            if (recentStates[next] == 2) {
                clickCounts--;
            }
            recentStates[next] = 1;
            clickAndShowCounts++;
        }
    }

    private void reportClickWarn() {
        DNReport.reportEvent("ad_monitor_click_warn");
        LogUtil.e("ad_monitor", "clickWarn ");
    }


    /**
     * Sends the one-off warning with caller-supplied extras and leaves the ring and counters
     * untouched.
     */
    protected void reportClickWarnOne(Map<String, String> extras) {
        DNReport.reportEvent("ad_monitor_click_warn_one", extras);
        LogUtil.e("ad_monitor", "clickWarnOne ");
    }


    ///////////////////////////////////////
    /////////// 请求监控逻辑 /////////////////
    ///////////////////////////////////////
    private static final long LOAD_CHECK_TIME = 60000; // 60秒
    private static final int LOAD_WARN_COUNTS = 100; // 60秒监控警告次数
    private int loadCounts;
    private long loadStartTime;

    protected void monitorReport(String adCode) {
        if (!isTrackable(adCode)) {
            return;
        }
        LogUtil.i("ad_monitor", "monitorReport   loadCounts = " + loadCounts + " , loadStartTime = " + loadStartTime);
        long currentTime = System.currentTimeMillis();
        // The window restarts when more than 60000 ms have passed since loadStartTime, or when the
        // clock has moved backwards. On the first call loadStartTime is 0, so the gap is huge and
        // a window starts.
        if ((currentTime - loadStartTime) > LOAD_CHECK_TIME || (currentTime - loadStartTime) < 0) { // 监控 60 秒，最多 100 次 loadAd
            loadStartTime = System.currentTimeMillis();
            loadCounts = 0;
        }
        loadCounts++;
        // The 101st call inside one window triggers the warning, for example 101 calls within 30
        // seconds, and a new window then starts at the current time with a count of 0.
        if (loadCounts > LOAD_WARN_COUNTS) {
            loadStartTime = System.currentTimeMillis();
            loadCounts = 0;
            reportWarn();
        }
    }

    private void reportWarn() {
        DNReport.reportEvent("ad_monitor_report_warn");
        LogUtil.e("ad_monitor", "reportWarn ");
    }
}
