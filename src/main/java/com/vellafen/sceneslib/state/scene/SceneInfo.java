package com.vellafen.sceneslib.state.scene;

/**
 * The scene being run: its name (the network scene: the network's name).
 */
public class SceneInfo implements Scene {
    private final String name;

    public SceneInfo(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }
}
