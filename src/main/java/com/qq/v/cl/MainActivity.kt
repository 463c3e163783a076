/*
 * Runs the app's main screen: a ViewPager of tabs loaded by TabsManager, which calls this activity
 * back for the pager, the tab layout, the edge tabs and the combined tab list. It then reports
 * selections through onSelectTab and completion through onLoadTabsFinish. Local broadcasts with
 * the actions registered in registerActions either move the pager to a tab or open a routed page.
 * dispatchPendingUri turns a launch or new-intent URI into one of those broadcasts, so deep links
 * and in-app actions share one path. The fields pendingUri, firstLaunch and adShowing carry state
 * between these callbacks, and a back press goes through an exit dialog and an ad before finish.
 */
package com.qq.v.cl

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager

import cn.clqandroidzh.itnctsratio.hm.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dn.vi.app.base.app.kt.addWaitStep
import com.dn.vi.app.base.app.kt.mainTasks
import com.dn.vi.app.base.helper.StepRunner
import com.dn.vi.app.scaffold.ScaffoldHost
import com.google.android.material.tabs.TabLayout
import com.mc.cpyr.appinclude.tab.TabData
import com.mc.cpyr.lib_common.ad.AdHelper
import com.mc.cpyr.lib_common.util.EventTracker
import com.mc.cpyr.lib_common.util.TrackEvent
import com.vellafen.api.ad.core.AdManager
import com.vellafen.api.ad.core.entity.AdResult
import com.vellafen.api.ad.core.entity.data.AdData
import com.vellafen.api.ad.core.callback.status.AdStatus
import com.vellafen.api.callback.AdHost
import com.vellafen.api.callback.ResultCallback
import com.vellafen.baselib.base.binding.BaseDataBindingActivity
import com.vellafen.openlib.red.video.RedVideoManager
import com.vellafen.openlib.util.LogUtil
import com.vellafen.openlib.util.SystemUtils
import com.tz.dln.hft.init.Initializer
import com.tz.dln.hft.binding.ActivityMainBinding
import com.tz.dln.hft.ui.exit.ExitDialogFragment
import com.tz.dln.hft.ui.exit.MainViewModel
import com.tz.dln.hft.ui.exit.ViewModelFactory
import com.tz.gg.appproxy.MobUtil
import com.tz.gg.kits.guide.GuideHelper
import com.tz.gg.kits.lock.KHReceiver
import com.tz.gg.kits.newtab.TabsHelper
import com.tz.gg.kits.newtab.TabsListener
import com.tz.gg.kits.newtab.TabsManager
import com.tz.gg.kits.newtab.entity.TabItem
import com.tz.gg.kits.newtab.entity.TabStyle
import com.tz.gg.pipe.h5.H5Play

import io.reactivex.rxjava3.kotlin.subscribeBy

import kotlinx.coroutines.launch

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

@Route(path = "/app/main")
class MainActivity : BaseDataBindingActivity<ActivityMainBinding, MainViewModel>(), TabsListener,
    ScaffoldHost, AdHost {

    /**
     * Deep-link string taken from the intent in initBundle and replaced in onNewIntent;
     * dispatchPendingUri reads it and does not clear it.
     */
    private var pendingUri: String? = null
    /**
     * Stays true until the first onSelectTab step runs; that step clears it and dispatches
     * pendingUri, so the launch URI is handled once a tab has been selected rather than during
     * initBundle.
     */
    private var firstLaunch = true
    /**
     * Gate for the switch ad in onSelectTab: when false, the next switch passes and sets it true;
     * when true, the next switch shows the ad, and the flag returns to false on close or fail.
     */
    private var adShowing = false

    /**
     * Built on first use, so initData's loadTabs or an early broadcast creates it; the activity is
     * passed as both host and listener.
     */
    private val tabsManager by lazy { TabsManager(this, this) }

    /**
     * Handles the local broadcasts from registerActions, including the ones dispatchPendingUri
     * sends to this same activity.
     */
    private val actionReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val action: String? = intent?.action
            if (action != null) {
                LogUtil.logd("MainActivity", "onReceive: action:$action")
                // When the activity is not resumed, it first launches MainActivity so the result
                // comes to the front; the selection below still runs on this instance.
                if (lifecycle.currentState != Lifecycle.State.RESUMED) {
                    startActivity(Intent(this@MainActivity, MainActivity::class.java))
                }
                when (action) {
                    "wifi_action_wifi" -> {
                        // Both types are tried in turn; which one ends up shown depends on how
                        // selectByType in TabsManager treats a type it does not have.
                        tabsManager.selectByType(100)
                        tabsManager.selectByType(101)
                    }
                    "wifi_action_money" -> tabsManager.selectByType(200)
                    "wifi_action_clean" -> tabsManager.selectByType(300)
                    "wifi_action_video" -> tabsManager.selectByType(3)
                    "wifi_action_news" -> tabsManager.selectByType(4)
                    "m_action_lottery" -> routerLottery()
                    "wifi_action_lottery_wheel" -> routerLottery()
                    "m_action_scratch", "wifi_action_lottery_card" -> {
                        // Navigates by route path with no extras; the target is whatever is
                        // registered for that path with ARouter.
                        ARouter.getInstance().build("/scratchers/pages/main")
                            .navigation()
                    }
                    "wifi_action_lottery_h5" -> {
                        (ARouter.getInstance()
                            .build("/h5/play")
                            .navigation() as? H5Play)?.play(this@MainActivity)
                    }
                    "wifi_action_phrase", "m_action_phrase" -> {
                        ARouter.getInstance().build("/phrase/main")
                            .navigation()
                    }
                }
            }
        }
    }

    /**
     * Shared by the two lottery actions so both open the same route.
     */
    private fun routerLottery() {
        ARouter.getInstance().build("/lottery/main").navigation()
    }


    override fun getLayoutId(): Int = R.layout.activity_main

    override fun getViewPager(): ViewPager = binding.mainViewpager

    override fun getTabLayout(): TabLayout = binding.mainBottomLayout

    override fun middleTab(): TabItem? = null

    override fun floatingTab(): TabItem? = null


    /**
     * Looks up entries 3 and 4 in TabData.list; either edge tab is null when findTab returns
     * nothing.
     */
    override fun leadingTab(): TabItem? = TabData.list.findTab(3)?.toTabItem(null)

    override fun trailingTab(): TabItem? = TabData.list.findTab(4)?.toTabItem(null)


    /**
     * Puts the start extras in front of the valid tabs and the end extras after them, working on a
     * copy so validList is untouched. For example, valid [A, B], start [S] and end [E] give [S, A,
     * B, E]; a null group is skipped.
     */
    override fun concatTabs(validList: List<TabItem>): List<TabItem> {
        val concatList = validList.toMutableList()


        val startTabs = TabData.list.extraTabs(true)

        if (startTabs != null) {
            concatList.addAll(0, startTabs)
        }

        val endTabs = TabData.list.extraTabs(false)

        if (endTabs != null) {
            concatList.addAll(endTabs)
        }
        return concatList
    }

    /**
     * Captures the launch URI for later dispatch and sets up the two ways out: a KHReceiver code
     * finishes the activity, and a back press goes through the exit dialog.
     */
    override fun initBundle(bundle: Bundle?) {
        val uri = intent.data
        pendingUri = uri?.toString()
        LogUtil.logd("MainActivity", "initData: mUri:$pendingUri Bundle:$bundle")
        GuideHelper.mResume(this)
        MobUtil.newEvent("app_home_show")

        KHReceiver(object : KHReceiver.Callback {
            override fun onCode(code: String) {
                finish()
            }
        }).register(this)

        // An enabled callback takes over back handling, so back does not finish directly; finish
        // only follows the dialog's result and the leave ad reporting close or fail.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                MobUtil.newEvent("public_back_click")
                // Posted to mainTasks so the dialog is shown on a later main-thread pass, not
                // inside the back dispatch.
                this@MainActivity.mainTasks().post {
                    val fragment = ExitDialogFragment()

                    // The leave ad is requested each time the dialog's result stream emits.
                    fragment.showForResult(this@MainActivity.supportFragmentManager, "QuitDialog").subscribeBy {
                        AdHelper.show("leave_splash", this@MainActivity.supportFragmentManager) { adStatus ->
                            when (adStatus) {
                                // Every other status is ignored, so the activity stays open until
                                // the ad ends or fails to show.
                                AdStatus.CLOSE, AdStatus.FAIL -> {
                                    finish()
                                }
                                else -> {
                                }
                            }
                        }
                    }

                }
            }
        })
    }


    override fun initData() {

        SystemUtils.transparentStatusBar(window) //透明statusBar
        TabStyle.setSelectedTextColor(R.color.bottom_text)
        // Keeps five pages on each side of the current one alive, so switching among the bottom
        // tabs does not rebuild their pages.
        binding.mainViewpager.offscreenPageLimit = 5
        Initializer.INSTANCE.registerModules()
        // Loading ends in onLoadTabsFinish, which starts the guide and may select a tab.
        tabsManager.loadTabs()

        registerActions()
    }

    /**
     * Each selection builds its own two-step runner, the ad gate and then the tab side effects,
     * and starts it on mainScope; a null tabEntity skips both.
     */
    override fun onSelectTab(position: Int, tabEntity: TabItem?) {
        LogUtil.logd("MainActivity", "onSelectTab: position:$position tabEntity:$tabEntity")

        tabEntity ?: return
        val scope = mainScope
        val runner = StepRunner.create()
        // every second tab switch waits for the switch ad to close or fail
        addWaitStep(runner) { cont ->
            if (!adShowing) {
                adShowing = true
                cont.resume(true)
            } else {
                val ad = AdManager.getInstance()
                ad.show("switch_msg", this@MainActivity, this@MainActivity, object : ResultCallback<AdResult<AdData>>() {
                    override fun onResult(result: AdResult<AdData>) {

                        when (result.status) {
                            AdStatus.CLOSE, AdStatus.FAIL -> {
                                adShowing = false
                                cont.resume(true)
                            }
                            else -> {
                            }
                        }
                    }
                })
            }
        }

        // Clears this tab's badge, dispatches the launch URI on the first selection only, records
        // the selection in TabData, then sets the status bar flags for the tab.
        runner.add(object : StepRunner.Step {
            override suspend fun execute(): Unit = suspendCoroutine { cont ->
                StepRunner.Next(cont)
                TabsHelper.INSTANCE.sendBadgeMessage(this@MainActivity, tabEntity.id, false)
                if (firstLaunch) {
                    firstLaunch = false
                    dispatchPendingUri()
                }
                TabData.list.onTabSelected(tabEntity.id)

                // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23 (M), so older devices keep
                // whatever flags they had.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    this@MainActivity.window?.let {
                        // Both branches keep the layout fullscreen, so content draws under the
                        // status bar made transparent in initData; false adds the light flag for
                        // dark icons, while true leaves it out for light icons.
                        it.decorView.systemUiVisibility = if (tabEntity.darkStatusBar) {
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        } else {
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        }
                    }
                }
            }
        })
        // Returns at once and the steps run later, so a quick second selection starts a runner of
        // its own alongside this one.
        scope.launch { runner.start() }

    }

    /**
     * Substring checks run in order and the first match wins, so a URI holding both "lottery" and
     * "phrase" takes the lottery branch; no match does nothing. Most branches come back through
     * actionReceiver, while redvideo opens directly.
     */
    private fun dispatchPendingUri() {
        val uri: String = pendingUri ?: return
        LogUtil.logd("MainActivity", "firstJump: uri:$uri")
        when {
            uri.contains("lottery") -> {
                EventTracker.track(TrackEvent.LOTTERY)
                LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("wifi_action_lottery_wheel"))
            }
            uri.contains("phrase") -> {
                EventTracker.track(TrackEvent.PHRASE)
                LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("wifi_action_phrase"))
            }
            uri.contains("scratchers") -> {
                EventTracker.track(TrackEvent.SCRATCH)
                LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("wifi_action_lottery_card"))
            }
            uri.contains("csy") -> LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("wifi_action_money"))
            uri.contains("redvideo") -> RedVideoManager.getDefaultInstance().open(this)
        }
    }


    /**
     * Each action here has a branch in actionReceiver; LocalBroadcastManager delivers only
     * broadcasts sent inside this process.
     */
    private fun registerActions() {
        val filter = IntentFilter().apply {
            addAction("wifi_action_wifi")
            addAction("wifi_action_money")
            addAction("wifi_action_clean")
            addAction("wifi_action_news")
            addAction("wifi_action_video")
            addAction("wifi_action_lottery_card")
            addAction("m_action_lottery")
            addAction("m_action_phrase")
            addAction("m_action_scratch")
            addAction("wifi_action_lottery_h5")
            addAction("wifi_action_lottery_wheel")
            addAction("wifi_action_phrase")
        }
        LocalBroadcastManager.getInstance(this).registerReceiver(actionReceiver, filter)
    }

    /**
     * The factory creates MainViewModel; the provider returns the same instance for this activity
     * across configuration changes.
     */
    override fun createViewModel(): MainViewModel {
        return ViewModelProvider(this, ViewModelFactory()).get(MainViewModel::class.java)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registerReceiver call in registerActions.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(actionReceiver)
    }

    /**
     * A new URI is dispatched right away instead of waiting for a tab selection; an intent with no
     * data sets pendingUri to null, so nothing is dispatched.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        pendingUri = intent?.data?.toString()
        dispatchPendingUri()
    }

    /**
     * Starts the guide over the pager and tab layout, then sends the badge message for tab id "4"
     * with true, before the selection below.
     */
    override fun onLoadTabsFinish() {
        LogUtil.logd("MainActivity", "onLoadTabsFinish:")
        viewModel.initGuide(this, getViewPager(), getTabLayout())
        TabsHelper.INSTANCE.sendBadgeMessage(this, "4", true)

        val newsTab = TabData.list.newsTabIndex()
        // A negative index means there is no news tab. Otherwise the news tab is selected by its id.
        if(newsTab >= 0) tabsManager.selectById("4")

    }

}
