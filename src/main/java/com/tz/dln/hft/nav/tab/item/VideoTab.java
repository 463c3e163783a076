/*
 * A BaseTab with type 3, a selector icon and a fixed title. It supplies a fragment provider only
 * when TabsHelper finds a tab with key "3"; getContentFragment returns null and a click logs
 * "nav_video_click" through EventProxy.
 */
package com.tz.dln.hft.nav.tab.item;

import androidx.fragment.app.Fragment;

import cn.clqandroidzh.itnctsratio.hm.R;

import com.mc.cpyr.appinclude.tab.BaseTab;
import com.tz.gg.appproxy.EventProxy;
import com.tz.gg.kits.newtab.TabsHelper;

import appcore.func.provider.api.Provider;

public final class VideoTab extends BaseTab {

    @Override
    public int getType() {
        return 3;
    }

    @Override
    public int getIconRes() {
        return R.drawable.selector_bottom_video;
    }

    @Override
    public Fragment getContentFragment() {
        return null;
    }

    @Override
    public String getTitle() {
        return "视频";
    }

    @Override
    public Provider<Fragment> createFragment() {
        // The key "3" matches getType; without that tab the method returns null, and no provider
        // for "/app/scale/video" exists.
        if (TabsHelper.INSTANCE.findTab("3") != null) {
            return new com.tz.gg.kits.route.RouteFragmentProvider("/app/scale/video");
        }
        return null;
    }

    @Override
    public void onTabClick() {
        EventProxy.INSTANCE.onEvent("nav_video_click");
    }
}
