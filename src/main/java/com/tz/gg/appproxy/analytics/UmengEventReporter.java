/*
 * Sends events to MobclickAgent with the shared parameters from AnalyticsHelper attached. The map
 * variant merges those parameters with the caller's map into a new ArrayMap, reports it and then
 * clears that temporary copy. An empty caller map falls back to the name-only variant, which sends
 * the common parameters alone through reportEvent.
 */
package com.tz.gg.appproxy.analytics;

import android.content.Context;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import com.tz.gg.pipe.EventPipe;
import com.umeng.analytics.MobclickAgent;

import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class UmengEventReporter implements EventPipe {

    private final Lazy appContext = LazyKt.lazy(UmengApplicationProvider.INSTANCE);

    /**
     * When common parameters are unavailable, for example empty after a failed build, the event is
     * sent with no map at all.
     */
    private final void reportEvent(String path) {
        AnalyticsHelper analyticsHelper = AnalyticsHelper.instance;
        Map<String, String> commonParams = analyticsHelper.getCommonParams();
        if (commonParams == null || commonParams.isEmpty()) {
            MobclickAgent.onEvent(getAppContext(), path);
        } else {
            MobclickAgent.onEvent(getAppContext(), path, commonParams);
        }
    }

    private final String checkEventName(String name) {
        if (name.length() == 0) {
            // empty names are passed through unchanged
        }
        return name;
    }

    @Override public void logEvent(String event, Map<String, String> map) {
        if (map.isEmpty()) {
            logEvent(event);
            return;
        }

        String eventName = checkEventName(event);
        AnalyticsHelper analyticsHelper = AnalyticsHelper.instance;
        Map<String, String> commonParams = analyticsHelper.getCommonParams();
        Map<String, String> params = map;
        if (commonParams != null && (!commonParams.isEmpty())) {
            // Common entries go in first, so a caller key with the same name, such as wall,
            // overrides the shared value. Building a copy also keeps the later clear away from the
            // cached map.
            ArrayMap<String, String> mergedParams = new ArrayMap<>(8);
            mergedParams.putAll(commonParams);
            mergedParams.putAll(map);
            params = mergedParams;
        }

        if (!Intrinsics.areEqual(eventName, event)) {
            MobclickAgent.onEvent(getAppContext(), eventName, params);
        }
        MobclickAgent.onEvent(getAppContext(), eventName, params);

        // release the temporary merged map once it has been reported
        Map<String, String> reportedParams = params;
        // Only the merged copy qualifies for clearing; when params is still the caller's own map
        // it is left untouched.
        if (!(params instanceof ArrayMap) || params == map) {
            reportedParams = null;
        }
        SimpleArrayMap<String, String> arrayMap = (ArrayMap<String, String>) reportedParams;
        if (arrayMap != null) {
            arrayMap.clear();
        }
    }

    @Override public void logEvent(String event) {
        String eventName = checkEventName(event);
        if (!Intrinsics.areEqual(eventName, event)) {
            reportEvent(eventName);
        }
        reportEvent(eventName);
    }

    private final Context getAppContext() {
        Lazy contextLazy = this.appContext;
        return (Context) contextLazy.getValue();
    }
}
