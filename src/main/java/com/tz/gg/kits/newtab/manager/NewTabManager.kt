/*
 * A single shared holder of an optional factory that builds a tab's view from a context, the tab
 * and its item.
 */
package com.tz.gg.kits.newtab.manager

import android.content.Context
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.tz.gg.kits.newtab.entity.TabItem
import com.vellafen.api.function.TriFunction

/**
 * Holds the factory of the tab bar's item views.
 */
class NewTabManager private constructor() {
    /**
     * Null means no factory; TabsManager then shows the item's name as text.
     */
    var tabViewFactory: TriFunction<Context, TabLayout.Tab, TabItem, View>? = null

    companion object {
        private val instance = NewTabManager()

        fun getInstance(): NewTabManager = instance
    }
}
