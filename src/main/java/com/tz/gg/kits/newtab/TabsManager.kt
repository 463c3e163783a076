/*
 * loadTabs assembles the tab list, installs a pager adapter and builds one TabLayout tab per item.
 * It then links the pager and the tab bar so that selecting in either one moves the other. Module
 * tabs whose id belongs to a fixed tab are dropped and the rest go through the host's concatTabs.
 * The middle, leading and trailing tabs are then inserted, in that order. The final list is kept
 * in tabs, which selectById searches.
 */
package com.tz.gg.kits.newtab

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.mc.cpyr.appinclude.module.ModuleManager
import com.tz.gg.kits.newtab.entity.TabItem
import com.tz.gg.kits.newtab.manager.NewTabManager

/**
 * Builds the host's tab bar: the leading tab, the registered tabs (through the host's concatTabs),
 * the middle tab in the middle and the trailing tab, each with a page in the host's ViewPager.
 */
class TabsManager(private val activity: FragmentActivity, private val listener: TabsListener) {

    var tabs: List<TabItem> = emptyList()
        private set

    fun loadTabs() {
        val leading = listener.leadingTab()
        val middle = listener.middleTab()
        val trailing = listener.trailingTab()
        // Fixed ids are collected so that a module tab with the same id does not appear twice.
        val fixed = listOfNotNull(leading, middle, trailing).map { it.id }
        val valid = ModuleManager.getInstance().tabs.map { it.toTabItem(null) }.filter { it.id !in fixed }
        val all = listener.concatTabs(valid).toMutableList()
        // The middle tab is inserted before the leading and trailing tabs, so it sits at the
        // midpoint of the host's list: with 4 tabs it goes to index 2, and adding the leading tab
        // then shifts it to 3.
        if (middle != null) all.add(all.size / 2, middle)
        if (leading != null) all.add(0, leading)
        if (trailing != null) all.add(trailing)
        tabs = all

        val pager = listener.getViewPager()
        val tabLayout = listener.getTabLayout()
        // Pages are created on demand from the same list, so each tab's position matches its
        // page's position.
        pager.adapter = object : FragmentPagerAdapter(activity.supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment = all[position].createFragment()
            override fun getCount(): Int = all.size
        }
        tabLayout.removeAllTabs()
        val factory = NewTabManager.getInstance().tabViewFactory
        for (item in all) {
            val tab = tabLayout.newTab()
            tab.tag = item
            val view = factory?.apply(activity, tab, item)
            // The tab falls back to plain name text when no factory is set or the factory returns
            // null.
            if (view != null) tab.customView = view else tab.text = item.name
            tabLayout.addTab(tab)
        }
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                pager.currentItem = tab.position
                listener.onSelectTab(tab.position, tab.tag as? TabItem)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                tabLayout.getTabAt(position)?.select()
            }
        })
        listener.onLoadTabsFinish()
    }

    /**
     * Tab ids are the type number as text, so type 2 selects id "2".
     */
    fun selectByType(type: Int) = selectById(type.toString())

    fun selectById(id: String) {
        val index = tabs.indexOfFirst { it.id == id }
        // An unknown id selects nothing.
        if (index >= 0) listener.getTabLayout().getTabAt(index)?.select()
    }
}
