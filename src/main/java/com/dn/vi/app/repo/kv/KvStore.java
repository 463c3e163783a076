package com.dn.vi.app.repo.kv;

import android.content.Context;
import android.content.SharedPreferences;

import com.dn.vi.app.base.app.AppContextHolder;
import com.google.gson.Gson;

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
}
