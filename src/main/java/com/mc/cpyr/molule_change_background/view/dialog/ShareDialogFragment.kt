/*
 * Inflates the shared tips layout, titles it with the share string and wires its two buttons:
 * confirm sets result code 1, looks up ChangeBgEditViewModel and shares its bitmap if one is set,
 * cancel sets -1, and both then dismiss.
 */
package com.mc.cpyr.molule_change_background.view.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.dn.vi.app.scaffold.BaseDialogFragment
import com.mc.cpyr.lib_camera.databinding.ChangeBgDialogTipsBinding
import com.mc.cpyr.module_magic_camera.util.ShareHelper
import com.mc.cpyr.molule_change_background.R
import com.mc.cpyr.molule_change_background.ui.viewmodel.ChangeBgEditViewModel

/** Offers to share the saved picture, the editor's savedBitmap, through the system's share sheet. */
class ShareDialogFragment : BaseDialogFragment() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val binding = ChangeBgDialogTipsBinding.inflate(inflater, container, false)
        binding.tipsTitle.setText(R.string.change_bg_share)
        binding.btnConfirm.setOnClickListener {
            setResultCode(1)
            // The provider is keyed on the activity, so it reaches the view model instance the
            // activity already holds; when savedBitmap has no value the share is skipped but the
            // dialog still closes.
            ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
                .get(ChangeBgEditViewModel::class.java).savedBitmap.value?.let {
                    ShareHelper.shareBitmap(requireContext(), it, getString(R.string.change_bg_share))
                }
            dismissAllowingStateLoss()
        }
        binding.btnCancel.setOnClickListener {
            setResultCode(-1)
            dismissAllowingStateLoss()
        }
        return binding
    }

    companion object {
        @JvmStatic
        fun newInstance(): ShareDialogFragment = ShareDialogFragment()
    }
}
