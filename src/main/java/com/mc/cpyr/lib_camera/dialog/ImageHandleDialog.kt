package com.mc.cpyr.lib_camera.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dn.vi.app.scaffold.BaseDialogFragment
import com.mc.cpyr.lib_camera.databinding.ChangeBgHandleImageAniDialogBinding

/** Shown while a picture is being cut out; it cannot be cancelled by the user. */
class ImageHandleDialog : BaseDialogFragment() {

    init {
        isCancelable = false
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        ChangeBgHandleImageAniDialogBinding.inflate(inflater, container, false)
}
