/*
 * Asks a yes/no question. newInstance puts the title and subtitle into the arguments.
 * createBinding copies them into ChangeBgDialogTipsBinding's two texts and wires confirm to result
 * 1 and cancel to -1.
 */
package com.mc.cpyr.lib_camera.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dn.vi.app.scaffold.BaseDialogFragment
import com.mc.cpyr.lib_camera.databinding.ChangeBgDialogTipsBinding

/** A question with a title and a line under it; confirm closes with 1, cancel with -1. */
class TipsDialog : BaseDialogFragment() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val binding = ChangeBgDialogTipsBinding.inflate(inflater, container, false)
        // Without arguments, as when built by the no-argument constructor rather than newInstance,
        // both texts are set to null and show empty.
        binding.tipsTitle.text = arguments?.getString(KEY_TITLE)
        binding.tipsSubTitle.text = arguments?.getString(KEY_SUB_TITLE)
        binding.btnConfirm.setOnClickListener {
            setResultCode(1)
            dismissAllowingStateLoss()
        }
        binding.btnCancel.setOnClickListener {
            setResultCode(-1)
            dismissAllowingStateLoss()
        }
        return binding
    }

    override fun createBackground(): Drawable = ColorDrawable(Color.WHITE)

    companion object {
        private const val KEY_TITLE = "title"
        private const val KEY_SUB_TITLE = "sub_title"

        @JvmStatic
        fun newInstance(title: String, subTitle: String): TipsDialog = TipsDialog().apply {
            arguments = Bundle().apply {
                putString(KEY_TITLE, title)
                putString(KEY_SUB_TITLE, subTitle)
            }
        }
    }
}
