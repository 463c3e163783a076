/*
 * Makes the status bar transparent, records the preview-page event, then builds the detail
 * fragment through ARouter. The fragment gets the index and list copied from this activity's
 * extras and replaces the content view.
 */
package com.mc.cpyr.module_wallpaper.view.activity

import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dn.vi.app.base.activity.BaseActivity
import com.mc.cpyr.lib_camera.core.TrackEvents
import com.vellafen.openlib.util.StatusBarUtil

/** Hosts the wallpaper preview pager (/wallpaper/detail) for the list and index it is given. */
@Route(path = "/wallpaper/detail/main")
class WallpaperDetailActivity : BaseActivity() {

    override fun initView() {
        StatusBarUtil.transparentStatusBar(window)
        TrackEvents.showWallpaperPreviewPage()
        // With no extras nothing is shown. Within extras, a missing index key reads as 0 and a
        // missing list as null.
        val extras = intent.extras ?: return
        val fragment = ARouter.getInstance().build("/wallpaper/detail")
            .withInt("wp_image_index", extras.getInt("wp_image_index"))
            .withParcelableArrayList("wp_image_show_list", extras.getParcelableArrayList<Parcelable>("wp_image_show_list"))
            .navigation() as? Fragment ?: return
        // replace rather than add, so a later call swaps the fragment instead of stacking another
        // on top.
        supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, fragment, fragment.javaClass.simpleName)
            .commit()
    }
}
