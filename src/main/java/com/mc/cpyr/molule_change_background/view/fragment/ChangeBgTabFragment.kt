/*
 * Shows one category tab of background images in a two-column staggered grid. When the view is
 * created, it observes the activity-wide imageResult and passes each result, with this tab's key,
 * to ChangeBgTabViewModel.setImageData. It then observes that model's imageList to refill the
 * adapter. Glide requests pause while the grid scrolls and resume once it is idle. Tapping an
 * image records two click events and opens the /change/background/model/main route with the tapped
 * position and this tab's image list.
 */
package com.mc.cpyr.molule_change_background.view.fragment

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.mc.cpyr.lib_camera.core.TrackEvents
import com.mc.cpyr.lib_camera.log.CameraLog
import com.mc.cpyr.lib_camera.decoration.SpaceItemDecoration as GridSpaceDecoration
import com.dn.vi.app.base.fragment.BaseBindingFragment
import com.mc.cpyr.lib_common.base.BaseViewModel
import com.mc.cpyr.molule_change_background.adapter.ChangeBgAdapter
import com.mc.cpyr.molule_change_background.bean.ImageItem
import com.mc.cpyr.molule_change_background.databinding.ChangeBgFragmentTabBinding
import com.mc.cpyr.molule_change_background.viewmodel.ChangeBgMainViewModel
import com.mc.cpyr.molule_change_background.view.vm.ChangeBgTabViewModel
import com.tz.gg.appproxy.EventTracker as AppEvents

class ChangeBgTabFragment : BaseBindingFragment<ChangeBgFragmentTabBinding>() {
    /**
     * Category key read from the TAB_FRAGMENT argument, or empty when that argument is missing. It
     * is sent as the from value of the click event and handed to setImageData.
     */
    private var tabKey = ""

    /**
     * The tab view model is this tab's own; the main view model is the activity's, shared by all tabs.
     */
    private val tabViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.NewInstanceFactory()
        ).get(ChangeBgTabViewModel::class.java)
    }
    /**
     * Building ChangeBgMainViewModel runs its init, which starts the image fetch, so the first tab
     * to reach this starts the request. requireActivity throws if the fragment is detached.
     */
    private val mainViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            ViewModelProvider.NewInstanceFactory()
        ).get(ChangeBgMainViewModel::class.java)
    }

    private var images: List<ImageItem> = arrayListOf()
    /**
     * Built on the initially empty images list; later content arrives only through setData in
     * updateAdapter.
     */
    private val adapter by lazy {
        ChangeBgAdapter(images)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ChangeBgFragmentTabBinding {
        tabKey = arguments?.getString("TAB_FRAGMENT") ?: ""
        return ChangeBgFragmentTabBinding.inflate(inflater, container, false)
    }

    override fun provideViewModel(): BaseViewModel = tabViewModel

    override fun initData() {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val viewNew = super.onCreateView(inflater, container, savedInstanceState)
        // Runs after super.onCreateView. The observers use viewLifecycleOwner, so they are removed
        // with the view and registered again for each new view.
        initImageData(tabKey)
        return viewNew
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.recycleView.let { recycleView ->
            recycleView.adapter = adapter
            recycleView.layoutManager =
                StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            // With no item animator, changes to the items are shown without animation.
            recycleView.itemAnimator = null

            // The check keeps a second spacing decoration of 10 from stacking on the same list.
            if (recycleView.itemDecorationCount == 0) {
                // 设置GridView间隔
                val padding = 10
                recycleView.addItemDecoration(GridSpaceDecoration(padding))
            }
            recycleView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Dragging and settling both pause Glide for this fragment; only
                    // SCROLL_STATE_IDLE resumes it, so images load once the grid stops.
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            this@ChangeBgTabFragment.let {
                                Glide.with(it).resumeRequests()
                                CameraLog.get().i("恢复Glide加载图片")
                            }
                        }
                        else -> {
                            this@ChangeBgTabFragment.let {
                                Glide.with(it).pauseRequests()
                                CameraLog.get().i("禁止Glide加载图片")
                            }
                        }
                    }
                }
            })

            adapter.setOnItemClickListener { adapter, view, position ->
                TrackEvents.clickBackgroundFlowPhoto()
                AppEvents.onEvent(
                    "Z_backgroud_flow_photo_click",
                    mapOf("from" to tabKey)
                )

                // The tapped position indexes the list sent with it. The cast requires
                // imageList.value to be a non-null ArrayList of Parcelable items; otherwise the
                // cast throws when the image is tapped.
                ARouter.getInstance()
                    .build("/change/background/model/main")
                    .withInt(
                        "big_image_index",
                        position
                    )
                    .withParcelableArrayList(
                        "big_image_show_list",
                        tabViewModel.imageList.value as ArrayList<out Parcelable>
                    )
                    .navigation()
            }
        }
    }

    private fun initImageData(key: String) {
        CameraLog.get().i("没有请求网络initBgImageData11111: key = $key")
        // Each new imageResult, including one from a refetch, is handed over again with this tab's
        // key, so the tab's list follows the shared data.
        mainViewModel.imageResult.observe(viewLifecycleOwner) {
            tabViewModel.setImageData(it, key)
        }
        tabViewModel.imageList.observe(viewLifecycleOwner) {
            updateAdapter(it)
        }

    }

    private fun updateAdapter(list: List<ImageItem>) {
        CameraLog.get().d("setAdapter : list.size:${list.size}")
        binding.recycleView.let { recycleView ->
            if (recycleView.adapter == null) {
                recycleView.adapter = adapter
            }
        }
        adapter.setData(list)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(
            key: String,
            value: String
        ): ChangeBgTabFragment {
            val fragment = ChangeBgTabFragment()
            val bundle = Bundle()
            // The value is stored under the caller's key, but only TAB_FRAGMENT is read back, so
            // tabKey stays empty for any other key.
            bundle.putString(key, value)
            fragment.arguments = bundle

            return fragment
        }
    }
}
