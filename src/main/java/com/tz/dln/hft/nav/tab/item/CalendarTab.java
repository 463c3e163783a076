/*
 * A BaseTab with type 600, a selector icon and a fixed title. Its content comes from
 * createFragment, a RouteFragmentProvider for the "/calendar/home/fragment" path, while
 * getContentFragment returns null. A tab click logs "nav_calendar_click" through EventProxy.
 */
package com.tz.dln.hft.nav.tab.item;

import androidx.fragment.app.Fragment;

import cn.clqandroidzh.itnctsratio.hm.R;

import com.mc.cpyr.appinclude.tab.BaseTab;
import com.tz.gg.appproxy.EventProxy;

import appcore.func.provider.api.Provider;

public final class CalendarTab extends BaseTab {

    @Override
    public int getType() {
        return 600;
    }

    @Override
    public int getIconRes() {
        return R.drawable.selector_bottom_calendar;
    }

    @Override
    public Fragment getContentFragment() {
        return null;
    }

    @Override
    public String getTitle() {
        return "黄历";
    }

    @Override
    public Provider<Fragment> createFragment() {
        return new com.tz.gg.kits.route.RouteFragmentProvider("/calendar/home/fragment");
    }

    @Override
    public void onTabClick() {
        EventProxy.INSTANCE.onEvent("nav_calendar_click");
    }
}
