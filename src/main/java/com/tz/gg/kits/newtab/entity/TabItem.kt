package com.tz.gg.kits.newtab.entity

import androidx.fragment.app.Fragment
import appcore.func.provider.api.Provider

/**
 * One item of the bottom tab bar.
 */
data class TabItem(
    val id: String,
    val name: String,
    val resId: Int,
    val provider: Provider<Fragment>?,
    val fragment: Fragment? = null,
    val darkStatusBar: Boolean = false
) {
    /** The page of this tab; a blank page where the tab has no content. */
    fun createFragment(): Fragment = fragment ?: provider?.get() ?: Fragment()
}
