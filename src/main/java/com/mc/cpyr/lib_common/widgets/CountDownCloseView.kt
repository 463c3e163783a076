package com.mc.cpyr.lib_common.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.mc.cpyr.lib_common.R

/**
 * A dialog's close icon; release drops its click listener when the dialog's view goes.
 */
class CountDownCloseView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    init {
        setImageResource(R.drawable.money_placeholder)
    }

    fun release() {
        setOnClickListener(null)
    }
}
