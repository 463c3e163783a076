package com.mc.cpyr.lib_common.util

import android.widget.Toast
import com.dn.vi.app.base.app.AppContextHolder

/** Short toasts with the application context. */
object ToastUtil {
    @JvmStatic
    fun show(msg: String) {
        Toast.makeText(AppContextHolder.getContext(), msg, Toast.LENGTH_SHORT).show()
    }
}
