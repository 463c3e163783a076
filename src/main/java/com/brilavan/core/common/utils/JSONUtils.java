package com.brilavan.core.common.utils;

import org.json.JSONObject;

public class JSONUtils {

    public static String getJSonValue(JSONObject json, String key, String defValue) {
        if (json == null || !json.has(key) || json.isNull(key)) {
            return defValue;
        }
        return json.optString(key, defValue);
    }

    public static int getJSonValue(JSONObject json, String key, int defValue) {
        if (json == null || !json.has(key)) {
            return defValue;
        }
        return json.optInt(key, defValue);
    }
}
