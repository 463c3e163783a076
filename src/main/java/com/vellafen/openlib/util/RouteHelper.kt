package com.vellafen.openlib.util

import android.app.Activity

/** Opens the page registered at a route: a fragment route opens in the container activity. */
object RouteHelper {
    const val CONTAINER_PATH = "/open/activity/container_title"

    @JvmStatic
    fun navigate(activity: Activity, path: String): Any? =
        RouteUtil.openContainer(activity, CONTAINER_PATH, path)
}
