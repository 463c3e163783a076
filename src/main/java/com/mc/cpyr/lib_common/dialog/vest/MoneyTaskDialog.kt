/*
 * Reads a coin total and a percent from its arguments and shows them on the shared simple layout.
 * The title gives the total as a whole number through formatCoin, and the content gives the
 * percent with its fraction dropped. Both buttons only set a result code and dismiss; nothing here
 * adds coins.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dn.vi.app.scaffold.BaseDialogFragment
import com.mc.cpyr.lib_common.page.config.CornucopiaConfig

/**
 * The coin task: shows the coins held and how far they are toward the coin goal; claiming gives
 * result -2, closing -3.
 */
class MoneyTaskDialog : BaseDialogFragment() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        SimpleDialogBinding.inflate(inflater, container).also { binding ->
            val args = requireArguments()
            binding.title.text = "我的金币 " + CornucopiaConfig.getInstance().formatCoin(args.getFloat(KEY_TOTAL))
            // toInt truncates, so a progress of 99.9 shows as 99%.
            binding.content.text = "进度 " + args.getFloat(KEY_PROGRESS).toInt() + "%"
            binding.button.text = "领金币"
            binding.button.setOnClickListener { close(-2) }
            binding.close.setOnClickListener { close(-3) }
        }

    /**
     * Code first, then a dismiss that tolerates saved state, as in the other dialogs of this
     * package.
     */
    private fun close(code: Int) {
        setResultCode(code)
        dismissAllowingStateLoss()
    }

    companion object {
        private const val KEY_TOTAL = "total_coin"
        private const val KEY_PROGRESS = "coin_progress"

        @JvmStatic
        fun newInstance(total: Float, progress: Float) = MoneyTaskDialog().apply {
            arguments = Bundle().apply {
                putFloat(KEY_TOTAL, total)
                putFloat(KEY_PROGRESS, progress)
            }
        }
    }
}
