/*
 * Converts between JSON text and objects through one shared Gson instance.
 */
package common.util;

import com.google.gson.Gson;

/**
 * Gson helpers.
 */
public final class JsonUtils {
    /**
     * A single Gson is reused by both methods.
     */
    private static final Gson GSON = new Gson();

    private JsonUtils() {}

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    public static String toJson(Object obj) {
        return GSON.toJson(obj);
    }
}
