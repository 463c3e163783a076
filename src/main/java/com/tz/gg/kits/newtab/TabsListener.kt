package com.tz.gg.kits.newtab

import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.tz.gg.kits.newtab.entity.TabItem

/**
 * The host of a tab bar: its views, its fixed tabs and what it does on selection.
 */
interface TabsListener {
    fun getViewPager(): ViewPager
    fun getTabLayout(): TabLayout
    fun middleTab(): TabItem?
    fun floatingTab(): TabItem?
    fun leadingTab(): TabItem?
    fun trailingTab(): TabItem?
    fun concatTabs(validList: List<TabItem>): List<TabItem>
    fun onSelectTab(position: Int, tabEntity: TabItem?)
    fun onLoadTabsFinish()
}
