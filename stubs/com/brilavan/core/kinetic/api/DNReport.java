package com.brilavan.core.kinetic.api;

import android.util.Log;

import java.util.Map;

/**
 * Stand-in for the SDK's analytics back end (not served): events are only logged.
 */
public class DNReport {
    public static void reportEvent(String event) {
        Log.i("DNReport", event);
    }

    public static void reportEvent(String event, Map<String, String> params) {
        Log.i("DNReport", event + " " + params);
    }
}
