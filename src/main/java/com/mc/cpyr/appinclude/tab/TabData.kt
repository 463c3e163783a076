package com.mc.cpyr.appinclude.tab

import com.mc.cpyr.appinclude.module.ModuleManager
import com.tz.gg.kits.newtab.entity.TabItem

/**
 * Looks up the registered tabs.
 */
class TabData private constructor() {

    private val tabs: List<BaseTab> get() = ModuleManager.getInstance().tabs

    fun findTab(type: Int): BaseTab? = tabs.firstOrNull { it.getType() == type }

    /**
     * Tabs added before ([start]) or after the registered ones; none are registered as extras.
     */
    fun extraTabs(start: Boolean): List<TabItem>? = null

    fun onTabSelected(id: String) {
        tabs.firstOrNull { it.getType().toString() == id }?.onTabClick()
    }

    fun newsTabIndex(): Int = tabs.indexOfFirst { it.getType() == NEWS_TYPE }

    companion object {
        private const val NEWS_TYPE = 4

        @JvmField
        val list = TabData()
    }
}
