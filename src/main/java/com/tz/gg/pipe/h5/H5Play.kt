package com.tz.gg.pipe.h5

import android.app.Activity
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * Plays the H5 game page, found by route "/h5/play".
 */
interface H5Play : IProvider {
    fun play(activity: Activity)
}
