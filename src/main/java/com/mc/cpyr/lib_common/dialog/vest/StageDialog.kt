/*
 * Puts the text passed to newInstance in the title of the shared simple layout, with fixed content
 * and button text. Each of its two buttons goes through the same set-then-dismiss path as the
 * other dialogs of this package.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dn.vi.app.scaffold.BaseDialogFragment

/**
 * Tells the player a money stage is reached; opening it gives result -2, closing it -3.
 */
class StageDialog : BaseDialogFragment() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        SimpleDialogBinding.inflate(inflater, container).also { binding ->
            binding.title.text = requireArguments().getString(KEY_TEXT)
            binding.content.text = "红包已解锁"
            binding.button.text = "开红包"
            binding.button.setOnClickListener { close(-2) }
            binding.close.setOnClickListener { close(-3) }
        }

    private fun close(code: Int) {
        setResultCode(code)
        dismissAllowingStateLoss()
    }

    companion object {
        private const val KEY_TEXT = "stage_text"

        @JvmStatic
        fun newInstance(text: String) = StageDialog().apply {
            arguments = Bundle().apply { putString(KEY_TEXT, text) }
        }
    }
}
