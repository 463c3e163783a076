/*
 * Builds the news tab's fragment when load is called. It resolves the news service through ARouter
 * and initialises its SDK with the tab's promote and app ids. It then creates a news API from the
 * tab's SDK code and ties it to the activity's lifecycle. Each fragment the API emits is passed
 * on, wrapped by the service when wrap is set.
 */
package com.tz.gg.kits.loader;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tz.gg.appproxy.AppBuild;
import com.tz.gg.appproxy.vendorconfig.AdTabConfig;
import com.tz.gg.thrid.ttnews.ToutiaoNews;
import com.tz.gg.thrid.ttnews.ToutiaoNewsApi;

import io.reactivex.rxjava3.core.Observable;

/**
 * Loads the news tab's content: the Toutiao news provider ("/toutiaonews/news") set up with the
 * tab's SDK ids, its widget's fragment in the provider's host.
 */
public final class NewsTabLoader {
    private final AdTabConfig.TabItem tab;
    private final FragmentActivity activity;
    private final boolean wrap;
    private final boolean showLock;
    private final boolean preload;
    private final boolean debug;

    public NewsTabLoader(AdTabConfig.TabItem tab, FragmentActivity activity, boolean wrap, boolean showLock,
                         boolean preload, boolean debug) {
        this.tab = tab;
        this.activity = activity;
        this.wrap = wrap;
        this.showLock = showLock;
        this.preload = preload;
        this.debug = debug;
    }

    /** The default-argument form: bits 8, 16, 32 of mask leave showLock, preload, debug false. */
    public NewsTabLoader(AdTabConfig.TabItem tab, FragmentActivity activity, boolean wrap, boolean showLock,
                         boolean preload, boolean debug, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Each flag is kept only while its mask bit is clear: mask 24 (8 | 16) forces showLock and
        // preload to false and keeps debug as passed, while mask 0 keeps all three.
        this(tab, activity, wrap, (mask & 8) == 0 && showLock, (mask & 16) == 0 && preload, (mask & 32) == 0 && debug);
    }

    public Observable<Fragment> load() {
        Object service = ARouter.getInstance().build("/toutiaonews/news").navigation(activity);
        // A null or non-ToutiaoNews result from navigation becomes an error Observable instead of
        // a ClassCastException.
        if (!(service instanceof ToutiaoNews)) {
            return Observable.error(new IllegalStateException("no news provider"));
        }
        ToutiaoNews news = (ToutiaoNews) service;
        // The last argument is true when either this loader's debug flag or the app build's debug
        // flag is set.
        news.initSdk(activity, tab.getPromoteId(), "", tab.getSdkAppId(), debug || AppBuild.INSTANCE.isDebug());
        String code = tab.getSdkCode();
        // The tab's one SDK code fills all six arguments.
        ToutiaoNewsApi api = news.createNewsApi(code, code, code, code, code, code);
        api.bindLifecycle(activity);
        return api.observeFragment().map(fragment -> wrap ? news.wrapFragment(fragment) : fragment);
    }
}
