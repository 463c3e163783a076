/*
 * Offers four text options and applies the bitmap held by the activity-scoped wallpaper view model
 * to the chosen screens through WallpaperManager. Each option first records its own tracking
 * event. The three target options pass WallpaperManager flags to apply, which sets the bitmap,
 * shows a toast with the outcome, reports a result code and dismisses. Cancel skips apply and
 * reports -1.
 */
package com.mc.cpyr.module_wallpaper.dialog

import android.app.WallpaperManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.dn.vi.app.scaffold.BaseDialogFragment
import com.mc.cpyr.lib_camera.core.TrackEvents
import com.mc.cpyr.module_wallpaper.databinding.WallpaperTextBaseBinding
import com.mc.cpyr.module_wallpaper.viewmodel.WallpaperViewModel2

/**
 * Where the unlocked picture goes: the lock screen, the desktop, or both; or cancel. The picture
 * is the one the preview downloaded into [WallpaperViewModel2.bitmap].
 */
class LockScreenTipDialog : BaseDialogFragment() {

    /**
     * Taken from the activity, so it is the same instance that other fragments of that activity
     * get for this class.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())[WallpaperViewModel2::class.java]
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // Recorded each time the dialog's view is created.
        TrackEvents.showWallpaperPreviewFloating()
        val binding = WallpaperTextBaseBinding.inflate(inflater, container, false)
        binding.captionView.setText(com.mc.cpyr.module_wallpaper.R.string.wallpaper_lock_screen)
        binding.subtitleView.setText(com.mc.cpyr.module_wallpaper.R.string.wallpaper_desktop)
        binding.titleView.setText(com.mc.cpyr.module_wallpaper.R.string.wallpaper_both)
        binding.footerView.setText(com.mc.cpyr.module_wallpaper.R.string.change_bg_cancel)
        binding.captionView.setOnClickListener {
            TrackEvents.clickWallpaperPreviewFloatingLock()
            // FLAG_LOCK alone targets only the lock screen.
            apply(WallpaperManager.FLAG_LOCK)
        }
        binding.subtitleView.setOnClickListener {
            TrackEvents.clickWallpaperPreviewFloatingDesktop()
            // FLAG_SYSTEM alone targets only the home screen.
            apply(WallpaperManager.FLAG_SYSTEM)
        }
        binding.titleView.setOnClickListener {
            TrackEvents.clickWallpaperPreviewFloatingLockAndDesktop()
            // The two flags OR-ed together apply one bitmap to both the home and lock screens in a
            // single call.
            apply(WallpaperManager.FLAG_SYSTEM or WallpaperManager.FLAG_LOCK)
        }
        binding.footerView.setOnClickListener {
            TrackEvents.clickWallpaperPreviewFloatingCancel()
            setResultCode(-1)
            dismissAllowingStateLoss()
        }
        return binding
    }

    private fun apply(which: Int) {
        val bitmap = viewModel.bitmap.value
        // A missing bitmap stops the check before WallpaperManager is used. runCatching catches
        // any exception from setBitmap, such as an IOException, and counts it as a failure.
        val ok = bitmap != null && runCatching {
            // A null crop hint uses the whole bitmap, and true allows the wallpaper to be backed
            // up.
            WallpaperManager.getInstance(requireContext()).setBitmap(bitmap, null, true, which)
        }.isSuccess
        // Success is tested first, so a null bitmap reaches the second case and a thrown failure
        // the last.
        val message = when {
            ok -> "壁纸设置成功"
            bitmap == null -> "壁纸正在下载"
            else -> "壁纸设置失败"
        }
        // Shown with the application context, which outlives the dialog dismissed below.
        Toast.makeText(requireContext().applicationContext, message, Toast.LENGTH_SHORT).show()
        // On success the result is the applied flags, e.g. FLAG_SYSTEM (1) or FLAG_LOCK (2) gives
        // 3; otherwise -1, the same as cancel.
        setResultCode(if (ok) which else -1)
        // dismissAllowingStateLoss still dismisses even if the host has already saved its state.
        dismissAllowingStateLoss()
    }

    override fun createBackground(): Drawable = ColorDrawable(Color.WHITE)

    companion object {
        @JvmStatic
        fun newInstance(): LockScreenTipDialog = LockScreenTipDialog()
    }
}
