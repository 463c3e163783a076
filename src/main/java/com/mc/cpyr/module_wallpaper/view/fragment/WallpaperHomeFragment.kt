/*
 * Drives a tab pager from the activity-scoped wallpaper view model. Raw fetch results seen on
 * tabWallpaperResult are handed back to processResult, and each list published on indexList
 * rebuilds the pager and its tabs. The error panel, loading view and second title are set in two
 * places: showNetworkState sets them by connectivity at start and on each retry, and setupTabs
 * hides all three once tab keys arrive. The retry button fetches only when the connectivity check
 * passes.
 */
package com.mc.cpyr.module_wallpaper.view.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dn.vi.app.base.app.AppContextHolder
import com.dn.vi.app.base.fragment.BaseBindingFragment
import com.dn.vi.app.cm.utils.NetworkUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.mc.cpyr.lib_camera.core.TrackEvents
import com.mc.cpyr.lib_camera.log.CameraLog
import com.mc.cpyr.lib_camera.wallpaper.WallpaperArrResult
import com.mc.cpyr.lib_common.base.BaseViewModel
import com.mc.cpyr.module_wallpaper.databinding.WallpaperTabBinding
import com.mc.cpyr.module_wallpaper.viewmodel.WallpaperViewModel
import com.tz.gg.appproxy.EventTracker

/**
 * The wallpaper home: one tab per catalogue category, in typeSort order, each a
 * [WallpaperTabFragment]. The loading view shows until the catalogue arrives; offline, the
 * network-error panel shows instead, and its button fetches again once online.
 */
class WallpaperHomeFragment : BaseBindingFragment<WallpaperTabBinding>() {
    /**
     * Kept so the previous link between tabs and pager can be detached before a new one is
     * attached.
     */
    private var mediator: TabLayoutMediator? = null

    /** Scoped to the activity: the same fetch the tab fragments read. */
    private val viewModel: WallpaperViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            ViewModelProvider.NewInstanceFactory()
        )[WallpaperViewModel::class.java]
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): WallpaperTabBinding {
        return WallpaperTabBinding.inflate(inflater, container, false)
    }

    override fun provideViewModel(): BaseViewModel {
        return viewModel
    }

    override fun initView() {
        TrackEvents.showWallpaperFlowPage()
        // The fragment passes each raw result back to the view model, which turns it into
        // indexList. Both observers use the view's lifecycle, so they stop when the view is
        // destroyed.
        viewModel.tabWallpaperResult.observe(viewLifecycleOwner, Observer<WallpaperArrResult> {
            viewModel.processResult(it)
        })
        viewModel.indexList.observe(viewLifecycleOwner, Observer<List<String>> { setupTabs(it) })
        binding.header.actionButton.setOnClickListener {
            if (showNetworkState()) {
                // A fetch starts only while connected; offline, the tap only refreshes the error
                // panel and shows the toast.
                viewModel.loadWallpapers()
            }
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                TrackEvents.clickWallpaperFlowTab()
                // The tab's label is sent as the from value.
                EventTracker.onEvent("Z_wallpaper_flow_tab_click", mapOf("from" to "${tab.text}"))
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        // Sets the initial panels only; no fetch starts here, and tabs appear only when indexList
        // emits.
        showNetworkState()
    }

    /** Loading view when online, else the error panel and a toast. Returns whether online. */
    private fun showNetworkState(): Boolean {
        val online = NetworkUtils.isNetworkConnected(requireContext())
        // The error panel and loading view are always opposite, and the second title follows the
        // loading view.
        binding.container.visibility = if (online) View.GONE else View.VISIBLE
        binding.loadingView.visibility = if (online) View.VISIBLE else View.GONE
        binding.secondTitleView.visibility = binding.loadingView.visibility
        if (!online) {
            Toast.makeText(AppContextHolder.getContext(), "请检查网络", Toast.LENGTH_SHORT).show()
        }
        return online
    }

    private fun setupTabs(keys: List<String>) {
        CameraLog.logger.log("WallpaperHomeFragment tabs = $keys")
        // Arriving keys hide the error panel, loading view and second title, whatever their
        // previous state.
        binding.container.visibility = View.GONE
        binding.loadingView.visibility = View.GONE
        binding.secondTitleView.visibility = View.GONE
        // Unlinks the tab layout from the old adapter before the pager gets a new one.
        mediator?.detach()
        // A new adapter for each key list, reading keys by position. For example, three keys give
        // three pages, and page 1 holds a WallpaperTabFragment for keys[1].
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            // Built on this fragment, so each page's fragment is a child of it and follows its
            // lifecycle.
            override fun getItemCount(): Int = keys.size
            override fun createFragment(position: Int): Fragment =
                WallpaperTabFragment.newInstance("WALLPAPER_TAB_FRAGMENT", keys[position])
        }
        // Tab labels come from the same keys, so tab i and page i always name the same category.
        mediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = keys[position]
        }.also { it.attach() }
    }
}
