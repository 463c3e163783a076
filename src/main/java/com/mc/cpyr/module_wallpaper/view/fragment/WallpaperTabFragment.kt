/*
 * Shows one tab of wallpaper thumbnails in a two-column staggered grid and opens the detail screen
 * when an item is tapped. The activity-scoped WallpaperViewModel holds the fetched result, which
 * every tab shares. Each tab passes that result to its own ImageListViewModel with its tab key.
 * That view model then publishes the tab's filtered list, which is pushed into the adapter. Glide
 * loading is paused while the grid scrolls and resumed when it stops.
 */
package com.mc.cpyr.module_wallpaper.view.fragment

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dn.vi.app.base.app.AppContextHolder
import com.dn.vi.app.cm.utils.NetworkUtils
import com.mc.cpyr.lib_camera.adapter.WallpaperAdapter
import com.mc.cpyr.lib_camera.decoration.SpaceItemDecoration
import com.mc.cpyr.lib_camera.log.CameraLog
import com.mc.cpyr.lib_camera.model.CameraImageItem
import com.mc.cpyr.lib_camera.core.TrackEvents
import com.mc.cpyr.lib_camera.wallpaper.WallpaperArrResult
import com.dn.vi.app.base.fragment.BaseBindingFragment
import com.mc.cpyr.lib_common.base.BaseViewModel
import com.mc.cpyr.module_wallpaper.databinding.WallpaperRecyclerBaseBinding as WallpaperFragmentTabBinding
import com.mc.cpyr.module_wallpaper.viewmodel.ImageListViewModel
import com.mc.cpyr.module_wallpaper.viewmodel.WallpaperViewModel
import com.tz.gg.appproxy.EventTracker

class WallpaperTabFragment : BaseBindingFragment<WallpaperFragmentTabBinding>() {
    private lateinit var adapter: WallpaperAdapter
    /**
     * Starts empty and is handed to the adapter only at construction; later content arrives
     * through adapter.setList.
     */
    private var wallpapers = mutableListOf<CameraImageItem>()

    companion object {
        // initView reads the value back under the key "WALLPAPER_TAB_FRAGMENT", so callers must
        // pass that key or the non-null assertion there throws.
        fun newInstance(key: String, value: String): WallpaperTabFragment {
            val fragment = WallpaperTabFragment()
            val bundle = Bundle()
            bundle.putString(key, value)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Scoped to this fragment, so each tab keeps its own filtered list.
     */
    private val tabViewModel: ImageListViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.NewInstanceFactory()
        )[ImageListViewModel::class.java]
    }
    /**
     * Scoped to the host activity, so all tabs observe the same fetch result instead of each
     * loading their own.
     */
    private val activityViewModel: WallpaperViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            ViewModelProvider.NewInstanceFactory()
        )[WallpaperViewModel::class.java]
    }

    private fun observeWallpapers(key: String) {
        CameraLog.logger.log("没有请求网络initWallpaperData: key = $key")
        // Each new shared result is rebuilt into this tab's list with the tab key.
        activityViewModel.wallpaperResult.observe(this, object : Observer<WallpaperArrResult> {
            override fun onChanged(result: WallpaperArrResult) {
                tabViewModel.buildResultList(result, key)
            }
        })

        // This touches adapter, which initView assigns only after this call; that works because
        // LiveData delivers only once the observing lifecycle is at least started.
        tabViewModel.resultList.observe(this, object : Observer<List<CameraImageItem>> {
            override fun onChanged(list: List<CameraImageItem>) {
                adapter.setList(list)
            }

        })
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): WallpaperFragmentTabBinding {
        return WallpaperFragmentTabBinding.inflate(inflater, container, false)
    }

    /**
     * Hands the base class the fragment-scoped view model, not the shared activity one.
     */
    override fun provideViewModel(): BaseViewModel {

        return tabViewModel
    }

    override fun initView() {
        // Throws if the fragment was created without this argument.
        val tabKey = arguments?.getString("WALLPAPER_TAB_FRAGMENT")!!
        observeWallpapers(tabKey)

        adapter = WallpaperAdapter(wallpapers)
        binding.run {
            recyclerView.run {
                adapter = this@WallpaperTabFragment.adapter
                layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                setItemAnimator(null)
                // Guards against stacking a second spacing decoration if initView runs again on
                // the same RecyclerView.
                if (itemDecorationCount == 0) {
                    addItemDecoration(SpaceItemDecoration(10))
                }
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // Image requests are held while the list is dragged or flinging and resume
                        // once it settles, which cuts decoding work during fast scrolls.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            Glide.with(this@WallpaperTabFragment)
                                .resumeRequests()
                            CameraLog.logger.log("恢复Glide加载图片")
                        } else {
                            Glide.with(this@WallpaperTabFragment)
                                .pauseRequests()
                            CameraLog.logger.log("禁止Glide加载图片")
                        }
                    }
                })
                this@WallpaperTabFragment.adapter.setOnItemClickListener(object : OnItemClickListener {
                    override fun onItemClick(
                        adapter: BaseQuickAdapter<*, *>,
                        view: View,
                        position: Int
                    ) {
                        CameraLog.logger.log("哈哈position: = $position")
                        // A late click after the fragment is detached would make requireContext
                        // throw, so it is dropped here.
                        if (!isAdded) {
                            return
                        }
                        // Without a connection, the tap shows a short toast and does not navigate.
                        if (isAdded && !NetworkUtils.isNetworkConnected(requireContext())) {
                            Toast.makeText(
                                AppContextHolder.getApp(),
                                "请检查网络",
                                Toast.LENGTH_SHORT
                            ).show()
                            return
                        }
                        TrackEvents.clickWallpaperFlowPhoto()
                        EventTracker.onEvent(
                            "Z_wallpaper_flow_photo_click",
                            mapOf("from" to tabKey)
                        )
                        // The detail screen receives the tapped position plus the whole current
                        // list, so the index must refer to resultList's value. The cast requires
                        // that value to be a non-null ArrayList of Parcelable items.
                        ARouter.getInstance()
                            .build("/wallpaper/detail/main")
                            .withInt("wp_image_index", position)
                            .withParcelableArrayList(
                                "wp_image_show_list", tabViewModel.resultList.value
                                        as ArrayList<out Parcelable>
                            )
                            .navigation()
                    }
                })
            }
        }
    }

}
