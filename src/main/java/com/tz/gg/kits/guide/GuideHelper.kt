package com.tz.gg.kits.guide

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * Keeps the activity a guide is shown over: the one last resumed.
 */
object GuideHelper {
    private var resumed: WeakReference<Activity>? = null

    val current: Activity? get() = resumed?.get()

    @JvmStatic
    fun mResume(activity: Activity) {
        resumed = WeakReference(activity)
    }
}
