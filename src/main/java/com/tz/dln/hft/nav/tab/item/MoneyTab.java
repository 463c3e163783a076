/*
 * A BaseTab with type 200, a selector icon and a fixed title. createFragment returns a
 * RouteFragmentProvider for "/vest/cornucopia/fm/home" while getContentFragment returns null. A
 * tab click logs the event "nav_home_click" through EventProxy.
 */
package com.tz.dln.hft.nav.tab.item;

import androidx.fragment.app.Fragment;

import cn.clqandroidzh.itnctsratio.hm.R;

import com.mc.cpyr.appinclude.tab.BaseTab;
import com.tz.gg.appproxy.EventProxy;

import appcore.func.provider.api.Provider;

public final class MoneyTab extends BaseTab {

    @Override
    public int getType() {
        return 200;
    }

    @Override
    public int getIconRes() {
        return R.drawable.selector_bottom_money;
    }

    @Override
    public Fragment getContentFragment() {
        return null;
    }

    @Override
    public String getTitle() {
        return "赚钱";
    }

    @Override
    public Provider<Fragment> createFragment() {
        return new com.tz.gg.kits.route.RouteFragmentProvider("/vest/cornucopia/fm/home");
    }

    @Override
    public void onTabClick() {
        EventProxy.INSTANCE.onEvent("nav_home_click");
    }

}
