/*
 * Shows a full-screen, horizontally paged preview of the wallpaper items passed in the fragment
 * arguments, and lets the user unlock or apply each one. currentIndex is the shared state: the
 * pager listener, the arrow buttons and the type checks all read or move it, and
 * image-versus-video behaviour is chosen from the item at that index. Selecting a page plays it
 * (Glide for images, the video player for videos) and sets the action button label. The label then
 * decides what a click does: "应用" applies the wallpaper, and any other label starts the reward-ad
 * unlock. Downloads run per page: images as a bitmap into the view model, videos as a file whose
 * completion sets imageDownloaded. initData must run first, because imageList and currentIndex are
 * only filled there.
 */
package com.mc.cpyr.module_wallpaper.view.fragment

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.dn.vi.app.base.app.AppContextHolder
import com.dn.vi.app.base.util.ScreenInfo as ScreenMetrics
import com.mc.cpyr.lib_camera.core.TrackEvents
import com.mc.cpyr.lib_camera.model.CameraImageItem
import com.mc.cpyr.lib_camera.WallpaperFiles
import com.mc.cpyr.lib_camera.log.CameraLog
import com.mc.cpyr.lib_camera.util.WallpaperDownloader
import com.dn.vi.app.base.fragment.BaseBindingFragment
import com.mc.cpyr.lib_common.base.BaseViewModel
import com.mc.cpyr.lib_common.ad.RewardVideoHelper as DialogHelper
import com.mc.cpyr.module_player.AmazingVideoPlayer
import com.mc.cpyr.module_player.PlayStatus as PlayState
import com.mc.cpyr.module_player.PlayerState as PlayerStatus
import com.mc.cpyr.module_wallpaper.WallpaperViewIds
import com.mc.cpyr.module_wallpaper.adapter.WallpaperAdapter
import com.mc.cpyr.module_wallpaper.databinding.WallpaperBaseBinding
import com.mc.cpyr.module_wallpaper.dialog.LockScreenTipDialog
import com.mc.cpyr.module_wallpaper.view.widget.PageListener
import com.mc.cpyr.module_wallpaper.view.widget.ViewPagerLayoutManager
import com.mc.cpyr.module_wallpaper.viewmodel.WallpaperViewModel2
import com.vellafen.openlib.ext.click
import com.qq.u.w.HRpc
import com.tz.gg.appproxy.EventTracker
import com.tz.gg.appproxy.ad.AdStatusHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.ArrayList

/**
 * 文件描述：背景 大图预览
 */
@Route(path = "/wallpaper/detail")
class WallpaperDetailFragment : BaseBindingFragment<WallpaperBaseBinding>() {
    /**
     * Created in setupPager. playAt dereferences it with !!, so playAt must not run before
     * setupPager.
     */
    private var viewPagerLayoutManager: ViewPagerLayoutManager? = null
    /**
     * Filled only from the arguments in initData. If the arguments are null it is never set, and
     * the first read throws.
     */
    private lateinit var imageList: ArrayList<CameraImageItem>
    /**
     * Tells setWallpaper whether the current video file is ready. It is cleared when a video
     * download starts and set from that download's callback.
     */
    private var imageDownloaded = false
    private var clickTime = 0L

    /**
     * Flipped on every thumbnail click: true shows groupView and hides actionButton, and false
     * does the reverse.
     */
    private var isVideoUnlocked = false
    /**
     * Holds -1 until initData reads the argument. Any type check made before then indexes
     * imageList with -1 and throws.
     */
    private var currentIndex = -1
    /**
     * Lazy, so requireContext is only called on first use, once the fragment is attached.
     */
    private val videoPlayer: AmazingVideoPlayer by lazy {
        AmazingVideoPlayer(requireContext(), this)
    }

    /**
     * Type "2" is video and "1" is image. An item with any other type matches neither, so playAt,
     * downloadWallpaper and setWallpaper do nothing for it.
     */
    private fun isVideoWallpaper(): Boolean {
        return imageList[currentIndex].type == "2"
    }

    private fun isImageWallpaper(): Boolean {
        return imageList[currentIndex].type == "1"
    }

    /**
     * Scoped to the activity, so anything else in the same activity asking for WallpaperViewModel2
     * gets this instance and its bitmap.
     */
    private val viewModel: WallpaperViewModel2 by lazy {
        ViewModelProvider(
            requireActivity(),
            ViewModelProvider.NewInstanceFactory()
        )[WallpaperViewModel2::class.java]
    }

    // 预览图播放
    private fun playAt(position: Int) {
        CameraLog.logger.log("开始播放 = $position")

        // findViewByPosition returns null while that page is not laid out yet, and playAt then
        // does nothing. onInitComplete calls playAt again once layout is done.
        val view = viewPagerLayoutManager!!.findViewByPosition(position) ?: return
        val clParentLayout = view.findViewById<ViewGroup>(WallpaperViewIds.clParentLayout)!!
        val imageView = clParentLayout.findViewById<ImageView>(WallpaperViewIds.ivCover)!!
        val videoLayout = clParentLayout.findViewById<FrameLayout>(WallpaperViewIds.mediaContainer)!!

        // The branch is chosen from currentIndex, but the path comes from position. Both callers
        // pass currentIndex, so the two refer to the same item.
        if (isImageWallpaper()) {
            imageView.visibility = View.VISIBLE
            // Pauses the shared player so a video from an earlier page does not keep running
            // behind this image.
            videoPlayer.pause()
            // Sizes the decode to the full screen rather than to the view's current measured size.
            Glide.with(imageView).load(imageList[position].path)
                .override(ScreenMetrics.screenWidth(), ScreenMetrics.screenHeight())
                .into(imageView)
        } else if (isVideoWallpaper()) {
            videoPlayer.playVideo(
                videoLayout,
                imageList[position].path
            ) { statusLiveData ->
                statusLiveData.removeObservers(this)
                // Observers that this fragment added earlier to the same LiveData are removed
                // first, so repeated playAt calls do not pile up handlers.
                statusLiveData.observe(this, Observer<PlayerStatus> { status ->

                    when (status.state) {
                        PlayState.PLAYING -> {
                            CameraLog.logger.log("PlayState.PLAYING")
                        }

                        PlayState.COMPLETE -> {
                            CameraLog.logger.log("PlayState.COMPLETE")
                        }

                        PlayState.BUFFERING -> {
                            CameraLog.logger.log("PlayState.BUFFERING")
                            // The cover image stays on screen while the video buffers.
                            imageView.visibility = View.VISIBLE
                        }

                        PlayState.READY -> {
                            CameraLog.logger.log("PlayState.READY")

                            // Checks the item at currentIndex again, because the page may have
                            // changed since playback began. The cover is hidden only if a video
                            // page is still shown.
                            if (isVideoWallpaper()) {
                                imageView.visibility = View.GONE
                            } else {
                                if (isImageWallpaper()) {
                                    imageView.visibility = View.VISIBLE
                                }
                            }
                        }

                        else -> Unit
                    }
                })
            }
        }
    }

    /**
     * Timer that hides the arrow buttons. Each thumbnail click cancels it and starts a new one, so
     * only the last click's 3-second countdown takes effect.
     */
    private var pageJob: Job? = null

    // 下载背景文件
    private fun downloadImageFile() {
        // The URL is captured before the launch so the check after loading can tell whether the
        // user has left this page.
        val url = imageList[currentIndex].path
        // The slot holds one page's picture: emptied until this page's picture lands.
        viewModel.bitmap.value = null
        fragmentScope().launch(Dispatchers.IO) {
            val s = WallpaperDownloader.loadBitmap(url)
            // postValue, not setValue, because this runs on an IO thread. A page left meanwhile
            // does not overwrite the picture of the page now shown.
            if (url == imageList[currentIndex].path) viewModel.bitmap.postValue(s)
        }
    }

    private fun setupPager() {
        viewPagerLayoutManager = ViewPagerLayoutManager(activity)
        binding.listView.layoutManager = viewPagerLayoutManager
        viewPagerLayoutManager!!.orientation =
            LinearLayoutManager.HORIZONTAL
        // Opens the pager on the item that was tapped before this screen opened, which is the
        // index from the arguments.
        binding.listView.scrollToPosition(currentIndex)
        viewPagerLayoutManager!!.setOnPageListener(object : PageListener {
            override fun onPageSelected(position: Int, isBottom: Boolean) {
                CameraLog.logger.log("onPageSelected = $position")

                // currentIndex must be updated before the calls below, because playAt,
                // downloadWallpaper and updateUnlockButton all read it.
                currentIndex = position
                handlePageChange(currentIndex)
                binding.titleView.text = imageList[position].name

                // Free or already unlocked items get the apply label and start downloading at
                // once. Others get an unlock label, which routes the next button click to
                // onUnlockClicked.
                if (imageList[position].isFree || imageList[position].isUnlocked) {
                    binding.actionButton.text = "应用"
                    downloadWallpaper()
                } else {
                    updateUnlockButton()
                }
            }

            override fun onPageRelease(isNext: Boolean, position: Int) {
                CameraLog.logger.log("onPageRelease = $position")
            }

            override fun onInitComplete() {
                CameraLog.logger.log("onInitComplete")
                // Plays the first page here because the earlier playAt call had no laid-out view
                // to use.
                handlePageChange(currentIndex)
            }
        })
    }

    private fun updateUnlockButton() {
        // The wording depends on whether a reward ad is ready. Both texts differ from "应用", so a
        // click still goes to the unlock path.
        binding.actionButton.text = if (AdStatusHolder.isRewardReady()) {
            "解锁壁纸"
        } else {
            "看视频解锁壁纸"
        }
    }

    private fun handlePageChange(position: Int) {
        playAt(position)
    }

    private fun onUnlockClicked() {
        TrackEvents.clickWallpaperPreviewUnlock()
        // Runs when the ad reports CLOSE. Only then does the label become "应用" and the item get
        // marked as unlocked.
        showRewardAd("unlock_video") {
            binding.actionButton.text = "应用"
            //设置背景是免费的
            imageList[currentIndex].isUnlocked = true
        }
        // The download starts right after the ad is requested, without waiting for it to close.
        downloadWallpaper()
    }

    // 下载当前页的图片或视频：解锁时，以及选中已解锁或免费的页时
    private fun downloadWallpaper() {
        // An image goes to viewModel.bitmap through downloadImageFile. A video is saved as a file
        // at WallpaperFiles.getWallpaperPath().
        if (isImageWallpaper()) {
            downloadImageFile()
        } else if (isVideoWallpaper()) {
            val path = WallpaperFiles.getWallpaperPath()
            CameraLog.logger.log("path = $path")
            // Cleared before the new download so setWallpaper cannot act on a result from a
            // different video.
            imageDownloaded = false
            val url = imageList[currentIndex].path
            WallpaperDownloader.download(
                url,
                path
            ) { position, unlocked ->
                if (url == imageList[currentIndex].path) imageDownloaded = unlocked
            }
        }
    }

    //判断背景设置
    private fun isWallpaperSetToThis(context: Context?): Boolean {
        // Returns true only when the current live wallpaper's service class name equals HRpc's
        // qualified name. A null context, a static wallpaper, no live wallpaper or an empty class
        // name all give false.
        return if (context == null) {
            false
        } else {
            val wallpaperInfo = WallpaperManager.getInstance(context)?.wallpaperInfo

            // 不是动态壁纸（如静态壁纸或默认壁纸）时返回 false
            val className = wallpaperInfo?.component?.className ?: return false

            CameraLog.logger.log("class name = $className")
            CameraLog.logger.log("video simpleName = ${HRpc::class.simpleName}")
            CameraLog.logger.log("video qualifiedName = ${HRpc::class.qualifiedName}")

            if (className.isNotEmpty()) {
                className == HRpc::class.qualifiedName
            } else {
                false
            }
        }
    }

    // 设置背景
    private fun setWallpaper() {
        TrackEvents.clickWallpaperPreviewUse()
        // An image is not applied here: only the lock-screen tip dialog is shown.
        if (isImageWallpaper()) {
            LockScreenTipDialog.newInstance()
                .show(parentFragmentManager, "LockScreenTipDialog")
        } else if (isVideoWallpaper()) {
            // A video is applied only after its download callback has reported success. Until then
            // a "downloading" toast is shown.
            if (imageDownloaded) {
                CameraLog.logger.log("准备销毁壁纸")
                // If HRpc is already the live wallpaper, a success toast is shown instead of
                // opening the system chooser again.
                if (isWallpaperSetToThis(requireContext())) {
                    Toast.makeText(
                        AppContextHolder.getContext(),
                        "壁纸设置成功",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    CameraLog.logger.log("准备设置壁纸")
                    val intent = Intent()
                    // ACTION_CHANGE_LIVE_WALLPAPER, together with EXTRA_LIVE_WALLPAPER_COMPONENT,
                    // opens the system preview for that specific live wallpaper service.
                    intent.action = WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER

                    intent.putExtra(
                        WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                        ComponentName(requireContext(), HRpc::class.java)
                    )
                    startActivity(intent)
                }
            } else {
                Toast.makeText(
                    AppContextHolder.getContext(),
                    "壁纸正在下载",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun showRewardAd(scene: String, onClose: () -> Unit) {
        // Uses childFragmentManager so the ad dialog belongs to this fragment. onClose is wrapped
        // in RewardAdListener.
        DialogHelper.showRewardVideo(scene, childFragmentManager, RewardAdListener(onClose))
    }

    override fun initData() {
        super.initData()

        arguments?.let {
            currentIndex = it.getInt("wp_image_index")
            // The !! throws if the arguments have no list under this key.
            imageList = it.getParcelableArrayList("wp_image_show_list")!!
        }
        CameraLog.logger.log("WP带过来的参数为= ${imageList.size}")
        CameraLog.logger.log("WP带过来的参数bigImageIndex为= $currentIndex")
        // The list must not be empty and the index must be in range, otherwise this read throws.
        binding.titleView.text = imageList[currentIndex].name
        // 滑动列表
        val adapter = WallpaperAdapter(imageList)
        binding.listView.adapter = adapter
        // The adapter is set before the layout manager so the pager has items to scroll to at the
        // starting index.
        setupPager()
        /**
         * 小图 预览点击
         */
        adapter.setOnItemClickListener { _, _, position ->
            clickTime = System.currentTimeMillis()
            CameraLog.logger.log("当前点击为$position")
            binding.backButton.visibility = View.VISIBLE
            binding.nextButton.visibility = View.VISIBLE

            pageJob?.cancel()
            // Waits on an IO thread, then switches to the main thread, because views may only be
            // changed there.
            pageJob = viewScope().launch(Dispatchers.IO) {
                // 等待3秒
                delay(3000)
                // 切换到主线程更新 UI
                launch(Dispatchers.Main) {
                    binding.backButton.visibility = View.GONE
                    binding.nextButton.visibility = View.GONE
                }
            }

            /**
             * 底部按钮控制
             */
            isVideoUnlocked = !isVideoUnlocked
            if (isVideoUnlocked) {
                binding.groupView.visibility = View.VISIBLE
                binding.actionButton.visibility = View.GONE
            } else {
                binding.groupView.visibility = View.GONE
                binding.actionButton.visibility = View.VISIBLE
            }
        }

        /**
         * 背景预览控制，左右切换
         */
        binding.backButton.setOnClickListener {
            // The arrows stop at both ends. Here currentIndex and the title are updated directly,
            // and the list is scrolled to the new index.
            if (currentIndex > 0) {
                currentIndex--
                binding.listView.scrollToPosition(currentIndex)
                binding.titleView.text = imageList[currentIndex].name
                // 埋点：背景预览左右切换
                TrackEvents.clickWallpaperPreviewCut()
                EventTracker.onEvent("Z_wallpaper_preview_cut_click", mapOf("from" to "left_arrow"))
            }
        }
        binding.nextButton.setOnClickListener {
            // For example, with 5 items and currentIndex 4, the condition 4 < 4 is false, so
            // nothing happens.
            if (currentIndex < imageList.size - 1) {
                currentIndex++
                binding.listView.scrollToPosition(currentIndex)
                binding.titleView.text = imageList[currentIndex].name
                // 埋点：背景预览左右切换
                TrackEvents.clickWallpaperPreviewCut()
                EventTracker.onEvent(
                    "Z_wallpaper_preview_cut_click",
                    mapOf("from" to "right_arrow")
                )
            }
        }

        /**
         * 底部按钮控制，壁纸设置
         */
        if (imageList[currentIndex].isFree || imageList[currentIndex].isUnlocked) {
            binding.actionButton.text = "应用"
            downloadWallpaper()
        } else updateUnlockButton()
        binding.actionButton.click {
            // The label text is the only state that decides the action, so every place that
            // changes the label also changes what a click does.
            if (binding.actionButton.text == "应用") {
                setWallpaper()
            } else {
                onUnlockClicked()
            }
        }
    }

    override fun provideViewModel(): BaseViewModel {
        // Returns the activity-scoped instance, so the base class works with the same view model
        // this fragment uses.
        return viewModel
    }

    override fun initListener() {
        binding.closeButton.setOnClickListener {
            TrackEvents.returnWallpaperPreviewPage()
            // Finishes the whole host activity, not just this fragment.
            requireActivity().finish()
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): WallpaperBaseBinding {
        // attachToParent is false, so the container is used only for layout parameters.
        return WallpaperBaseBinding.inflate(inflater, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
