package com.dn.vi.app.scaffold

import android.os.Bundle
import android.view.Gravity

/**
 * A [BaseDialogFragment] with its own theme ([getThemeResId], 0 for the default) and the window
 * placed by [getGravity].
 */
abstract class BaseBindingDialogFragment : BaseDialogFragment() {

    protected open fun getThemeResId(): Int = 0

    protected open fun getGravity(): Int = Gravity.CENTER

    open fun clearCache() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val theme = getThemeResId()
        if (theme != 0) setStyle(STYLE_NORMAL, theme)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setGravity(getGravity())
    }
}
