/*
 * Feeds a ViewPager2 exactly two pages. Each page is a fragment looked up by ARouter path, not
 * constructed here.
 */
package com.mc.cpyr.module_photo.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.launcher.ARouter

/** The photo gallery's two pages: the device's photos, then the background models. */
class PhotoPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        // Position 0 opens the gallery route and any other position, which with a count of 2 can
        // only be 1, opens the background route. A route that yields no Fragment fails the cast.
        val path = if (position == 0) "/change/background/gallery" else "/change/background/bg"
        return ARouter.getInstance().build(path).navigation() as Fragment
    }
}
