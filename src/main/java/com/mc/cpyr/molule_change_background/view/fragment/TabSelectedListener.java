package com.mc.cpyr.molule_change_background.view.fragment;

import com.google.android.material.tabs.TabLayout;
import com.mc.cpyr.lib_camera.core.TrackEvents;
import com.mc.cpyr.lib_camera.log.CameraLog;
import com.tz.gg.appproxy.TrackerProxy;

import oo0oOO0.oOo00o0o.oo0o00OO;
import oo0oOO0.ooooooo0;

/**
 * tab选中时打印日志并上报点击事件
 */
public final class TabSelectedListener implements TabLayout.oO000Oo0_2 {

    TabSelectedListener() {
    }

    @Override
    public void oo0oooO0(TabLayout.oooo00Oo_2 tab) {
        StringBuilder message = new StringBuilder().append("当前的tab select = ");
        // tab may be null, in which case position and text are logged as "null".
        message.append(tab != null ? Integer.valueOf(tab.o0000ooO()) : null);
        message.append(", text = ");
        message.append(String.valueOf(tab != null ? tab.o0OOoO0O() : null));
        CameraLog.INSTANCE.getLogger().d(message.toString());
        // Always reported, even for a null tab. The keyed event below needs the tab text.
        TrackEvents
                .INSTANCE.clickBackgroundFlowTab();
        if (tab != null) {
            // "from" carries the tab text, which is the image key set by TabConfigurator.
            TrackerProxy.onEvent("Z_backgroud_flow_tab_click", oo0o00OO.oo00(ooooooo0.oo0oooO0("from", String.valueOf(tab.o0OOoO0O()))));
        }

    }

    @Override
    public void oo00(TabLayout.oooo00Oo_2 tab) {

    }

    @Override
    public void ooOOOoOo(TabLayout.oooo00Oo_2 tab) {

    }


}
