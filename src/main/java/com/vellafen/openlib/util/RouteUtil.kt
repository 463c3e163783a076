package com.vellafen.openlib.util

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Opens pages by their route.
 */
object RouteUtil {
    const val KEY_FRAGMENT_PATH = "fragment_path"

    @JvmStatic
    fun navigate(context: Context, path: String): Any? =
        ARouter.getInstance().build(path).navigation(context)

    /** Opens the container activity at [activityPath] showing the fragment at [fragmentPath]. */
    @JvmStatic
    fun openContainer(context: Context, activityPath: String, fragmentPath: String): Any? =
        ARouter.getInstance().build(activityPath).withString(KEY_FRAGMENT_PATH, fragmentPath).navigation(context)
}
