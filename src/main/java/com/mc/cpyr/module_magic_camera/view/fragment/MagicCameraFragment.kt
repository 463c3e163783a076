/*
 * Home screen fragment with a toolbar, a two-column grid of face effects and a tabbed ViewPager2
 * of wallpaper pages, all driven by an activity-scoped CameraViewModel. onCreateView calls
 * observeData, which registers LiveData observers: each tab-name list rebuilds the pager through
 * setupTabs, and the first wallpaper result re-enables app bar scrolling. onResume attaches a
 * load-state observer that shows or hides the loading views. initLayout fills cameraItems before
 * creating the adapter that shares that list. The tab listener writes currentTabIndex and
 * tabItems, and the go-top button reads both to scroll the visible page.
 */
package com.mc.cpyr.module_magic_camera.view.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.mc.cpyr.lib_camera.FaceEffect
import com.mc.cpyr.lib_camera.log.CameraLog
import com.mc.cpyr.lib_camera.effect.EffectManager as EffectHolder
import com.mc.cpyr.lib_camera.core.TrackEvents
import com.mc.cpyr.lib_camera.core.UserPrefs
import com.mc.cpyr.lib_camera.viewmodel.CameraViewModel
import com.mc.cpyr.lib_camera.wallpaper.WallpaperArrResult
import com.mc.cpyr.lib_common.base.BaseBindingFragment
import com.mc.cpyr.lib_common.base.BaseViewModel
import com.mc.cpyr.lib_common.state.ErrorState
import com.mc.cpyr.lib_common.state.UiState as LoadState
import com.mc.cpyr.lib_common.state.LoadingState
import com.mc.cpyr.lib_common.state.SuccessState
import com.mc.cpyr.lib_common.lifecycle.FragmentLifecycleHelper
import com.vellafen.openlib.splash.dialog.textscale.TextScaleDialog
import com.mc.cpyr.module_magic_camera.MagicColors
import com.mc.cpyr.module_magic_camera.MagicDrawables
import com.mc.cpyr.module_magic_camera.databinding.MagicFragmentMainBinding
import com.mc.cpyr.module_magic_camera.model.MagicAnimationItem
import com.mc.cpyr.module_magic_camera.ui.adapter.MagicAnimationAdapter
import com.vellafen.openlib.util.SettingsLauncher
import com.vellafen.openlib.ext.ViewClicks
import com.dn.vi.app.base.app.AppContextHolder
import com.vellafen.openlib.util.AppConfig.INSTANCE as AppSwitch
import com.tz.gg.pipe.PipeServices as PipeRegistry
import com.tz.gg.pipe.h5.H5Play
import org.jetbrains.anko.dip

@Route(path = "/magic/camera/home")
class MagicCameraFragment : BaseBindingFragment<MagicFragmentMainBinding>() {
    private var viewCache: HashMap<Int, View>? = null
    /**
     * Index of the selected tab, written by onTabSelected and used by the go-top button to pick
     * the page in tabItems; it starts at 0, the first tab.
     */
    private var currentTabIndex: Int = 0
    private lateinit var wallpaperAdapter: FragmentStateAdapter
    private var loadStateObserver: Observer<LoadState>? = null
    /**
     * True only when the stored newUserTime is exactly 0L.
     */
    private fun isCameraUnused(): Boolean {
        return UserPrefs.getInstance().newUserTime == 0L
    }

    /**
     * Created lazily in the activity's ViewModelStore, so the instance outlives this fragment's
     * view and is the same one any other fragment of that activity gets for CameraViewModel.
     */
    private val cameraViewModel: CameraViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(
            CameraViewModel::class.java
        )
    }

    /**
     * Tab fragments built by setupTabs; the pager adapter returns them by position rather than
     * creating new ones.
     */
    val tabItems: MutableList<MagicCameraTabFragment> by lazy { mutableListOf() }

    init {
        FragmentLifecycleHelper(this)
    }

    /**
     * Rebuilds tab fragments, adapter and tab labels from one list, so position n of each matches:
     * names ["A","B","C"] give three fragments at positions 0 to 2 labelled A, B and C.
     */
    private fun setupTabs(tabNames: List<String>) {
        tabItems.clear()

        for (tabName in tabNames) {
            tabItems.add(MagicCameraTabFragment.newInstance("MAGIC_CAMERA_TAB_FRAGMENT", tabName))
        }

        wallpaperAdapter = object : FragmentStateAdapter(this) {
            // The count comes from tabNames, which equals tabItems.size right after the loop fills
            // it.
            override fun getItemCount(): Int = tabNames.size
            override fun createFragment(position: Int): Fragment = tabItems[position]
        }

        // Keeps one page on each side of the visible one alive.
        binding.magicCameraHomeViewPager.offscreenPageLimit = 1
        // With saving disabled, the pager does not restore earlier page state and builds pages
        // from the new adapter.
        binding.magicCameraHomeViewPager.isSaveEnabled = false
        binding.magicCameraHomeViewPager.adapter = wallpaperAdapter

        // The two true flags are autoRefresh, which re-creates tabs when the adapter's data
        // changes, and smoothScroll, which animates the page switch on a tab tap.
        TabLayoutMediator(
            binding.magicCameraHomeTabLayout,
            binding.magicCameraHomeViewPager,
            true,
            true
        ) { tab, position ->
            tab.setText(tabNames[position])
        }.attach()

        binding.magicCameraHomeTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Recording the position here is what lets the go-top button scroll the page
                // currently on screen.
                currentTabIndex = tab?.position!!
                CameraLog.getLogger()
                    .log("当前的tab select = ${currentTabIndex}, text = ${tab?.text}")
                TrackEvents.clickWallpaperFlowTab()
                // The tab's label is sent as the "from" value of this event.
                com.tz.gg.appproxy.EventTracker.onEvent(
                    "Z_wallpaper_flow_tab_click",
                    mapOf("from" to "${tab?.text}")
                )
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
        })
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): MagicFragmentMainBinding {
        // Not attached to the container; the container only supplies layout parameters.
        return MagicFragmentMainBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        isCameraUnused()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        CameraLog.getLogger().log("MagicCameraFragment onCreateView")
        // Runs after super.onCreateView so the views it reads already exist.
        observeData()
        return view
    }

    private fun observeData() {
        // The header stays pinned until the first wallpaper result arrives and
        // enableAppBarScrolling runs.
        disableAppBarScrolling()
        cameraViewModel.wallPaperLiveData().observe(viewLifecycleOwner, object :
            Observer<WallpaperArrResult> {

            override fun onChanged(t: WallpaperArrResult) {
                CameraLog.getLogger().log("wallPaperLiveData为空")
                enableAppBarScrolling()
                // The received result is passed back to the view model unchanged.
                cameraViewModel.updateWallpaperArr(t)
            }
        })
        cameraViewModel.tabTextList().observe(viewLifecycleOwner, object : Observer<List<String>> {
            override fun onChanged(t: List<String>) {
                CameraLog.getLogger().log("MagicCameraFragment vm.tabTextList.observe1")
                CameraLog.getLogger().log("MagicCameraFragment vm.tabTextList.observe2")
                // Every new tab-name list replaces all tab fragments and the adapter.
                setupTabs(t)
            }
        })

        binding.appBarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(p0: AppBarLayout, p1: Int) {
                // The offset is zero when fully expanded and grows negative as the bar collapses;
                // at -1200 the button shows, at -500 it is hidden but keeps its space.
                if (p1 < -1000) {
                    binding.magicCameraHomeGoTop.visibility = View.VISIBLE
                } else {
                    binding.magicCameraHomeGoTop.visibility = View.INVISIBLE
                }
            }
        })
        binding.magicCameraHomeGoTop.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val params: CoordinatorLayout.LayoutParams =
                    binding.appBarLayout.getLayoutParams() as CoordinatorLayout.LayoutParams
                val behavior = params.behavior
                // AppBarLayout 未完全展开时回到顶部
                if (behavior is AppBarLayout.Behavior) {
                    // Needs at least one tab, since currentTabIndex indexes tabItems; the visible
                    // page scrolls first, then offset 0 re-expands the app bar.
                    if (behavior.topAndBottomOffset != 0 && tabItems.size > 0) {
                        tabItems.get(currentTabIndex).scrollToTop()
                        behavior.topAndBottomOffset = 0
                    }
                }
            }
        })
        ViewClicks.setOnClick(binding.magicCameraInc.magicCameraMore) {
            // Shown in the child fragment manager under a fixed tag.
            TextScaleDialog().show(childFragmentManager, "ChooseTextScaleDialogFragment")
        }
    }

    private fun setupToolbar() {
        org.jetbrains.anko.CustomViewPropertiesKt.setBackgroundColorResource(binding.magicCameraInc.magicCameraToolbar, MagicColors.toolbarBackground)
        // requireContext throws when the fragment is not attached, so padding is only set while
        // isAdded holds.
        if (isAdded) {
            org.jetbrains.anko.CustomViewPropertiesKt.setHorizontalPadding(
                binding.magicCameraInc.magicCameraToolbar,
                requireContext().dip(8)
            )
        }
        (requireActivity() as? AppCompatActivity)?.setSupportActionBar(binding.magicCameraInc.magicCameraToolbar)
        (requireActivity() as? AppCompatActivity)?.supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.magicCameraInc.magicCameraSetting.setOnClickListener {
            SettingsLauncher.open(requireContext())
        }

        // When restricted, the button is hidden but keeps its layout space, and the click listener
        // below is still set.
        if (AppSwitch.isRestricted()) {
            binding.magicCameraInc.magicCameraHongBao.visibility = View.INVISIBLE
        } else {
            binding.magicCameraInc.magicCameraHongBao.visibility = View.VISIBLE
        }

        binding.magicCameraInc.magicCameraHongBao.setOnClickListener {
            if (activity is Activity) {
                // The service is found by path; when the lookup returns null, nothing is played.
                val play = PipeRegistry.find("/h5/play") as H5Play?
                play?.play(requireActivity())
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Removes the observer added by the previous onResume so repeated resumes never leave two
        // observers updating the same views.
        loadStateObserver?.let { cameraViewModel.loadState().removeObserver(it) }
        val observer = object : Observer<LoadState> {

            override fun onChanged(t: LoadState) {
                // Loading and error both show the loading views; an error also empties tabItems,
                // and only success hides them.
                if (t is LoadingState) {
                    CameraLog.getLogger().log("LoadState")
                    binding.magicCameraHomeLoading.visibility = View.VISIBLE
                    binding.magicCameraHomeLoadTip.visibility = View.VISIBLE
                } else if (t is SuccessState) {
                    CameraLog.getLogger().log("SuccessState")
                    binding.magicCameraHomeLoading.visibility = View.GONE
                    binding.magicCameraHomeLoadTip.visibility = View.GONE
                } else if (t is ErrorState) {
                    CameraLog.getLogger().log("ErrorState")
                    binding.magicCameraHomeLoading.visibility = View.VISIBLE
                    binding.magicCameraHomeLoadTip.visibility = View.VISIBLE
                    tabItems.clear()
                }
            }
        }
        loadStateObserver = observer
        cameraViewModel.loadState().observe(viewLifecycleOwner, observer)
    }

    override fun onReady() {
        super.onReady()
    }

    override fun getViewModel(): BaseViewModel {
        // Hands the base class the same activity-scoped view model this fragment observes.
        return cameraViewModel
    }

    override fun initLayout() {
        CameraLog.getLogger().log("initLayout")

        CameraLog.getLogger()
            .log("趣拍packageName = ${AppContextHolder.getApplication().packageName}")
        // For this one package, the more button is removed from layout, the settings button is
        // hidden but keeps its space, and the title text is replaced.
        if (AppContextHolder.getApplication().packageName == "com.mvideoc.qp") {
            binding.magicCameraInc.magicCameraMore.visibility = View.GONE
            binding.magicCameraInc.magicCameraSetting.visibility = View.INVISIBLE
            binding.magicCameraInc.magicCameraTitle.text = "美化"
        }

        setupToolbar()
        // Must run before the adapter is created below, since the adapter receives this list.
        initCameraItems()

        // The adapter shares cameraItems, so it must be created after initCameraItems fills the
        // list.
        adapter = MagicAnimationAdapter(cameraItems)
        binding.magicCameraInc.magicCameraList.adapter = adapter
        // Two columns, so the two effect items fill one row.
        if (isAdded) {
            binding.magicCameraInc.magicCameraList.layoutManager =
                GridLayoutManager(requireContext(), 2)
        }

        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // lastClickTime is updated even when a click is ignored, so only a pause over one
                // second passes: with lastClickTime 5000, a click at 5600 is ignored and stored,
                // and a click at 6400 is also ignored because 6400 - 5600 = 800.
                val current = System.currentTimeMillis()
                // 两次点击间隔超过 1 秒才响应
                if (current - lastClickTime > 1000) {
                    val type = cameraItems[position].type
                    // The chosen effect is stored in EffectHolder before navigating to the preview
                    // route.
                    EffectHolder.setCurrentEffect(type)
                    CameraLog.getLogger().log("type = $type")
                    // initCameraItems adds only childhood and gender items, so the age and cartoon
                    // branches fire only if more items are added.
                    when (type) {
                        FaceEffect.BACK_CHILDHOOD -> TrackEvents.clickHomeChildhood()
                        FaceEffect.SWAP_GENDER -> TrackEvents.clickHomeGender()
                        FaceEffect.AGE_CHANGE -> TrackEvents.clickHomeAged()
                        FaceEffect.CARTOON -> TrackEvents.clickHomeCartoon()
                        else -> {}
                    }

                    ARouter.getInstance().build("/photo/preview")
                        .navigation()
                }
                lastClickTime = current
            }
        })

        ViewClicks.setOnClick(binding.magicCameraInc.magicBannerAnim) {
            TrackEvents.clickHomeBanner()
            com.vellafen.openlib.util.RouteHelper.navigate(requireActivity(), "/change/background/bg")
        }
    }

    private fun enableAppBarScrolling() {
        val scrollParams = binding.llInclude.layoutParams as AppBarLayout.LayoutParams
        // 重新允许滚动
        scrollParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL)
    }

    private fun disableAppBarScrolling() {
        val scrollParams = binding.llInclude.layoutParams as AppBarLayout.LayoutParams
        // 禁用滚动标志
        scrollParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL);
    }

    private lateinit var adapter: MagicAnimationAdapter

    /**
     * The adapter receives this same list, so clearing or refilling it changes what the grid
     * shows.
     */
    private val cameraItems: MutableList<MagicAnimationItem> = ArrayList()
    /**
     * Builds the items in a fixed order, childhood at position 0 and gender swap at 1; onItemClick
     * relies on that order when it reads cameraItems[position].
     */
    private fun initCameraItems() {
        cameraItems.clear()
        var faceEffect = FaceEffect.BACK_CHILDHOOD
        cameraItems.add(
            MagicAnimationItem(
                faceEffect,
                MagicDrawables.childhoodIcon,
                faceEffect.label,
                "点击看看童年的你"
            )
        )
        faceEffect = FaceEffect.SWAP_GENDER
        cameraItems.add(
            MagicAnimationItem(
                faceEffect,
                MagicDrawables.swapGenderIcon,
                faceEffect.label,
                "一秒切换照片性别"
            )
        )
    }


    /**
     * Starting at 0 lets the first click pass, since the current time is far more than 1000 ms
     * after it.
     */
    private var lastClickTime = 0L


    override fun clearViewCache() {
        viewCache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after the base class has torn down the view.
        clearViewCache()
    }
}
