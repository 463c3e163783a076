package com.mc.cpyr.lib_common.lifecycle

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleEventObserver
import com.dn.vi.app.cm.log.Logger

/** Logs each lifecycle step of [fragment], under the fragment's class name. */
class FragmentLifecycleHelper(fragment: Fragment) {
    init {
        val name = fragment.javaClass.simpleName
        fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            Logger.scoped("lifecycle").d("$name $event")
        })
    }
}
