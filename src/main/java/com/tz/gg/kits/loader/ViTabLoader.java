/*
 * Creates the video tab's fragment lazily. load returns an Observable whose callable builds a
 * scene from the tab's position id, loads the content page and emits its fragment.
 */
package com.tz.gg.kits.loader;

import androidx.fragment.app.Fragment;

import com.dn.vi.app.base.activity.ViActivity;
import com.dravarex.ads.kuaishou.KuaishouContentProvider;
import com.kwad.sdk.api.KsScene;
import com.tz.gg.appproxy.vendorconfig.AdTabConfig;

import io.reactivex.rxjava3.core.Observable;

/**
 * Loads the video tab's content: the Kuaishou content page of the tab's position id (sdkCode).
 */
public final class ViTabLoader {
    private final ViActivity activity;
    private final AdTabConfig.TabItem tab;

    public ViTabLoader(ViActivity activity, AdTabConfig.TabItem tab) {
        this.activity = activity;
        this.tab = tab;
    }

    public Observable<Fragment> load() {
        // fromCallable defers the SDK work until subscription, and any exception it throws reaches
        // the subscriber as an error.
        return Observable.fromCallable(() -> {
            KuaishouContentProvider provider = new KuaishouContentProvider(new KsScene.Builder(posId()).build());
            provider.loadContentPage();
            return provider.getContentFragment();
        });
    }

    private long posId() {
        try {
            // A non-numeric or null SDK code, for example "abc", gives position id 0.
            return Long.parseLong(tab.getSdkCode());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
