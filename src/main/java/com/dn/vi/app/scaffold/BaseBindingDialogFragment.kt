package com.dn.vi.app.scaffold

import android.view.Gravity

/**
 * A [BaseDialogFragment] whose window is placed by [getGravity].
 */
abstract class BaseBindingDialogFragment : BaseDialogFragment() {

    protected open fun getGravity(): Int = Gravity.CENTER

    open fun clearCache() {
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setGravity(getGravity())
    }
}
