/*
 * Feeds a ViewPager2 one page per category tab. Each page is a feed SDK news-tabs widget wrapped
 * in a host fragment, and the page count is the size of the tab list.
 */
package com.tz.gg.zz.newsfeed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.dravarex.ads.toutiao.news.NewsHostFragment;
import com.tz.gg.appproxy.data.vendorconfig.MsgConfig;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

/** One page a category tab: the news widget of the feed SDK, hosted in a page of its own. */
public final class TabPagerAdapter extends FragmentStateAdapter {
    private final List<CateTab> tabs;
    private final CoroutineScope scope;
    private final MsgConfig msgConfig;
    private final boolean localMode;

    public TabPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, List<CateTab> tabs,
                           CoroutineScope scope, MsgConfig msgConfig, boolean localMode) {
        super(fragmentManager, lifecycle);
        this.tabs = tabs;
        this.scope = scope;
        this.msgConfig = msgConfig;
        this.localMode = localMode;
    }

    public List<CateTab> getTabs() {
        return tabs;
    }

    @Override
    public Fragment createFragment(int position) {
        // Each call builds a new widget from the default params of DPWidgetNewsParams.obtain(),
        // with no settings taken from the tab or the position, and wraps its fragment.
        return NewsHostFragment.Companion.newInstance(
                DPSdk.factory().createNewsTabs(DPWidgetNewsParams.obtain()).getFragment());
    }

    @Override
    public int getItemCount() {
        // The list is held as passed to the constructor, so this count follows it.
        return tabs.size();
    }
}
