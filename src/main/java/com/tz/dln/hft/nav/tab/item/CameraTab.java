/*
 * A BaseTab with type 700, a selector icon and a fixed title that reports itself as not pinned.
 * createFragment returns a RouteFragmentProvider for "/change/background/bg" and
 * getContentFragment returns null. A tab click logs "nav_camera_click" through EventProxy.
 */
package com.tz.dln.hft.nav.tab.item;

import androidx.fragment.app.Fragment;

import cn.clqandroidzh.itnctsratio.hm.R;

import com.mc.cpyr.appinclude.tab.BaseTab;
import com.tz.gg.appproxy.EventProxy;

import appcore.func.provider.api.Provider;

public final class CameraTab extends BaseTab {

    @Override
    public int getType() {
        return 700;
    }

    @Override
    public int getIconRes() {
        return R.drawable.selector_bottom_camera;
    }

    @Override
    public Fragment getContentFragment() {
        return null;
    }

    @Override
    public String getTitle() {
        return "修图";
    }

    @Override
    public boolean isPinned() {
        return false;
    }

    @Override
    public Provider<Fragment> createFragment() {
        return new com.tz.gg.kits.route.RouteFragmentProvider("/change/background/bg");
    }

    @Override
    public void onTabClick() {
        EventProxy.INSTANCE.onEvent("nav_camera_click");
    }
}
