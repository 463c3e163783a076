package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

/**
 * Stand-in for Umeng's analytics agent: the served Umeng jar is Android bytecode that the JVM's
 * verifier refuses (no stack map frames), so events are kept here in memory, the last one readable.
 */
public final class MobclickAgent {
    private static String lastEvent;
    private static Map<String, String> lastParams;

    private MobclickAgent() {
    }

    public static void onEvent(Context context, String eventId) {
        lastEvent = eventId;
        lastParams = null;
    }

    public static void onEvent(Context context, String eventId, Map<String, String> params) {
        lastEvent = eventId;
        lastParams = params == null ? null : new java.util.HashMap<>(params);
    }

    public static String getLastEvent() {
        return lastEvent;
    }

    public static Map<String, String> getLastParams() {
        return lastParams;
    }
}
