package com.tz.gg.zz.nfs.loader;

import com.tz.gg.zz.newsfeed.CateTab;

import java.util.Collections;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import tabloader.CateTabLoader;

/** Debug feeds: one fixed test category, without the config server. */
public final class TestCateLoader implements CateTabLoader {
    @Override
    public Observable<List<CateTab>> load() {
        return Observable.just(Collections.singletonList(new CateTab("test", "test", true)));
    }
}
