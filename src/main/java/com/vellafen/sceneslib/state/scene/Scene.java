package com.vellafen.sceneslib.state.scene;

/**
 * One scene a repository lists, by its name.
 */
public interface Scene {
    String getName();
}
