package com.mc.cpyr.lib_common.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The player's gold (coins), as a number.
 */
class MySelfGoldView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    fun setGoldNum(gold: Float) {
        text = gold.toInt().toString()
    }
}
