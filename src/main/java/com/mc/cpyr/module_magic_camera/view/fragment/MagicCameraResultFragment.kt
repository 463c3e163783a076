/*
 * Shows the outcome of a face effect on a captured photo: a blurred copy of the original stands in
 * while an effect is requested, a horizontal strip of styles lets the user switch, and save, share
 * and unlock buttons act on the chosen style. A successful MagicCameraManager.resultData rebuilds
 * resultItems, starts a reward video and calls requestEffect. The view model's resultUrl then
 * delivers an image path, which is decoded, stored in the selected item and displayed. resultItems
 * is the shared state: its single isSelected flag decides what is requested, shared and filled in,
 * and each item's isSaved drives the save button.
 */
package com.mc.cpyr.module_magic_camera.view.fragment

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.bumptech.glide.Glide as GlideApp
import com.mc.cpyr.lib_camera.FaceEffect
import com.mc.cpyr.lib_camera.MagicCameraManager
import com.mc.cpyr.lib_camera.data.CameraResult
import com.mc.cpyr.lib_camera.dialog.TipsDialog
import com.mc.cpyr.lib_camera.core.TrackEvents
import com.mc.cpyr.lib_camera.util.ImageUtils
import com.mc.cpyr.lib_camera.log.CameraLog
import com.mc.cpyr.lib_camera.viewmodel.CameraResultViewModel
import com.mc.cpyr.lib_common.ad.AdHelper
import com.mc.cpyr.lib_common.base.BaseBindingFragment
import com.mc.cpyr.lib_common.base.BaseViewModel
import com.mc.cpyr.lib_common.lottery.DialogHelper
import com.mc.cpyr.lib_common.ext.pulse
import com.mc.cpyr.lib_common.util.ToastUtil as ToastDialogUtil
import com.mc.cpyr.module_magic_camera.R
import com.mc.cpyr.module_magic_camera.bean.MagicImageItem
import com.mc.cpyr.module_magic_camera.databinding.MagicFragmentResultBinding
import com.mc.cpyr.module_magic_camera.util.BlurBitmap
import com.mc.cpyr.module_magic_camera.util.MagicItemProvider
import com.mc.cpyr.module_magic_camera.util.ShareHelper
import com.mc.cpyr.module_magic_camera.ui.adapter.MagicImageAdapter
import com.mc.cpyr.module_magic_camera.ui.dialog.MagicToastDialog
import com.vellafen.api.ad.core.callback.status.AdStatus
import com.tz.gg.appproxy.AppProxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Registered as a route, so it is opened by path and dependencies are injected through
 * ARouter.inject in initLayout.
 */
@Route(path = "/magic/camera/result")
class MagicCameraResultFragment: BaseBindingFragment<MagicFragmentResultBinding>(){

    /**
     * Created on first use; onError and showToastDialog both show their dialogs through it.
     */
    private val dialogHelper by lazy {
        DialogHelper(this)
    }

    /**
     * NewInstanceFactory requires a no-argument constructor, and the model is scoped to this
     * fragment rather than to the activity.
     */
    private val cameraViewModel: CameraResultViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(
            CameraResultViewModel::class.java)
    }

    /**
     * Stays null until resultData delivers a success, so requestEffect falls back to an empty path
     * and BACK_CHILDHOOD before that.
     */
    private var cameraResult: CameraResult? = null
    /**
     * Assigned further down in initLayout, yet the resultData observer uses it, so it must be set
     * before that observer first runs.
     */
    private lateinit var adapter: MagicImageAdapter

    private var resultItems: List<MagicImageItem> = ArrayList()
    /**
     * Starts at 1, not at the selected item, so a save before any tap reads item 1, and index 1
     * must exist in resultItems; share uses the isSelected item instead.
     */
    private var selectedPosition = 1

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): MagicFragmentResultBinding {
        return MagicFragmentResultBinding.inflate(inflater, container, false)
    }


    override fun getViewModel(): BaseViewModel? {
        return cameraViewModel
    }

    override fun initLayout() {
        TrackEvents.showResultPage()
        MagicCameraManager.onEvent("Z_result_page_show")
        ARouter.getInstance().inject(this)
        // The unlock label drops the "watch video" wording when ads are off.
        if (AppProxy.isAdDisabled()){
            binding.cameraResultInc.cameraResultLookVideoBtn.text = "马上解锁"
        }else{
            binding.cameraResultInc.cameraResultLookVideoBtn.text = "看视频马上解锁"
        }
        binding.cameraResultInc.cameraResultLookVideoBtn.pulse(this, 1f, 1.3f, 800L )
        // Only successful states act; null or failed states leave the page unchanged. Rebuilding
        // the list resets selection and saved flags to whatever createItems returns.
        MagicCameraManager.resultData.observe(this, Observer { state ->
            if (state != null) {
                if (state.isSuccess()){
                    this.cameraResult = state.data
                    showResultImage(cameraResult?.bitmap)
                    resultItems = MagicItemProvider.createItems(this.cameraResult)
                    adapter.setList(resultItems)
                    showRewardVideo("effect_video") {
                        TrackEvents.showResultPageAdVideo()
                        MagicCameraManager.onEvent("Z_result_page_ad_vedio_show")
                    }
                    requestEffect()
                }
            }
        })

        binding.cameraResultInc.cameraResultBackIv.setOnClickListener {
            navigateToMain()
        }


        // cameraResult is normally still null here, so this first list is built from
        // createItems(null) and replaced once resultData succeeds.
        resultItems = MagicItemProvider.createItems(cameraResult)
        adapter = MagicImageAdapter(resultItems)
        binding.cameraResultInc.cameraResultList.adapter = adapter
        binding.cameraResultInc.cameraResultList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

        adapter.setOnItemClickListener(object: OnItemClickListener {
            // Moves the single selection flag to the tapped item, then shows that item's stored
            // effect if it has one, else falls back to the blurred original. For example, tapping
            // item 2 while item 0 is selected clears 0, sets 2, and if item 2 has no result, hides
            // the buttons and reblurs the original.
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
                trackStyleClick(MagicCameraManager.currentEffect, i)
                val item = i
                selectedPosition = item
                // Tips become visible on every tap and are hidden again only when a stored effect
                // bitmap is shown.
                binding.cameraResultInc.cameraResultTipsGroup.visibility = View.VISIBLE
                val currentShowIndex: Int = resultItems.indexOfFirst {
                    it.isSelected
                }
                if (currentShowIndex != -1) {
                    resultItems[currentShowIndex].isSelected = false
                }
                resultItems[item].isSelected = true
                // A success without a bitmap reblurs the original but leaves the button group's
                // visibility as it was.
                if (resultItems[selectedPosition].result?.isSuccess == true) {
                    val bitmap = resultItems[selectedPosition].result?.bitmap
                    if (bitmap == null) {
                        showResultImage(cameraResult?.bitmap)
                    } else {
                        binding.cameraResultInc.cameraResultBtnGroup.visibility = View.VISIBLE
                        GlideApp.with(binding.cameraResultInc.cameraResultIv).clear(binding.cameraResultInc.cameraResultIv)
                        binding.cameraResultInc.cameraResultIv.setImageBitmap(bitmap)
                        binding.cameraResultInc.cameraResultTipsGroup.visibility = View.GONE
                    }
                } else {
                    binding.cameraResultInc.cameraResultBtnGroup.visibility = View.GONE
                    showResultImage(
                        cameraResult?.bitmap
                    )
                }
                // Switching items restores the save button from that item's isSaved, which also
                // re-enables it after a failed save.
                if (resultItems[selectedPosition].isSaved) {
                    binding.cameraResultInc.cameraResultSaveBtn.isEnabled = false
                    binding.cameraResultInc.cameraResultSaveBtn.text = "已保存"
                } else {
                    binding.cameraResultInc.cameraResultSaveBtn.isEnabled = true
                    binding.cameraResultInc.cameraResultSaveBtn.text = "保存"
                }
                // A full refresh is used because two rows change: the old selection and the new
                // one.
                adapter.notifyDataSetChanged()
            }

        })

        binding.cameraResultInc.cameraResultSaveBtn.setOnClickListener {
            TrackEvents.clickResultPageSave()
            MagicCameraManager.onEvent("Z_result_page_save_click")
            val button = it as AppCompatButton
            // Disabled at once so repeated taps cannot start a second save; if the bitmap is null,
            // it simply stays disabled.
            button.isEnabled = false
            // Captured so that a tap on another item during the save does not redirect the isSaved
            // write.
            val savePosition = selectedPosition
            val bitmap: Bitmap? = resultItems[savePosition].result?.bitmap
            CameraLog.getLogger().d("点击保存 resultImg = $bitmap")
            if (bitmap != null) {
                scope.launch(Dispatchers.Main) {
                    val result = ImageUtils.saveToGallery(requireContext(), bitmap)
                    CameraLog.getLogger().d("保存结果 = $result")
                    if (result) {
                        resultItems[savePosition].isSaved = true
                        button.text = "已保存"
                        val message = getString(R.string.result_save_suc_tips)
                        showToastDialog(message, result)
                    } else {
                        // After a failure the button stays disabled with the failure label until
                        // another item is tapped.
                        resultItems[savePosition].isSaved = false
                        button.text = "保存失败"
                        val message = getString(R.string.result_save_fail_tips)
                        showToastDialog(message, result)
                    }
                }
            }
        }

        binding.cameraResultInc.cameraResultShareBtn.setOnClickListener {
            TrackEvents.clickResultPageShare()
            MagicCameraManager.onEvent("Z_result_page_share_click")
            // Shares the item flagged as selected; with no selection nothing happens, and a
            // selected item without an effect bitmap gets a toast.
            val shareIndex = resultItems.indexOfFirst { it.isSelected }
            if (shareIndex != -1) {
                val share = resultItems[shareIndex]
                val shareBitmap = share.result?.bitmap
                if (shareBitmap != null) {
                    ShareHelper.shareBitmap(requireContext(), shareBitmap, share.title)
                } else {
                    val message = getString(R.string.result_fail_tips)
                    ToastDialogUtil.show(message)
                }
            }
        }


        binding.cameraResultInc.cameraResultLookVideoBtn.setOnClickListener {
            TrackEvents.clickResultPageAdVideo()
            MagicCameraManager.onEvent("Z_result_page_ad_vedio_click")
            // The effect is requested straight away, not after the video finishes, and the video's
            // show callback does nothing here.
            requestEffect()
            showRewardVideo("effect_video") { }
        }

        cameraViewModel.resultUrl.observe(this, Observer { imgUrl ->
            if (imgUrl?.isNotEmpty() == true) {
                val bitmap = ImageUtils.decodeBitmap(imgUrl)
                val currentShowIndex: Int = resultItems.indexOfFirst {
                    it.isSelected
                }
                if (currentShowIndex != -1) {
                    resultItems[currentShowIndex].result = MagicImageItem.EffectResult(true, bitmap)
                }
                // The blurred original may still be loading into this view; it must not land over the effect.
                GlideApp.with(binding.cameraResultInc.cameraResultIv).clear(binding.cameraResultInc.cameraResultIv)
                binding.cameraResultInc.cameraResultIv.setImageBitmap(bitmap)

                binding.cameraResultInc.cameraResultBtnGroup.visibility = View.VISIBLE
            } else {
                binding.cameraResultInc.cameraResultTipsGroup.visibility = View.VISIBLE
            }
        })


        // Fills the result ad slot; only a load failure is reported, as a toast.
        AdHelper.showMessageAd("result_msg", binding.cameraResultInc.cameraResultAd, this) {
            if (it === AdStatus.LOAD_FAIL){
                ToastDialogUtil.show("视频加载失败")
            }
        }

        // Tied to this fragment's lifecycle, so back presses go to the main route only while this
        // page is alive.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigateToMain()
                }
            })
    }


    /**
     * Only a dialog result of -3 finishes the host activity; any other result leaves the page open
     * with the tips hidden.
     */
    override fun onError(errMsg: String) {
        binding.cameraResultInc.cameraResultTipsGroup.visibility = View.GONE
        dialogHelper.showDialog(
            TipsDialog.newInstance(
                    getString(R.string.loading_check_face_tips_title),
                    getString(R.string.loading_check_face_tips_sub_title)
                ), parentFragmentManager, "TipsDialog") { result ->
            if (result == -3) {
                requireActivity().finish()
            }
        }
    }


    private fun showResultImage(
        resultImgUrl: Bitmap?
    ) {
        // A null bitmap changes nothing on screen. The blurred copy is loaded through Glide so
        // that later clear calls can cancel it before an effect bitmap is set.
        if (resultImgUrl != null) {
            binding.cameraResultInc.cameraResultTipsGroup.visibility = View.VISIBLE
            val magicImage = BlurBitmap(resultImgUrl)
            GlideApp.with(binding.cameraResultInc.cameraResultIv)
                .load(magicImage.blur(40))
                .into(binding.cameraResultInc.cameraResultIv)
        }
    }

    /**
     * Asks the view model to apply the current effect to the photo, using the id of the selected style
     * (or -1 when none is selected).
     */
    private fun requestEffect() {
        // The style id is read from the isSelected flag, not from selectedPosition, so the two can
        // name different items before the first tap.
        val imagePath = cameraResult?.imagePath ?: ""
        val effect = cameraResult?.effect ?: FaceEffect.BACK_CHILDHOOD
        val selectedIndex = resultItems.indexOfFirst { it.isSelected }
        val styleId = if (selectedIndex != -1) resultItems[selectedIndex].id else -1L
        cameraViewModel.requestEffect(effect, styleId, imagePath)
        // The tips are hidden as soon as the request is sent; they come back through the resultUrl
        // observer on an empty result or on the next item tap.
        binding.cameraResultInc.cameraResultTipsGroup.visibility = View.GONE
    }

    /**
     * Maps effect and tapped position to a tracking call, using MagicCameraManager.currentEffect
     * rather than cameraResult's effect. Positions with no event, such as CARTOON 1 to 3 or
     * GENDER_SWAP 0, send nothing; GENDER_SWAP at position 2 sends clickGenderFemale.
     */
    private fun trackStyleClick(effect: FaceEffect, position: Int) {
        when (effect) {
            FaceEffect.BACK_CHILDHOOD -> when (position) {
                0 -> TrackEvents.clickChildhoodImage()
                1 -> TrackEvents.clickChildhood10()
                2 -> TrackEvents.clickChildhood20()
                3 -> TrackEvents.clickChildhood30()
                4 -> {}
            }
            FaceEffect.CARTOON -> when (position) {
                0 -> TrackEvents.clickCartoonMyself()
                1 -> {}
                2 -> {}
                3 -> {}
            }
            FaceEffect.GET_OLD -> if (position == 1) {
                TrackEvents.clickAged50()
            }
            FaceEffect.GENDER_SWAP -> when (position) {
                1 -> TrackEvents.clickGenderMale()
                2 -> TrackEvents.clickGenderFemale()
            }
            else -> {}
        }
    }

    /**
     * onShow runs only when the video is actually shown, so the result page's ad-video tracking
     * fires only then; a load failure toasts, and all other statuses are ignored.
     */
    private fun showRewardVideo(position: String, onShow: () -> Unit) {
        AdHelper.showRewardVideo(position, childFragmentManager) { adStatus ->
            when (adStatus) {
                AdStatus.SHOW -> onShow()
                AdStatus.LOAD_FAIL -> ToastDialogUtil.show("视频加载失败")
                else -> {}
            }
        }
    }


    /**
     * Opens the main route without finishing this screen itself.
     */
    private fun navigateToMain(){
        ARouter.getInstance()
            .build("/app/main")
            .navigation()
    }

    /**
     * The save outcome is passed to the dialog along with the message, and the dialog's callback
     * is ignored.
     */
    private fun showToastDialog(message: String, result: Boolean) {
        dialogHelper.showDialog(
            MagicToastDialog.COMPANION.newInstance(
                message, result), parentFragmentManager, "ToastDialog") { }
    }

}
