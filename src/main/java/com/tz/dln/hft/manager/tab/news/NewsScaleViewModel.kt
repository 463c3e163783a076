/*
 * Loads the fragment for a named news tab and hands it to a callback wrapped in an ApiResult.
 * loadData runs the work in the activity's lifecycle scope, so it is cancelled when the activity
 * is destroyed. loadDataSync resolves the tab, awaits the first fragment its content emits, and
 * turns each failure into an error result.
 */
package com.tz.dln.hft.manager.tab.news

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import com.vellafen.api.common.ApiResult
import com.vellafen.api.common.Consumer
import com.tz.gg.kits.newtab.TabsHelper
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.awaitFirstOrNull

class NewsScaleViewModel : ViewModel() {
    fun loadData(
        activity: FragmentActivity,
        type: String,
        consumer: Consumer<ApiResult<Fragment>>
    ) {
        activity.lifecycleScope.launch {
            val ret = loadDataSync(activity, type)
            consumer.accept(ret)
        }
    }

    private suspend fun loadDataSync(activity: FragmentActivity, type: String): ApiResult<Fragment> {
        val tabItem = TabsHelper.INSTANCE.findTab(type)
        val ret: ApiResult<Fragment>? = if (tabItem == null) {
            ApiResult.error(msg = "")
        } else {
            val content = TabsHelper.INSTANCE.loadTabContent(activity, tabItem, false)
            try {
                // Only the first emission is used, and an empty source yields null, which becomes
                // an error.
                val fragment = content.awaitFirstOrNull()
                if (fragment != null) ApiResult.success(fragment)
                else ApiResult.error(msg = "")
            } catch (e: Throwable) {
                e.printStackTrace()
                // The error text comes from the exception message, and a null message becomes the
                // string "null".
                ApiResult.error(msg = "" + e.message)
            }
        }
        // 结果为空时统一返回错误
        return ret ?: ApiResult.error(msg = "")
    }
}
