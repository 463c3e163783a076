/*
 * Builds its view in code: a centered layout with one button. The root is wrapped in a ViewBinding
 * lambda so the base dialog can use it. The amount goes into the arguments through newInstance.
 */
package com.mc.cpyr.lib_common.lottery

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.dn.vi.app.scaffold.BaseDialogFragment

/**
 * The gift bag dialog: its button closes it with result code 1.
 */
class GiftBagDialog : BaseDialogFragment() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val root = LinearLayout(inflater.context).apply {
            gravity = Gravity.CENTER
            addView(Button(context).apply {
                text = "领取"
                setOnClickListener {
                    setResultCode(1)
                    // The code is set before dismiss, the same order the other dialogs keep.
                    dismiss()
                }
            })
        }
        return ViewBinding { root }
    }

    companion object {
        const val KEY_AMOUNT = "gift_bag_amount"

        @JvmStatic
        @JvmOverloads
        fun newInstance(amount: Float = 0f): GiftBagDialog = GiftBagDialog().apply {
            arguments = Bundle().apply { putFloat(KEY_AMOUNT, amount) }
        }
    }
}
