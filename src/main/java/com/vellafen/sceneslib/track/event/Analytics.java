package com.vellafen.sceneslib.track.event;

import com.tz.gg.appproxy.EventTracker;

import java.util.Collections;

/**
 * The scene pages' analytics events.
 */
public final class Analytics {
    private Analytics() {
    }

    /** An item of a scene's result list was clicked; the scene's name goes with it. */
    public static void onItemClick(String sceneName) {
        EventTracker.onEvent("B_scene_item_click", Collections.singletonMap("scene", String.valueOf(sceneName)));
    }
}
