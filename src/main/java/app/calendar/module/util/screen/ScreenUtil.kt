/*
 * Screen queries read from an activity's resources: a tablet is any screen layout size of large or
 * more, and the status bar height comes from the platform dimen, or 0 when there is none.
 */
package app.calendar.module.util.screen

import android.app.Activity
import android.content.res.Configuration

object ScreenUtil {
    @JvmStatic
    fun isTablet(activity: Activity): Boolean =
        (activity.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >=
            Configuration.SCREENLAYOUT_SIZE_LARGE

    @JvmStatic
    fun statusBarHeight(activity: Activity): Int {
        val id = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) activity.resources.getDimensionPixelSize(id) else 0
    }
}
