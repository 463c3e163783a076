/*
 * Kotlin suspend accessors, seen from Java, for the scene list and a single scene's info, both
 * delivered through the Continuation.
 */
package com.vellafen.sceneslib.data.model;

import com.vellafen.sceneslib.state.scene.Scene;
import com.vellafen.sceneslib.state.scene.SceneInfo;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface SceneRepository {


  Object getScenes(Continuation<? super List<Scene>> continuation);

  Object getScene(Continuation<? super SceneInfo> continuation);
}
