/*
 * Shows an award from the arguments as money with two decimals and offers to double it through a
 * reward video under the placement name double_mfzs. Only a CLOSE status ends the dialog. The
 * error statuses show a toast anchored on the button and leave the dialog open, and other statuses
 * are ignored. The award is only displayed; nothing here stores money.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.mc.cpyr.lib_common.ad.AdHelper
import com.mc.cpyr.lib_common.page.config.CornucopiaConfig
import com.mc.cpyr.lib_common.util.ToastHelper
import com.dn.vi.app.scaffold.BaseDialogFragment
import com.vellafen.api.ad.core.callback.status.AdStatus

/**
 * Offers to double an award by watching a reward video: once the video closes the result is -2
 * (doubled); closing the dialog gives -3.
 */
class AwardDoubleDialog : BaseDialogFragment() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        SimpleDialogBinding.inflate(inflater, container).also { binding ->
            val award = requireArguments().getFloat(KEY_AWARD)
            binding.title.text = "恭喜获得" + CornucopiaConfig.getInstance().convertMoney(award) + "元"
            binding.content.text = "看视频奖励翻倍"
            binding.button.text = "翻倍领取"
            binding.button.setOnClickListener {
                AdHelper.showRewardVideo("double_mfzs", childFragmentManager) { status ->
                    when (status) {
                        AdStatus.CLOSE -> close(-2)
                        AdStatus.ERROR, AdStatus.FAIL, AdStatus.LOAD_FAIL -> ToastHelper.show("视频加载失败", binding.button, false)
                        else -> {}
                    }
                }
            }
            binding.close.setOnClickListener { close(-3) }
        }

    /**
     * Sets the code before dismissing. dismissAllowingStateLoss also works after the host has
     * saved its state.
     */
    private fun close(code: Int) {
        setResultCode(code)
        dismissAllowingStateLoss()
    }

    companion object {
        private const val KEY_AWARD = "award_money"

        @JvmStatic
        fun newInstance(award: Float) = AwardDoubleDialog().apply {
            arguments = Bundle().apply { putFloat(KEY_AWARD, award) }
        }
    }
}
