/*
 * Tests AdMonitor's rate warnings by counting DNReport log lines. The sixth click within the
 * monitored window logs one click warning. Shows share that window: five clicks, then sixteen
 * shows, then one more click produce no warning. Codes such as Home_Banner and Icon_1 are ignored.
 * The 101st monitorReport call in quick succession logs a report warning.
 */
package com.brilavan.ad.common;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AdMonitorTest {
    private AdMonitor monitor;

    @Before
    public void setUp() {
        monitor = new AdMonitor();
    }

    /**
     * Matches the whole message exactly, so each warning event is counted on its own.
     */
    private long warnings(String event) {
        return ShadowLog.getLogsForTag("DNReport").stream().filter(l -> l.msg.equals(event)).count();
    }

    @Test
    public void sixClicksInTheWindowWarnOnce() {
        for (int i = 0; i < 5; i++) monitor.monitorClick("video_reward");
        assertEquals(0, warnings("ad_monitor_click_warn"));
        monitor.monitorClick("video_reward");
        assertEquals(1, warnings("ad_monitor_click_warn"));
    }

    @Test
    public void clicksPushedOutOfTheWindowNoLongerCount() {
        for (int i = 0; i < 5; i++) monitor.monitorClick("plaque");
        // The sixteen shows push the earlier five clicks out of the window, so the next click is
        // counted as the first.
        for (int i = 0; i < 16; i++) monitor.monitorShow("plaque");
        monitor.monitorClick("plaque");
        assertEquals(0, warnings("ad_monitor_click_warn"));
    }

    @Test
    public void bannerCodesAreNotMonitored() {
        for (int i = 0; i < 10; i++) monitor.monitorClick("Home_Banner");
        for (int i = 0; i < 150; i++) monitor.monitorReport("Icon_1");
        assertEquals(0, warnings("ad_monitor_click_warn") + warnings("ad_monitor_report_warn"));
    }

    @Test
    public void moreThanHundredLoadsAMinuteWarn() {
        for (int i = 0; i < 100; i++) monitor.monitorReport("video");
        assertEquals(0, warnings("ad_monitor_report_warn"));
        monitor.monitorReport("video");
        assertEquals(1, warnings("ad_monitor_report_warn"));
    }
}
