/*
 * Fans each analytics event out to a shared list of EventPipe sinks. The list gets its three
 * reporters in the static initialiser and can grow or shrink at run time through addPipe and
 * removePipe. Every overload and alias ends in one of two loops: the name-only logEvent or
 * logEvent with parameters.
 */
package com.tz.gg.appproxy;

import com.tz.gg.appproxy.analytics.LogEventReporter;
import com.tz.gg.appproxy.analytics.ToutiaoReporter;
import com.tz.gg.appproxy.analytics.UmengEventReporter;
import com.tz.gg.pipe.EventPipe;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's one analytics pipe: every event is handed to each registered {@link EventPipe}
 * (Umeng, Toutiao AppLog and the log line by default).
 */
public final class EventTracker {
    public static final EventTracker INSTANCE = new EventTracker();
    public static final EventTracker Companion = INSTANCE;

    /**
     * CopyOnWriteArrayList lets pipes be added or removed while another thread is sending an
     * event, and each loop walks a snapshot taken when it starts.
     */
    private static final List<EventPipe> pipes = new CopyOnWriteArrayList<>();

    static {
        pipes.add(new UmengEventReporter());
        pipes.add(new ToutiaoReporter());
        pipes.add(new LogEventReporter());
    }

    private EventTracker() {
    }

    public static void addPipe(EventPipe pipe) {
        // Nothing stops duplicates: adding the same pipe twice makes it log each event twice, and
        // removePipe takes away one occurrence.
        pipes.add(pipe);
    }

    public static void removePipe(EventPipe pipe) {
        pipes.remove(pipe);
    }

    public static void onEvent(String event) {
        for (EventPipe pipe : pipes) {
            pipe.logEvent(event);
        }
    }

    public static void onEvent(String event, Map<String, String> params) {
        // A null map goes to the name-only path, so pipes never get a null params argument.
        if (params == null) {
            onEvent(event);
            return;
        }
        for (EventPipe pipe : pipes) {
            pipe.logEvent(event, params);
        }
    }

    /** One value, reported under the key "value". */
    public static void onEvent(String event, String value) {
        // For example, onEvent("open", "1") sends {value=1}; the map is immutable and holds a null
        // value as given.
        onEvent(event, Collections.singletonMap("value", value));
    }

    public static void track(String event, Map<String, String> params) {
        onEvent(event, params);
    }

    public static void onEventWithParams(String event, Map<String, String> params) {
        onEvent(event, params);
    }

    public static void newEvent(String event) {
        onEvent(event);
    }

    public static void report(String event) {
        onEvent(event);
    }

    public static void report(String event, Map<String, String> params) {
        onEvent(event, params);
    }
}
