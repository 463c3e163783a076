/*
 * Reports a sort-click analytics event with the category id and name for the page position it
 * receives, looking the tab up in the adapter's tab list; a null position or adapter sends
 * nothing.
 */
package com.tz.gg.zz.newsfeed;

import com.tz.gg.appproxy.EventTracker;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class SortClickListener implements Consumer<Integer> {
    final TabPagerAdapter adapter;

    SortClickListener(TabPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void accept(Integer it) {
        if (it != null) {
            int pos = it;
            TabPagerAdapter pagerAdapter = adapter;
            if (pagerAdapter != null) {
                // The position indexes the adapter's tab list, which holds only visible
                // categories.
                CateTab tab = (CateTab) pagerAdapter.getTabs().get(pos);
                EventTracker.onEvent("top_news_sort_click", MapsKt.mapOf(TuplesKt.to("cate_id", tab.getId()), TuplesKt.to("cate_name", tab.getName())));
            }
        }
    }
}
