package com.dn.vi.app.base.fragment

import android.app.Activity
import java.lang.ref.WeakReference

/** Holds an activity weakly, for objects that outlive it. */
class ActivityHelper private constructor(activity: Activity) {
    private val ref = WeakReference(activity)

    fun get(): Activity? = ref.get()

    companion object {
        @JvmStatic
        fun wrap(activity: Activity): ActivityHelper = ActivityHelper(activity)
    }
}
