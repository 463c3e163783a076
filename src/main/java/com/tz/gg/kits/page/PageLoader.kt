package com.tz.gg.kits.page

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import io.reactivex.rxjava3.core.Single

/**
 * Loads the page that a host shows under its own content: the news category feed
 * (`/locker/news/cate`), or [path] when given. Fails when no page is registered there.
 */
class PageLoader(
    private val path: String?,
    private val activity: FragmentActivity,
    private val showTitle: Boolean,
    private val darkStatusBar: Boolean
) {
    fun loadFragment(): Single<Fragment> = Single.fromCallable {
        ARouter.getInstance().build(path ?: FEED_PAGE).navigation(activity) as? Fragment
            ?: throw IllegalStateException("no page at " + (path ?: FEED_PAGE))
    }

    companion object {
        const val FEED_PAGE = "/locker/news/cate"
    }
}
