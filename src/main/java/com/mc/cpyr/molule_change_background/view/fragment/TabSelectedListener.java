/*
 * Handles tab selection by writing a debug log line with the tab's position and text and by
 * recording click tracking events; unselecting or reselecting a tab does nothing.
 */
package com.mc.cpyr.molule_change_background.view.fragment;

import com.google.android.material.tabs.TabLayout;
import com.mc.cpyr.lib_camera.core.TrackEvents;
import com.mc.cpyr.lib_camera.log.CameraLog;
import com.tz.gg.appproxy.EventTracker;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

/**
 * tab选中时打印日志并上报点击事件
 */
public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {

    TabSelectedListener() {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        StringBuilder message = new StringBuilder().append("当前的tab select = ");
        // A null tab makes both position and text null, and the builder appends them as the text
        // "null".
        message.append(tab != null ? Integer.valueOf(tab.getPosition()) : null);
        message.append(", text = ");
        message.append(String.valueOf(tab != null ? tab.getText() : null));
        CameraLog.INSTANCE.getLogger().d(message.toString());
        // This event is recorded even when the tab is null.
        TrackEvents
                .INSTANCE.clickBackgroundFlowTab();
        if (tab != null) {
            // The "from" parameter holds the tab text as a string, so a tab with no text sends
            // "null".
            EventTracker.onEvent("Z_backgroud_flow_tab_click", MapsKt.mapOf(TuplesKt.to("from", String.valueOf(tab.getText()))));
        }

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    /**
     * Tapping the tab that is already selected is neither logged nor reported.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }


}
