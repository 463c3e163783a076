/*
 * Keeps a TabLayout in step with a ViewPager2: each selected page selects the tab at its position,
 * then hands the position to an RxJava consumer.
 */
package com.tz.gg.zz.newsfeed;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import io.reactivex.rxjava3.functions.Consumer;

/** Keeps the tab of the shown page selected and hands each selected page's position on. */
public final class TabPageCallback extends ViewPager2.OnPageChangeCallback {
    private final TabLayout tabs;
    private final Consumer<Integer> onSelected;

    public TabPageCallback(TabLayout tabs, Consumer<Integer> onSelected) {
        this.tabs = tabs;
        this.onSelected = onSelected;
    }

    @Override
    public void onPageSelected(int position) {
        TabLayout.Tab tab = tabs.getTabAt(position);
        // getTabAt is null when there are fewer tabs than pages.
        if (tab != null && !tab.isSelected()) {
            tab.select();
        }
        // Consumer.accept may throw any Throwable; it is rethrown unchecked.
        try {
            onSelected.accept(position);
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }
}
