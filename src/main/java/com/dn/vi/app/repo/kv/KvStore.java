/*
 * Stores values in the private preferences file "kv_store": put and get keep whole values under
 * the bare key. The Dao keeps a per-key id, int and write time under the key plus "#id", "#i" and
 * "#t", and hands out ids from a "#next" counter. The Dao's Rx calls read or write only when
 * subscribed.
 */
package com.dn.vi.app.repo.kv;

import android.content.Context;
import android.content.SharedPreferences;

import com.dn.vi.app.base.app.AppContextHolder;
import com.google.gson.Gson;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Completable;

/**
 * The app's key/value store. Objects are kept as JSON strings; strings as they are.
 */
public final class KvStore {
    public static final KvStore INSTANCE = new KvStore();
    private static final Gson GSON = new Gson();

    private KvStore() {}

    private SharedPreferences prefs() {
        return AppContextHolder.getContext().getSharedPreferences("kv_store", Context.MODE_PRIVATE);
    }

    public void put(String key, Object value) {
        // A String is saved as it is, not as a JSON string; a null value makes putString remove
        // the key, so get then answers null.
        String text = value == null ? null : value instanceof String ? (String) value : GSON.toJson(value);
        prefs().edit().putString(key, text).apply();
    }

    /**
     * @return the entry, or null when the key was never stored
     */
    public KvEntry get(String key) {
        SharedPreferences prefs = prefs();
        if (!prefs.contains(key)) return null;
        return new KvEntry(key, prefs.getString(key, null));
    }

    private static final Dao dao = new Dao();

    public static Dao dao() {
        return dao;
    }

    public static final class Dao {
        private SharedPreferences prefs() {
            return AppContextHolder.getContext().getSharedPreferences("kv_store", Context.MODE_PRIVATE);
        }

        public Maybe<KvEntity> getEntity(String key) {
            return Maybe.fromCallable(() -> {
                SharedPreferences p = prefs();
                // Id 0 marks a key the Dao never wrote; returning null from the callable makes the
                // Maybe complete empty.
                long id = p.getLong(key + "#id", 0L);
                if (id == 0L) {
                    return null;
                }
                KvEntity entity = new KvEntity(key);
                entity.setId(id);
                entity.setIntValue(p.getInt(key + "#i", 0));
                entity.setUpdateTime(p.getLong(key + "#t", 0L));
                return entity;
            });
        }

        public Single<Integer> getInt(String key, int def) {
            return Single.fromCallable(() -> prefs().getInt(key + "#i", def));
        }

        public Completable putInt(String key, int value) {
            return Completable.fromAction(() -> {
                SharedPreferences p = prefs();
                long id = p.getLong(key + "#id", 0L);
                if (id == 0L) {
                    // The counter starts at 1, so the first key written gets id 1 and "#next"
                    // becomes 2; later writes of the same key keep their id.
                    id = p.getLong("#next", 1L);
                    p.edit().putLong("#next", id + 1).apply();
                }
                p.edit().putLong(key + "#id", id).putInt(key + "#i", value)
                        .putLong(key + "#t", System.currentTimeMillis()).commit();
            });
        }
    }
}
