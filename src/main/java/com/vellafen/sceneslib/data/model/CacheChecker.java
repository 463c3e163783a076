/*
 * Kotlin suspend check, seen from Java, of whether a scene has cached data; the listener receives
 * a CacheInfo.
 */
package com.vellafen.sceneslib.data.model;

import com.vellafen.sceneslib.bean.CacheInfo;

import kotlin.coroutines.Continuation;

public interface CacheChecker {

    Object hasCache(
            String sceneId,
            androidx.core.util.Consumer<CacheInfo> listener,
            Continuation<? super Boolean> continuation
    );
}
