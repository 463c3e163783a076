/*
 * A pinned BaseTab with type 4, a selector icon and a fixed title. It supplies a fragment provider
 * only when TabsHelper finds a tab with key "4"; getContentFragment returns null and a click logs
 * "nav_news_click" through EventProxy.
 */
package com.tz.dln.hft.nav.tab.item;

import androidx.fragment.app.Fragment;

import cn.clqandroidzh.itnctsratio.hm.R;

import com.mc.cpyr.appinclude.tab.BaseTab;
import com.tz.gg.appproxy.EventProxy;
import com.tz.gg.kits.newtab.TabsHelper;

import appcore.func.provider.api.Provider;

public final class NewsTab extends BaseTab {

    @Override
    public int getType() {
        return 4;
    }

    @Override
    public int getIconRes() {
        return R.drawable.selector_bottom_news;
    }

    @Override
    public Fragment getContentFragment() {
        return null;
    }

    @Override
    public String getTitle() {
        return "新闻";
    }

    @Override
    public Provider<Fragment> createFragment() {
        // The key "4" matches getType; when no such tab is found this returns null, so no provider
        // for "/app/scale/news" is created.
        if (TabsHelper.INSTANCE.findTab("4") != null) {
            return new com.tz.gg.kits.route.RouteFragmentProvider("/app/scale/news");
        }
        return null;
    }

    @Override
    public void onTabClick() {
        EventProxy.INSTANCE.onEvent("nav_news_click");
    }

    @Override
    public boolean isPinned() {
        return true;
    }
}
