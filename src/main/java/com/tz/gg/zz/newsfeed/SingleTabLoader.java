package com.tz.gg.zz.newsfeed;

import java.util.Collections;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import tabloader.CateTabLoader;

/** One tab only, under the given id: the feed without categories. */
public final class SingleTabLoader implements CateTabLoader {
    private final String id;

    public SingleTabLoader(String id) {
        this.id = id;
    }

    @Override
    public Observable<List<CateTab>> load() {
        return Observable.just(Collections.singletonList(new CateTab(id, "", true)));
    }
}
