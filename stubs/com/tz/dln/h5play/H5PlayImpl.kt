// Stand-in for the H5 game host (an outside service, registered at "/h5/play"): it opens no game page and
// counts the plays asked for.
package com.tz.dln.h5play

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.pipe.h5.H5Play

@Route(path = "/h5/play")
class H5PlayImpl : H5Play {
    override fun init(context: Context?) {
    }

    override fun play(activity: Activity) {
        plays++
    }

    companion object {
        @JvmStatic
        var plays: Int = 0
            private set
    }
}
