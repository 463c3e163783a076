/*
 * Reads a start index and a list of ImageItem from the launching intent, then hands both to the
 * fragment routed at "/change/background/model/show" and shows it in place of the window content
 * with a fade transition. The status bar is made transparent with light icons and a full-screen
 * layout, and a preview-page track event is sent. initView forwards what initData stored, so if
 * initData has not run first, the fragment gets index 0 and an empty list.
 */
package com.qq.background.model

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dn.vi.app.base.activity.BaseActivity
import com.mc.cpyr.lib_camera.core.TrackEvents
import com.mc.cpyr.molule_change_background.bean.ImageItem
import com.vellafen.openlib.util.StatusBarUtil

/**
 * Hosts the background model preview fragment for the passed image list.
 */
@Route(path = "/change/background/model/main")
class BackgroundMainActivity : BaseActivity() {

    private var bigImageIndex = 0

    private var showList: List<ImageItem> = ArrayList()
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        val extras = intent.extras
        // Both keys must be in the bundle's place: a null extras bundle makes the !! throw, and a
        // missing index key yields 0.
        bigImageIndex =
            extras?.getInt("big_image_index")!!
        // Kept as the ArrayList the bundle returned, which is what lets initView cast it back when
        // passing it on.
        showList =
            extras?.getParcelableArrayList<ImageItem>("big_image_show_list")!!

    }

    override fun initView() {
        StatusBarUtil.transparentStatusBar(window)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

            TrackEvents.showBackgroundPreviewPage()

        (ARouter.getInstance().build("/change/background/model/show").withInt("big_image_index", bigImageIndex)
            .withParcelableArrayList("big_image_show_list", showList as ArrayList<out Parcelable>)
            .navigation() as? Fragment)?.let {
            // Runs only if the routed destination is a Fragment. The fragment is tagged with its
            // class's simple name, so it can be found later with findFragmentByTag.
            val ft = supportFragmentManager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .replace(android.R.id.content, it, it.javaClass.simpleName)
            ft.commit()
        }
    }
}
