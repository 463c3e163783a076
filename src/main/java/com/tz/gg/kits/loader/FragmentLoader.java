/*
 * Looks up the config tab with type "3" and leaves the loading of its fragment to TabsHelper,
 * using the host fragment's activity.
 */
package com.tz.gg.kits.loader;

import androidx.fragment.app.Fragment;

import com.tz.gg.appproxy.vendorconfig.AdTabConfig;
import com.tz.gg.kits.newtab.TabsHelper;

import io.reactivex.rxjava3.core.Observable;

/**
 * Loads a host fragment's content from the config's video tab (type "3").
 */
public final class FragmentLoader {
    private final Object source;
    private final Fragment host;
    private final boolean wrap;

    public FragmentLoader(Object source, Fragment host, boolean lazy, boolean showLock, boolean preload, boolean wrap) {
        this.source = source;
        this.host = host;
        this.wrap = wrap;
    }

    public Observable<Fragment> load() {
        AdTabConfig.TabItem tab = TabsHelper.INSTANCE.findTab("3");
        // A missing tab comes back as an error Observable, not a thrown exception, so the
        // subscriber's error path handles it.
        if (tab == null) {
            return Observable.error(new IllegalStateException("no video tab"));
        }
        // requireActivity throws if the host is not attached, so call load only after attachment.
        return TabsHelper.INSTANCE.loadTabContent(host.requireActivity(), tab, wrap);
    }
}
