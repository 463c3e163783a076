package com.brilavan.core.common.utils;

import com.tencent.mmkv.MMKV;

/**
 * Key-value store of the SDK parameters, kept in MMKV's default store.
 */
public class MMKVUtils {
    public static int getInt(String key, int defValue) {
        return MMKV.defaultMMKV().decodeInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    public static String getString(String key, String defValue) {
        return MMKV.defaultMMKV().decodeString(key, defValue);
    }

    public static void putString(String key, String value) {
        MMKV.defaultMMKV().encode(key, value);
    }
}
