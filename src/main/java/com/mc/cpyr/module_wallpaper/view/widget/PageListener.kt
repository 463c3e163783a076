package com.mc.cpyr.module_wallpaper.view.widget

/** Page events of a [ViewPagerLayoutManager]. */
interface PageListener {
    fun onPageSelected(position: Int, isBottom: Boolean)
    fun onPageRelease(isNext: Boolean, position: Int)
    fun onInitComplete()
}
