/*
 * Reports the system navigation bar height in pixels, or 0 when the bar is judged absent.
 * getNavigationBarHeight first asks hasNavigationBar, which starts from the platform boolean
 * resource and lets a system property override it. Only after that does it look up the platform
 * height dimension.
 */
package com.tz.dln.h5play.navbar

import android.content.Context

object NavigationBarHelper {
    // 检查是否存在导航栏
    private fun hasNavigationBar(context: Context): Boolean {
        val resources = context.resources
        val id = resources.getIdentifier("config_showNavigationBar", "bool", "android")
        // A missing resource gives id 0, so the result starts as false without calling getBoolean.
        var hasNavBar = id > 0 && resources.getBoolean(id)

        // 检查特殊情况
        try {
            // Any failure in the reflection lookup lands in the catch below and leaves the
            // resource-based answer unchanged.
            val systemPropertiesClass = Class.forName("android.os.SystemProperties")
            val method = systemPropertiesClass.getMethod("get", String::class.java)
            val navBarOverride = method.invoke(systemPropertiesClass, "") as String

            // 如果设备强制隐藏或显示导航栏
            if ("1" == navBarOverride) {
                hasNavBar = false
            } else if ("0" == navBarOverride) {
                hasNavBar = true
            }
        } catch (e: Exception) {
            // Ignore
        }

        return hasNavBar
    }

    // 如果存在就获取高度 不存在就返回 0
    fun getNavigationBarHeight(ctx: Context): Int {
        val context = ctx.applicationContext
        // no navigation bar
        if (!hasNavigationBar(context)) {
            return 0
        }
        val resources = context.resources
        val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        // getIdentifier returns 0 when nothing matches, so the height falls back to 0 here instead
        // of throwing.
        return if (resourceId > 0) resources.getDimensionPixelSize(resourceId)
        else 0
    }
}
