// Stand-in for the red-packet video SDK (an outside service): it shows nothing and counts the pages opened.
package com.vellafen.openlib.red.video

import android.app.Activity

class RedVideoManager private constructor() {
    var opened: Int = 0
        private set

    fun open(activity: Activity) {
        opened++
    }

    companion object {
        private val instance = RedVideoManager()

        @JvmStatic
        fun getDefaultInstance(): RedVideoManager = instance
    }
}
