package com.mc.cpyr.lib_common.dialog.vest

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.mc.cpyr.lib_common.R

/**
 * Views of the plain award dialogs (stage, double award, coin task): a title, a text, a button and
 * a close icon.
 */
class SimpleDialogBinding private constructor(private val rootView: View) : ViewBinding {
    val title: TextView = rootView.findViewById<TextView>(R.id.dialogSimpleTitle)!!
    val content: TextView = rootView.findViewById<TextView>(R.id.dialogSimpleContent)!!
    val button: TextView = rootView.findViewById<TextView>(R.id.dialogSimpleBtn)!!
    val close: View = rootView.findViewById<View>(R.id.dialogSimpleClose)!!

    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, container: ViewGroup?): SimpleDialogBinding =
            SimpleDialogBinding(inflater.inflate(R.layout.libcommon_dialog_simple, container, false))
    }
}
