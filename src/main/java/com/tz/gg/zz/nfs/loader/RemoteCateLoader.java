package com.tz.gg.zz.nfs.loader;

import com.tz.gg.appproxy.data.AppConfig;
import com.tz.gg.appproxy.data.AppConfigManager;
import com.tz.gg.lock.CateListProvider;
import com.tz.gg.zz.newsfeed.CateTab;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import tabloader.CateTabLoader;

/**
 * The categories of the app config from the config server: the config at hand, else fetched. An
 * empty category list fails the load.
 */
public final class RemoteCateLoader implements CateTabLoader {
    @Override
    public Observable<List<CateTab>> load() {
        AppConfig config = AppConfigManager.getConfig();
        Single<AppConfig> source = config != null ? Single.just(config) : AppConfigManager.refresh();
        return source.subscribeOn(Schedulers.io()).map(c -> {
            List<CateTab> tabs = new ArrayList<>(CateListProvider.INSTANCE.getCateList());
            if (tabs.isEmpty()) {
                throw new IllegalStateException("no news categories in the config");
            }
            return tabs;
        }).toObservable();
    }
}
