package com.vellafen.openlib.ui.scenes;

import java.util.Collections;
import java.util.Map;

/**
 * One scene a popup shows: its texts, the analytics params of its events and how long it stays
 * before closing by itself (0: until closed).
 */
public class SceneEntity {
    private final AnimationInfo animationInfo;
    private final Map<String, String> eventParams;
    private final int autoCloseSeconds;

    public SceneEntity(AnimationInfo animationInfo, Map<String, String> eventParams, int autoCloseSeconds) {
        this.animationInfo = animationInfo;
        this.eventParams = eventParams == null ? Collections.<String, String>emptyMap() : eventParams;
        this.autoCloseSeconds = autoCloseSeconds;
    }

    public AnimationInfo getAnimationInfo() {
        return animationInfo;
    }

    public Map<String, String> getEventParams() {
        return eventParams;
    }

    public int getAutoCloseSeconds() {
        return autoCloseSeconds;
    }
}
