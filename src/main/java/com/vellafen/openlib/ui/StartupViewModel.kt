/*
 * Drives the startup screen's gating steps and reports each outcome through a Consumer callback.
 * waitForConfiguration times a bounded wait for the app proxy configuration, which
 * postLoadAgreeConfig runs inside viewModelScope, and sends start and completion analytics events
 * around that wait. showSplashAd lets startup continue only once the ad closes or fails.
 * timeoutMillis gives a wait length that depends on the network and on the last recorded cost.
 */
package com.vellafen.openlib.ui

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.dn.vi.app.base.arch.viewmodel.BaseAppViewModel as BaseViewModel
import com.dn.vi.app.base.app.AppContextHolder
import com.dn.vi.app.cm.utils.NetworkUtils
import com.vellafen.api.ad.core.callback.status.AdStatus
import com.vellafen.api.ad.core.AdManager
import com.vellafen.api.callback.Consumer
import com.vellafen.openlib.util.Logger as LogUtil
import com.vellafen.openlib.stat.StartupRecorder
import com.tz.gg.appproxy.AppProxy
import com.tz.gg.appproxy.EventTracker as EventAgent
import com.tz.gg.appproxy.analytics.AnalyticsHelper
import com.tz.gg.pipe.StopWatch
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class StartupViewModel : BaseViewModel() {
    // No waiting when the check fails; otherwise a longer wait for low recorded values.
    val timeoutMillis: Long
        get() {
            if (!NetworkUtils.isNetworkAvailable(AppContextHolder.getContext())) {
                return 0L
            }
            // With the network up, a last recorded cost of 800 gives 10000 ms and a cost of 1500
            // gives 5000 ms.
            return if (StartupRecorder.getInstance().lastCost() < 1_000) {
                10 * 1_000L
            } else {
                5 * 1_000L
            }
        }

    // Waits for the app proxy configuration up to [timeout], then always reports success.
    private fun postLoadAgreeConfig(
        timeout: Long = 1_500,
        consumer: Consumer<Boolean>
    ) {
        LogUtil.log(
            "startup:StartupViewModel",
            "postLoadAgreeConfig: start"
        )
        // Launched in viewModelScope, so clearing the view model cancels the wait and the consumer
        // is then never called.
        viewModelScope.launch {
            // withTimeoutOrNull yields null once the limit passes, and the elvis turns that into
            // true; false means the waiter finished within the limit, by default 1500 ms.
            val isTimeout = withTimeoutOrNull(timeout) {
                AppProxy.configWaiter().await()
                false
            } ?: true
            LogUtil.log(
                "startup:StartupViewModel",
                "postLoadAgreeConfig: isTimeout:${isTimeout}"
            )
            consumer.accept(true)
        }
    }

    fun waitForConfiguration(consumer: Consumer<Boolean>) {
        EventAgent.onEvent("app_waiting_configuration")
        val waiter = StopWatch()

        // Started before the call so the elapsed time spans the whole wait, and it is stopped in
        // the callback.
        waiter.start()
        postLoadAgreeConfig { result ->
            waiter.stop()
            val waitCost = waiter.elapsed()
            EventAgent.onEventWithParams(
                "app_configuration_complete",
                mapOf("duration" to AnalyticsHelper.instance.formatDuration(waitCost))
            )
            LogUtil.log(
                "startup:StartupViewModel",
                "loadAgreeConfig: waitCost:${waitCost}"
            )
            consumer.accept(result)
        }
    }

    fun showSplashAd(
        activity: FragmentActivity,
        adType: String,
        consumer: Consumer<Boolean>
    ) {
        AdManager.getInstance()
            .showAd(adType, activity, activity) { adResult ->
                LogUtil.log(
                    "startup:StartupViewModel",
                    "showSplashAd: adResult:${adResult}"
                )
                // Close and error both let startup continue with true; any other status leaves the
                // consumer uncalled.
                if (adResult.status == AdStatus.CLOSE) {
                    consumer.accept(true)
                } else if (adResult.status == AdStatus.ERROR) {
                    consumer.accept(true)
                }
            }
    }

    fun initAppProxy() {
        AppProxy.initialize()
    }
}
