/*
 * Shows the image-error layout on a white background with two buttons, each of which sets a result
 * code and closes the dialog.
 */
package com.mc.cpyr.lib_camera.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dn.vi.app.scaffold.BaseDialogFragment
import com.mc.cpyr.lib_camera.databinding.ChangeBgDialogImageErrorBinding

/** The picture could not be cut out: "pick again" closes with 1, the close button with -1. */
class ImageErrorDialog : BaseDialogFragment() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val binding = ChangeBgDialogImageErrorBinding.inflate(inflater, container, false)
        // Records 1 through the base class before closing; dismissAllowingStateLoss also works
        // after the host has saved its state.
        binding.btnReselect.setOnClickListener {
            setResultCode(1)
            dismissAllowingStateLoss()
        }
        binding.btnClose.setOnClickListener {
            setResultCode(-1)
            dismissAllowingStateLoss()
        }
        return binding
    }

    /**
     * The base class gets a plain white drawable as the dialog's background.
     */
    override fun createBackground(): Drawable = ColorDrawable(Color.WHITE)

    companion object {
        @JvmStatic
        fun newInstance(): ImageErrorDialog = ImageErrorDialog()
    }
}
