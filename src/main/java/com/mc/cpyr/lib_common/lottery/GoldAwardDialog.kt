/*
 * Builds its view in code: a vertical, centered layout with the amount as text above a claim
 * button. The root is wrapped in a ViewBinding lambda for the base dialog. The amount comes from
 * the arguments set by newInstance and is shown as "+" followed by the two-decimal money format.
 */
package com.mc.cpyr.lib_common.lottery

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.dn.vi.app.scaffold.BaseDialogFragment
import com.mc.cpyr.lib_common.page.config.CornucopiaConfig

/**
 * The gold award dialog: shows the amount won; its button closes it with result code 1.
 */
class GoldAwardDialog : BaseDialogFragment() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // With no arguments, or no key, the amount is 0, shown as +0.00.
        val amount = arguments?.getFloat(KEY_AMOUNT) ?: 0f
        val root = LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(TextView(context).apply { text = "+" + CornucopiaConfig.getInstance().convertMoney(amount) })
            addView(Button(context).apply {
                text = "领取"
                setOnClickListener {
                    setResultCode(1)
                    // The result code is set first, so it is already in place when the dialog goes
                    // away.
                    dismiss()
                }
            })
        }
        return ViewBinding { root }
    }

    companion object {
        const val KEY_AMOUNT = "gold_award_amount"

        @JvmStatic
        @JvmOverloads
        fun newInstance(amount: Float = 0f): GoldAwardDialog = GoldAwardDialog().apply {
            arguments = Bundle().apply { putFloat(KEY_AMOUNT, amount) }
        }
    }
}
