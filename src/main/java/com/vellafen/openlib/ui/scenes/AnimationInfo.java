package com.vellafen.openlib.ui.scenes;

/**
 * The texts a scene popup shows over its animation.
 */
public class AnimationInfo {
    private final String title;
    private final String desc;

    public AnimationInfo(String title, String desc) {
        this.title = title;
        this.desc = desc;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }
}
