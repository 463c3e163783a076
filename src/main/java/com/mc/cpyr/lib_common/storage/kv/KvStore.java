package com.mc.cpyr.lib_common.storage.kv;

import android.content.Context;
import android.content.SharedPreferences;

import com.dn.vi.app.base.app.AppContextHolder;
import com.dn.vi.app.repo.kv.KvResult;
import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The modules' key-value store: each value is kept as JSON under its key in the app's preferences.
 * Reads and writes run off the main thread; a key never written reads as an error.
 */
public final class KvStore {

    private static final String NAME = "kv_store";
    private static final Gson GSON = new Gson();

    private KvStore() {
    }

    private static SharedPreferences prefs() {
        return AppContextHolder.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static Observable<KvResult> save(String key, Object value) {
        return Observable.fromCallable(() -> {
            boolean done = prefs().edit().putString(key, value == null ? null : GSON.toJson(value)).commit();
            return new KvResult(key, done);
        }).subscribeOn(Schedulers.io());
    }

    public static <T> Observable<T> load(String key, Class<T> type) {
        return Observable.fromCallable(() -> {
            String json = prefs().getString(key, null);
            if (json == null) {
                throw new IllegalStateException("no value for " + key);
            }
            return GSON.fromJson(json, type);
        }).subscribeOn(Schedulers.io());
    }
}
