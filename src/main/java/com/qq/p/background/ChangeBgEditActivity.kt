/*
 * Drives a background-replacement editor: a cut-out portrait sits as a movable sticker over a
 * background image that the user picks from a tabbed thumbnail strip, and the result is saved to
 * the gallery. Intent extras seed LiveData in the edit view model. Observers set up in initView
 * then load the background with Glide, run the cutout behind a loading dialog and add the result
 * to the sticker view. Material data from the main view model fills both the thumbnail adapter and
 * tabRanges, which keeps tab selection and list scrolling in step. setupThumbnails must run before
 * observeMainViewModel, because the material observer uses the lateinit adapter.
 */
package com.qq.p.background

import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dn.vi.app.base.activity.BaseActivity
import com.dn.vi.app.base.app.BaseApplication
import com.dn.vi.app.base.data.DataResult
import com.google.android.material.tabs.TabLayout
import com.mc.cpyr.lib_camera.bean.CutoutResult
import com.mc.cpyr.lib_camera.dialog.ImageErrorDialog
import com.mc.cpyr.lib_camera.dialog.ImageHandleDialog
import com.mc.cpyr.lib_camera.dialog.TipsDialog
import com.mc.cpyr.lib_camera.wallpaper.ImgArr as BackgroundImage
import com.mc.cpyr.lib_camera.wallpaper.ImageArrResult as BackgroundListData
import com.mc.cpyr.lib_camera.core.TrackEvents
import com.mc.cpyr.lib_camera.log.CameraLog
import com.mc.cpyr.lib_camera.util.ImageUtils
import com.mc.cpyr.lib_common.ad.RewardVideoHelper
import com.mc.cpyr.lib_common.state.ErrorState
import com.mc.cpyr.lib_common.state.UiState
import com.mc.cpyr.lib_common.util.ToastUtil
import com.mc.cpyr.molule_change_background.AdManager
import com.mc.cpyr.molule_change_background.R
import com.mc.cpyr.molule_change_background.adapter.ThumbnailAdapter
import com.mc.cpyr.molule_change_background.databinding.ChangeBgEditBinding
import com.mc.cpyr.molule_change_background.sticker.DrawableSticker
import com.mc.cpyr.molule_change_background.ui.viewmodel.ChangeBgEditViewModel
import com.mc.cpyr.molule_change_background.viewmodel.ChangeBgMainViewModel
import com.mc.cpyr.molule_change_background.view.dialog.GalleryDialogFragment
import com.mc.cpyr.molule_change_background.view.dialog.ShareDialogFragment
import com.vellafen.admodule.model.AdOptions
import com.vellafen.api.ad.core.callback.status.AdStatus
import com.vellafen.openlib.ext.onSingleClick
import com.vellafen.openlib.util.StatusBarUtil
import com.tz.gg.appproxy.EventTracker as AppEvents
import com.tz.gg.appproxy.AppInfo
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

@Route(path = "/change/background/edit")
class ChangeBgEditActivity : BaseActivity() {

    private lateinit var binding: ChangeBgEditBinding

    /**
     * Scoped to this activity; NewInstanceFactory needs the view model class to have a no-argument
     * constructor.
     */
    private val mainViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(ChangeBgMainViewModel::class.java)
    }

    /**
     * Holds the editing state (background URL, image name, face image, cutout results, UI state)
     * that the observers in imageLoadHandle react to.
     */
    private val editViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(
            ChangeBgEditViewModel::class.java)
    }

    //  传入的当前背景图片链接
    private lateinit var currentImageUrl: String

    // 保存当前图片的名称
    private lateinit var currentImageName: String

    // tab 下标对应的缩略图起止位置
    private var tabRanges = HashMap<Int, List<Int>>()

    // 记录待滑动到的位置
    private var pendingScrollPosition: Int = 0

    // 记录 tab 滑动的开关
    private var needScroll = false

    //  用户是否手动触摸缩略图列表
    private var userTouching = false

    //  传递的待抠图图片链接
    private lateinit var selectFaceImage: String

    //  第一个可见的 item
    private var firstVisiblePosition = 0

    /**
     * Horizontal manager shared by the thumbnail RecyclerView, the scroll listener and
     * smoothMoveToPosition, so all of them read the same visible positions.
     */
    private val layoutManager by lazy {
        LinearLayoutManager(this@ChangeBgEditActivity, LinearLayoutManager.HORIZONTAL, false)
    }

    // adapter
    private lateinit var thumbnailAdapter: ThumbnailAdapter

    // 用来装载RecyclerView适配器的数据
    private var thumbnailItems: MutableList<BackgroundImage> = mutableListOf()

    /**
     * -1 means nothing is selected yet, so the first click on any thumbnail, including position 0,
     * passes the selectedIndex != position check.
     */
    private var selectedIndex = -1 // 记录当前选中的position

    /**
     * Resolved lazily, so it must not be touched before binding is assigned in initLayout.
     */
    private val stickerView by lazy {
        binding.stickerView
    }


    // 初始化 Loading 对话框
    private val loadingDialog by lazy {
        // One dialog instance is shared by showImageHandleDialog and dismissLoadingDialog, so
        // dismiss acts on the same dialog that was shown.
        ImageHandleDialog()
    }

    override fun initLayout(bundle: Bundle?) {
        super.initLayout(bundle)
        // Must run before anything reads binding, because every lazy view accessor goes through
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.change_bg_activity_edit)
        //  接受跳转传参传过来的图片地址链接
        val params = intent.extras
        // When extras are absent, none of the lateinit fields below are assigned.
        if (params != null) {
            params.getString("current_image_url").also {
                // Kotlin's toString on a null String? yields the text "null", so a missing extra
                // becomes that literal instead of an exception.
                currentImageUrl = it.toString()
                CameraLog.logger.d("图片链接为 = $currentImageUrl")
            }
            params.getString("current_image_name").also {
                currentImageName = it.toString()
                CameraLog.logger.d("图片名称为 = $currentImageName")
            }
            params.getString("select_face_image").also {
                selectFaceImage = it.toString()
                CameraLog.logger.d("选中待抠图的图片链接为 = $selectFaceImage")
                // LiveData keeps the latest value, so the faceImage and imageName observers
                // attached later in imageLoadHandle still receive these values and start the
                // cutout.
                editViewModel.faceImage.setValue(selectFaceImage)
                editViewModel.imageName.setValue(currentImageName)
            }
        }
    }

    override fun initView() {
        // 全面屏适配
        window.apply {
            StatusBarUtil.transparentStatusBar(this)
            // Lets the layout draw under the transparent status bar and switches status bar icons
            // to the dark style.
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        TrackEvents.showBackgroundCutoutPage()
        //  是否拖动边框
        stickerView.setLocked(false)
        //  是否展示边框
        stickerView.setShowBorder(true)

        ///////////////////////////////// 点击事件 //////////////////////////////////////////////
        btnClickHandle()
        ///////////////////////////////////////// 初始化观察者 ///////////////////////////////////////////////

        imageLoadHandle()

        ////////////////////////////////////加载下方缩略图 //////////////////////////////////
        setupThumbnails()

        // 观察数据，数据更新回调
        //  监听数据
        observeMainViewModel()


    }



    /**
     * Wires every button. The layout has three sections: llPart1 and llPart2 form the editing
     * state, and llPart3 is the after-save state; the back button checks which one is showing.
     */
    private fun btnClickHandle(){
        //  返回
        binding.btnBack.onSingleClick {
            //  为具体的场景设置事件
            if (binding.llPart3.visibility == View.VISIBLE) {
                TrackEvents.returnBackgroundSavePage()
                // After a save the work is already in the gallery, so back leaves without asking.
                finish()
            } else if (binding.llPart3.visibility == View.INVISIBLE) {
                TrackEvents.returnBackgroundCutoutPage()
                // While editing, back asks for confirmation. A section state that is neither
                // VISIBLE nor INVISIBLE makes the click do nothing.
                showExitDialog(
                    getString(R.string.change_bg_exit_tip1),
                    getString(R.string.change_bg_exit_tip2)
                )
            }
        }

        //  重新选择背景
        binding.editImagePart2.btnCancel.onSingleClick {
            //  当前编辑页面，点击切换背景
            TrackEvents.clickBackgroundCutoutCancel()
            //  弹窗提示
            showExitDialog(
                getString(R.string.change_bg_exit_tip1),
                getString(R.string.change_bg_exit_tip2)
            )

        }

        //  相册
        binding.editImagePart2.btnInputPicture.onSingleClick {
            TrackEvents.clickBackgroundCutoutAdd()
            // Passes the background currently shown, falling back to the URL from the intent when
            // the view model has not set one yet.
            GalleryDialogFragment.newInstance("ChangeBgEditActivity", editViewModel.backgroundUrl.value ?: currentImageUrl, editViewModel.imageName.value)
                .showForResult(supportFragmentManager, "GalleryDialogFragment").subscribe { }
        }


        // 保存
        binding.editImagePart2.btnSavePicture.onSingleClick {
            TrackEvents.clickBackgroundCutoutSave()
            // The save only runs after the rewarded video reports CLOSE; see showVideoAd.
            showVideoAd("save_video") {
                activityScope().launch {
                    //  截屏
                    stickerView.createBitmap().apply {
                        // Renders the sticker view, with background and sticker, into one bitmap,
                        // keeps it in the view model, then writes that same bitmap to the gallery.
                        editViewModel.savedBitmap.setValue(this)
                        //  保存到本地
                        val saved = ImageUtils.saveToGallery(this@ChangeBgEditActivity, this)
                        if (saved) {
                            //  截屏后的UI更新
                            binding.llPart1.visibility = View.INVISIBLE
                            binding.llPart2.visibility = View.INVISIBLE
                            binding.llPart3.visibility = View.VISIBLE

                            //   展示广告布局
                            binding.editImagePart3.changeBgEditAd.let {
                                AdManager.loadAd(
                                    it,
                                    AdOptions(),
                                    this@ChangeBgEditActivity
                                )
                            }


                            //  保存后不再可拖拽
                            stickerView.setLocked(true)

                            val toast =
                                Toast.makeText(BaseApplication.getAppContext(), "已保存在系统相册", Toast.LENGTH_SHORT)
                            toast.show()


                        } else {
                            val toast =
                                Toast.makeText(BaseApplication.getAppContext(), "保存失败", Toast.LENGTH_SHORT)
                            toast.show()
                        }

                    }

                }
            }
        }

        //  继续
        binding.editImagePart3.btnGoOnEdit.onSingleClick { view: View ->
            TrackEvents.clickBackgroundSaveGoOn()
            // Reverses the after-save switch and unlocks the sticker so editing can go on.
            binding.llPart1.visibility = View.VISIBLE
            binding.llPart2.visibility = View.VISIBLE
            binding.llPart3.visibility = View.INVISIBLE
            //  继续编辑后可拖拽
            stickerView.setLocked(false)

        }

        // 分享，暂时只对指定应用提供分享
        binding.editImagePart3.btnSharePicture.onSingleClick {
            CameraLog.logger.d("name = ${AppInfo.getAppPackageName()}")
            // Sharing is offered only when the running app's package name equals this fixed value;
            // every other package gets a toast instead.
            if (AppInfo.getAppPackageName() == "com.mc.cpyr.mhds") {
                TrackEvents.clickBackgroundSaveShare()
                ShareDialogFragment.newInstance().showForResult(supportFragmentManager, "shareDialog")
            } else {
                ToastUtil.show(
                    "暂不支持分享功能"
                )
            }
        }

    }

    /**
     * Starts the material request, then observes the results. Each emission replaces the adapter
     * list and rebuilds tabRanges from the same images, so tab indices and adapter positions are
     * computed from one data set.
     */
    private fun observeMainViewModel(){
        //  在跳转页面的时候再去请求素材列表
        mainViewModel.loadMaterials()
        mainViewModel.materialData.observe(this, Observer<BackgroundListData> {
            mainViewModel.saveMaterialData(it)
            Log.d("ChangeBgMainActivity", "imageArr = ${it.images.firstOrNull()} ")
            thumbnailAdapter.setList(it.images)
            tabRanges = groupImagesByName(data = it)
        })

        // Each emission adds its names as new tabs after any existing ones.
        mainViewModel.tabNames.observe(this, Observer<List<String>> {
            addTabsFromList(
                it
            )
        })

    }
    //添加首页分类
    private fun addTabsFromList(tabItems: List<String>){
        tabItems.forEach{
            val tab = binding.editImagePart1.tabLayout.newTab()
            tab.text = it
            binding.editImagePart1.tabLayout.addTab(tab)
        }
        // The listener is registered every time addTabsFromList runs.
        binding.editImagePart1.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                //选项卡埋点
                TrackEvents.clickBackgroundCutoutTab()
                if (tab != null) {
                    AppEvents.onEvent("Z_backgroud_cutout_tab_click", mapOf("from" to tab.text.toString()))
                }

                // Clears the touch flag first, so the scroll started by this tab does not make
                // onScrolled move the tab indicator again.
                userTouching = false
                val pos = tab?.position!!
                // Looks up this tab's range and jumps to its first item. Example: ranges {0:[0,2],
                // 1:[2,3]} and tab 1 scroll the list to position 2.
                tabRanges.filter { (key, _) -> key == pos }.forEach {
                    CameraLog.logger.d("value =  ${it.value[0]}")
                    binding.editImagePart1.thumbnailRecycleView.scrollToPosition(it.value[0])
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

    }

    /**
     * Registers the observers that turn view model changes into UI: background image, title,
     * cutout start, cutout result, sticker and error dialog.
     */
    private fun imageLoadHandle(){
        MainScope().launch {
            // Shows the background passed in the intent before any thumbnail is chosen.
            Glide.with(this@ChangeBgEditActivity).load(currentImageUrl).into(binding.imageBg)
        }

        editViewModel.backgroundUrl.observe(this, Observer<String> {
            MainScope().launch {
                val url = it
                // Uses the current drawable as the placeholder, so the old background stays
                // visible until the new one loads; a failed load shows the default image.
                Glide.with(this@ChangeBgEditActivity).load(url).dontAnimate()
                    .placeholder(binding.imageBg.drawable).error(
                        R.drawable.change_bg_default_image
                    ).into(binding.imageBg)
            }

        })

        editViewModel.imageName.observe(this,Observer<String>{
            binding.title.text = it
        })

        // A new face image shows the loading dialog and starts the cutout. The result comes back
        // through cutoutResult, then cutoutImage, which closes the dialog.
        editViewModel.faceImage.observe(this, Observer<String> {
            TrackEvents.showBackgroundCutoutLoading()
            CameraLog.logger.d("压缩图片后交给Tx接口处理")
            //  到此 显示 加载动画
            showImageHandleDialog()
            //  传入图片链接  编辑  类型  -1
            editViewModel.cutout(
                this@ChangeBgEditActivity,
                it,
                0,
                -1

            )
        })

        // Only successful results are handled here; failures arrive through uiState as ErrorState.
        editViewModel.cutoutResult.observe(this, Observer<DataResult<CutoutResult>> { t ->
            if (t != null && t.isSuccess){
                //  监听到抠图成功，请求接口
                val result = t.data
                //  调用完抠图接口进行数据处理
                val cutoutUrl: String? = result?.url
                editViewModel.handleCutoutResult(cutoutUrl!!)

            }
        })




        // The dialog is dismissed first, so it closes for both empty and non-empty results. An
        // empty result is only logged; a path is decoded and added as a new sticker, and earlier
        // stickers stay.
        editViewModel.cutoutImage.observe(this, Observer<String?> { //加载成功后关闭 加载框
            dismissLoadingDialog()

            //处理 结果
            if (it.isNullOrEmpty()) {
                //  提示不合规范
                CameraLog.logger.d("图片不合规范")

            } else {
                CameraLog.logger.d("观察到tx处理后的结果展示")

                //  转 Bitmap
                val bitmap = ImageUtils.decodeBitmap(it)
                //  转 Drawable
                var drawable = BitmapDrawable(resources, bitmap)
                //  加入抠图后的图，等待继续编辑
                stickerView.addSticker(DrawableSticker(drawable))


            }
        })

        //  tx 云端处理遇到错误
        editViewModel.uiState.observe(this, Observer<UiState> { uiState ->
            when (uiState) {
                is ErrorState -> {
                    // Closes the loading dialog and offers an error dialog; any choice other than
                    // -1 reopens the gallery so another picture can be picked.
                    val msg = uiState.msg
                    CameraLog.logger.d("error msg = $msg")
                    dismissLoadingDialog()
                    // 弹窗提示，可重新选择图片
                    ImageErrorDialog.newInstance()
                        .showForResult(supportFragmentManager, "ImageErrorDialog").subscribeBy(onNext = { optionPosition ->
                            if (optionPosition != -1) {
                                GalleryDialogFragment.newInstance("ChangeBgEditActivity", editViewModel.backgroundUrl.value ?: currentImageUrl, editViewModel.imageName.value)
                                    .showForResult(supportFragmentManager, "GalleryDialogFragment").subscribe { }
                            }
                        })

                }
                else -> {
                }

            }
        })

    }

    //  退出确认弹窗
    private fun showExitDialog(title:String, hindTitle:String) {
        // Finishes the activity only when the dialog emits a position other than -1; -1 leaves the
        // user on the page.
        TrackEvents.showBackgroundCutoutQuitPopups()
        TipsDialog.newInstance(title, hindTitle)
            .showForResult(supportFragmentManager, "TipsDialog2").subscribeBy(onNext = { position ->
                if (position != -1) {
                    finish()
                }
            })
    }

    //  看完激励视频后执行 onClose
    private fun showVideoAd(scene: String, onClose: () -> Unit) {
        // Only AdStatus.CLOSE runs onClose. ERROR shows a toast and skips the action, and any
        // other status is ignored.
        RewardVideoHelper.showRewardVideo(scene, supportFragmentManager) { adStatus ->
            when (adStatus) {
                AdStatus.CLOSE -> {
                    onClose.invoke()
                }
                AdStatus.ERROR -> ToastUtil.show("视频加载失败")
                else -> {
                }
            }
        }
    }

    //  展示抠图加载的动画
    private fun showImageHandleDialog() {
        loadingDialog.showForResult(supportFragmentManager, "imageHandleAni")
    }

    // 隐藏 Loading 对话框
    private fun dismissLoadingDialog() {
        loadingDialog.dismiss()
    }

    /**
     * 按分类分组，记录每个 tab 下标对应的缩略图起止位置
     */
    private fun groupImagesByName(data: BackgroundListData): HashMap<Int, List<Int>> {
        // Maps each tab index to [start, endExclusive] of its images in list order. Kotlin's
        // groupBy keeps the order in which types first appear. Example: types A,A,B,C,C,C give
        // {0:[0,2], 1:[2,3], 2:[3,6]}. The ranges match adapter positions only when images of one
        // type are contiguous.
        val indexRangeMap = HashMap<Int, List<Int>>()
        var tabIndex = 0
        var index = 0
        data.images
            .groupBy { it.type }
            .forEach { (_, value) ->
                indexRangeMap[tabIndex] = listOf(index, value.size + index)
                index += value.size
                tabIndex++
            }
        return indexRangeMap
    }

    ///////////////////// 下方图片预览+滑动定位+tab栏切换+选择对应type的首图 ////////////////////

    private fun setupThumbnails() {
        // 设置适配器
        thumbnailAdapter = ThumbnailAdapter(thumbnailItems)
        // thumbnailItems starts empty; the real list arrives later through setList in the material
        // observer.
        binding.editImagePart1.thumbnailRecycleView.adapter = thumbnailAdapter
        binding.editImagePart1.thumbnailRecycleView.layoutManager = layoutManager
        //  缩略图点击事件处理
        thumbnailAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                CameraLog.logger.d("当前点击的是 $position")
                // 埋点
                if (selectedIndex != position) {
                    TrackEvents.clickBackgroundCutoutPhoto()
                    AppEvents.onEvent("Z_backgroud_cutout_photo_click", mapOf("from" to thumbnailItems[position].name))
                    //   选中效果
                    (adapter as ThumbnailAdapter).setSelectedPosition(position)
                    //   记录当前Item的位置
                    selectedIndex = position
                    //    更新adapter数据
                    adapter.notifyDataSetChanged()
                    editViewModel.backgroundUrl.setValue(thumbnailItems[position].url)
                    editViewModel.imageName.setValue(thumbnailItems[position].name)

                }
            }
        })
        // 用户是否手动触发点击
        binding.editImagePart1.thumbnailRecycleView.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Marks that the user, not a tab, is moving the list. Returning false leaves
                    // the event to the RecyclerView so scrolling still works.
                    userTouching = true
                }
            }
            false
        }
        // 滑动列表
        binding.editImagePart1.thumbnailRecycleView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView, dx: Int, dy: Int
            ) {
                super.onScrolled(recyclerView, dx, dy)
                // Only scrolls the user started update the tab. The tab whose range holds the last
                // visible position gets the indicator. Example: lastPos 4 with range [3,6) selects
                // tab 2, since the start bound counts and the end bound does not.
                if (userTouching) {
                    val lastPos = layoutManager.findLastVisibleItemPosition()
                    val firstPos = layoutManager.findFirstVisibleItemPosition()

                    //  根据当前所在位置，检索tab的index
                    tabRanges.filter { it.value[0] <= lastPos&&it.value[1]> lastPos }.forEach {
                        //  选中tab
                        CameraLog.logger.d("key =  ${it.key}it.key")
                        // setScrollPosition moves the indicator without selecting the tab, so
                        // onTabSelected does not fire and userTouching stays true.
                        binding.editImagePart1.tabLayout.setScrollPosition(it.key, 0F,true)
                    }

                    firstVisiblePosition = firstPos
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Second step of smoothMoveToPosition: after the jump made in its off-screen case,
                // the next scroll state change calls it again. The target is now visible, so that
                // call finishes the alignment. The flag is cleared first so the follow-up runs
                // only once.
                if (needScroll) {
                    needScroll = false
                    smoothMoveToPosition(layoutManager, recyclerView, pendingScrollPosition)

                }
            }
        })
    }

    /**
     * 滚动到指定位置
     *
     * @param manager
     * @param mRecyclerView
     * @param position
     */
    fun smoothMoveToPosition(
        manager: LinearLayoutManager,
        mRecyclerView: RecyclerView,
        position: Int
    ) {

        // Picks one of three strategies for a horizontal list, aiming to bring position to the
        // left edge.
        val firstItemPosition = manager.findFirstVisibleItemPosition()
        val lastItemPosition = manager.findLastVisibleItemPosition()
        if (position <= firstItemPosition) { // 跳转位置在第一个可见项之前，直接滚动到该位置
            mRecyclerView.scrollToPosition(position)
        } else if (position <= lastItemPosition) { // 要跳转的项已经显示在界面上，则调用 smoothScrollBy 滚动
            // Children are indexed from the first visible item, so the target's child index is
            // position minus first. Example: first 3, last 7, target 5 gives child 2, and its left
            // offset is scrolled away smoothly.
            val movePosition = position - firstItemPosition
            val top = mRecyclerView.getChildAt(movePosition).left
            mRecyclerView.smoothScrollBy(top, 0)
        } else { // 要跳转的项还没显示在界面上，则先直接跳转到该项，再在 onScrollStateChanged 中继续定位
            // The target is past the visible items, so jump to it first and let
            // onScrollStateChanged finish the alignment with the stored position.
            mRecyclerView.scrollToPosition(position)
            pendingScrollPosition = position
            needScroll = true
        }

    }


}
