package com.dn.vi.app.scaffold

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * A [BaseDialogFragment] whose window is placed by [getGravity].
 */
abstract class BaseBindingDialogFragment : BaseDialogFragment() {

    protected open fun getGravity(): Int = Gravity.CENTER

    open fun clearCache() {
    }

    /** The content's binding, under the name some dialogs give it. */
    open fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        super.createBinding(inflater, container)

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        inflateBinding(inflater, container)

    override fun onStart() {
        super.onStart()
        dialog?.window?.setGravity(getGravity())
    }
}
