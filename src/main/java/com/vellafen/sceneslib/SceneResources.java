package com.vellafen.sceneslib;

/**
 * The layouts of the scene result pages.
 */
public final class SceneResources {
    public static final int FRAGMENT_CARD = R.layout.fragment_card;
    public static final int FRAGMENT_SPEED = R.layout.fragment_speed;

    private SceneResources() {
    }
}
