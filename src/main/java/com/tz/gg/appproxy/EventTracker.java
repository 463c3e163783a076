package com.tz.gg.appproxy;

import com.tz.gg.pipe.EventPipe;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Sends analytics events to every registered EventPipe.
 */
public final class EventTracker {
    public static final EventTracker INSTANCE = new EventTracker();
    public static final Companion Companion = new Companion();
    private static final List<EventPipe> pipes = new CopyOnWriteArrayList<>();

    private EventTracker() {
    }

    public static void addPipe(EventPipe pipe) {
        pipes.add(pipe);
    }

    public static void removePipe(EventPipe pipe) {
        pipes.remove(pipe);
    }

    public static void track(String name, Map<String, String> params) {
        for (EventPipe pipe : pipes) {
            pipe.logEvent(name, params == null ? Collections.<String, String>emptyMap() : params);
        }
    }

    public static void onEvent(String name, Map<String, String> params) {
        track(name, params);
    }

    public void onEvent(String name) {
        track(name, null);
    }

    public static void onEvent(String name, String value) {
        track(name, Collections.singletonMap("value", value));
    }

    public static final class Companion {
        public void onEvent(String name) {
            track(name, null);
        }

        public void track(String name, Map<String, String> params) {
            EventTracker.track(name, params);
        }
    }
}
