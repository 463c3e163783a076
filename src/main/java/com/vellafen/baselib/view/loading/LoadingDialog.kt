/*
 * A plain Dialog built in code: a horizontal LinearLayout holding an indeterminate progress
 * spinner, then a TextView whose text setMessage replaces.
 */
package com.vellafen.baselib.view.loading

import android.app.Dialog
import android.content.Context
import android.widget.ProgressBar
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A small dialog with a spinner and a message.
 */
class LoadingDialog(context: Context) : Dialog(context) {
    private val text = TextView(context)

    init {
        setContentView(LinearLayout(context).apply {
            addView(ProgressBar(context))
            addView(text)
        })
    }

    fun setMessage(msg: String) {
        text.text = msg
    }
}
