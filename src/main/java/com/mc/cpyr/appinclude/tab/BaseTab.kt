package com.mc.cpyr.appinclude.tab

import androidx.fragment.app.Fragment
import appcore.func.provider.api.Provider
import com.tz.gg.kits.newtab.entity.TabItem

/**
 * A bottom tab that a module registers: its type, icon, title and the fragment it shows.
 */
abstract class BaseTab {
    abstract fun getType(): Int

    abstract fun getIconRes(): Int

    abstract fun getContentFragment(): Fragment?

    abstract fun getTitle(): String

    abstract fun createFragment(): Provider<Fragment>?

    abstract fun onTabClick()

    open fun isPinned(): Boolean = false

    /**
     * The tab bar's item for this tab; its id is the tab's type. [extras] is not read here.
     */
    fun toTabItem(extras: Any?): TabItem =
        TabItem(getType().toString(), getTitle(), getIconRes(), createFragment(), getContentFragment())
}
