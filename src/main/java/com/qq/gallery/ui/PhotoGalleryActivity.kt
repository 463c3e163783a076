/*
 * Shows a two-tab photo screen: a pager fed by PhotoPagerAdapter, linked to a TabLayout through
 * TabLayoutMediator, which takes each tab's text from titleFor. onCreate builds the layout from
 * data binding, draws dividers between the tabs and wires the back button to send tracking events
 * before finishing. onResume and tab selection add tracking events, so page views, tab choices and
 * returns are all recorded.
 */
package com.qq.gallery.ui

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.dn.vi.app.base.activity.BaseActivity
import com.dn.vi.app.cm.log.Logger
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.mc.cpyr.lib_camera.event.PublicLogEventHelper
import com.mc.cpyr.lib_camera.core.TrackEvents
import com.mc.cpyr.lib_common.util.CommonDisplayUtils
import com.mc.cpyr.module_photo.R
import com.mc.cpyr.module_photo.adapter.PhotoPagerAdapter
import com.mc.cpyr.module_photo.databinding.PhotoTabsBinding
import com.vellafen.openlib.util.StatusBarUtil

@Route(path = "/photo/gallery")
class PhotoGalleryActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<PhotoTabsBinding>(
            this,
            R.layout.photo_tabs
        )
        val tabLayout = binding.tabLayout
        val viewPager = binding.viewPager
        viewPager.adapter = PhotoPagerAdapter(this)

        // The TabLayout's first child is the strip that holds the tab views, so dividers set on it
        // appear only between neighbouring tabs, not at the ends, with 12dp converted to pixels as
        // padding.
        val llTab: LinearLayout = tabLayout.getChildAt(0) as LinearLayout
        llTab.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        llTab.dividerDrawable = ContextCompat.getDrawable(this, R.drawable.photo_ic_tab_divider)
        llTab.dividerPadding = CommonDisplayUtils.dp2px(12f)

        tabLayout.addOnTabSelectedListener(TabSelectedListener())
        // The strategy runs once per adapter position; position 0 and 1 get titles, and any
        // further position would get null and so a tab with no text.
        TabLayoutMediator(tabLayout, viewPager, TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            tab.setText(titleFor(position))
        }).attach()

        val sdv = binding.backButton
        sdv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Both events are sent before finish, so each tap on the back button is recorded.
                TrackEvents.returnPhotoPage()
                PublicLogEventHelper.logEvent("Z_photo_page_return")

                finish()
            }

        })
    }



    override fun initView() {
        StatusBarUtil.transparentStatusBar(window)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen from another one counts as a new page
        // show.
        TrackEvents.showPhotoPage()

        PublicLogEventHelper.logEvent("Z_photo_page_show")
    }

    private fun titleFor(position: Int): String? {
        return when (position) {
            0 -> getString(R.string.photo_my_photo)
            1 -> getString(R.string.photo_background_model)
            else -> null
        }
    }

    /**
     * Sends a tracking event only when tab 0 or tab 1 is selected; a null tab or any other
     * position is just logged, and reselecting or leaving a tab does nothing.
     */
    class TabSelectedListener : TabLayout.OnTabSelectedListener {

        override fun onTabSelected(tab: TabLayout.Tab?) {
            Logger.debug("tabs position = " + tab?.position)
            if (tab?.position == 0) {
                TrackEvents.clickPhotoPageMyPhoto()
            } else if (tab?.position == 1) {
                TrackEvents.clickPhotoPageModel()
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }
    }

}
