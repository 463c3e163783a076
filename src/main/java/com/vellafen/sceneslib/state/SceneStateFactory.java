/*
 * Zero-argument function that kotlin's lazy runs on the first read of SceneState's lazyState,
 * creating the shared SceneState.
 */
package com.vellafen.sceneslib.state;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SceneStateFactory extends Lambda<SceneState> implements Function0<SceneState> {
    public static final SceneStateFactory INSTANCE = new SceneStateFactory();

    SceneStateFactory() {
        super(0);
    }

    @Override
    public final SceneState invoke() {
        return new SceneState();
    }
}
