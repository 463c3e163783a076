/*
 * Shows one tab of the magic camera as a two-column staggered grid of images and opens a detail
 * screen when an image is tapped. The activity-scoped view model's wallpaperResult is passed, with
 * this tab's key, to the tab's own PersonListViewModel, and every personList value it publishes
 * replaces the adapter's data. A tap checks that the fragment is attached and the network is up,
 * then logs tracking events and routes to the detail page with the tapped position and the current
 * list.
 */
package com.mc.cpyr.module_magic_camera.view.fragment

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.dn.vi.app.base.app.AppContextHolder
import com.dn.vi.app.cm.utils.NetworkUtils
import com.mc.cpyr.lib_camera.adapter.WallpaperAdapter as CameraTabAdapter
import com.mc.cpyr.lib_camera.model.CameraImageItem
import com.mc.cpyr.lib_camera.decoration.SpaceItemDecoration
import com.mc.cpyr.lib_camera.log.CameraLog
import com.mc.cpyr.lib_camera.core.TrackEvents
import com.mc.cpyr.lib_camera.viewmodel.CameraViewModel as ActivityViewModel
import com.mc.cpyr.lib_camera.viewmodel.PersonListViewModel
import com.mc.cpyr.lib_common.base.BaseBindingFragment
import com.mc.cpyr.lib_common.base.BaseViewModel
import com.mc.cpyr.module_magic_camera.databinding.MagicFragmentTabBinding
import com.tz.gg.appproxy.AppProxy

class MagicCameraTabFragment : BaseBindingFragment<MagicFragmentTabBinding>() {

    companion object {
        /**
         * initViews reads the argument back under "MAGIC_CAMERA_TAB_FRAGMENT" and asserts it is
         * non-null, so callers must pass that string as key or the tab fails when its views are
         * set up.
         */
        fun newInstance(key: String, value: String): MagicCameraTabFragment {
            val fragment = MagicCameraTabFragment()
            val args = Bundle()
            args.putString(key, value)
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var adapter: CameraTabAdapter
    private var items: List<CameraImageItem> = mutableListOf()

    /**
     * Scoped to the host activity, so every tab fragment in that activity shares this instance and
     * its wallpaperResult.
     */
    private val activityViewModel: ActivityViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            ViewModelProvider.NewInstanceFactory()
        )[ActivityViewModel::class.java]
    }

    /**
     * Scoped to this fragment, so each tab filters its own copy of the list.
     */
    private val tabViewModel: PersonListViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())[PersonListViewModel::class.java]
    }

    /**
     * Each wallpaperResult emission is reloaded through loadPersons with this tab's key, and each
     * resulting personList is pushed to the adapter.
     */
    private fun requestHomeData(key: String) {
        CameraLog.getInstance().d("没有请求网络homeData: key = $key")
        activityViewModel.wallpaperResult.observe(this) {
            tabViewModel.loadPersons(it, key)
        }
        tabViewModel.personList.observe(this) {
            adapter.setData(it)
        }
    }

    fun scrollToTop() {
        binding.recyclerView.scrollToPosition(0)
    }

    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): MagicFragmentTabBinding {
        return MagicFragmentTabBinding.inflate(inflater, container, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Hands the tab view model to the base fragment.
     */
    override fun getViewModel(): BaseViewModel = tabViewModel

    override fun initViews() {
        val key = arguments?.getString("MAGIC_CAMERA_TAB_FRAGMENT")!!
        requestHomeData(key)
        adapter = CameraTabAdapter(items)
        val mRecyclerView = binding.recyclerView
        mRecyclerView.adapter = adapter
        mRecyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mRecyclerView.itemAnimator = null
        // Adds the spacing decoration only once, so repeated view setup does not stack extra
        // spacing.
        if (mRecyclerView.itemDecorationCount == 0) {
            mRecyclerView.addItemDecoration(SpaceItemDecoration(10))
        }
        adapter.setOnItemClickListener { _, _, position ->
            CameraLog.getInstance().d("哈哈position: = $position")
            // Taps that arrive after the fragment is detached are dropped, since requireContext
            // below would throw.
            if (!isAdded) {
                return@setOnItemClickListener
            }
            if (isAdded && !NetworkUtils.isConnected(requireContext())) {
                val toast = Toast.makeText(
                    AppContextHolder.getApplication(),
                    "请检查网络",
                    Toast.LENGTH_SHORT
                )
                toast.show()
                return@setOnItemClickListener
            }
            TrackEvents.clickWallpaperFlowPhoto()
            AppProxy.trackEvent("Z_wallpaper_flow_photo_click", mapOf("from" to key))
            // position is used as an index into personList's current value, the same list the
            // adapter last received, so the detail screen opens on the tapped image.
            ARouter.getInstance().build("/wallpaper/detail/main")
                .withInt("wp_image_index", position)
                .withParcelableArrayList(
                    "wp_image_show_list",
                    tabViewModel.personList.value as ArrayList<out Parcelable>
                )
                .navigation()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
