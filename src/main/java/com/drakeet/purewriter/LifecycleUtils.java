/*
 * Adapts LifecycleCallbacks to androidx's DefaultLifecycleObserver. observe registers an anonymous
 * observer whose six methods each pass the owner straight to the matching callback, with no
 * filtering.
 */
package com.drakeet.purewriter;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * Hands a lifecycle's events to LifecycleCallbacks.
 */
public final class LifecycleUtils {
    private LifecycleUtils() {
    }

    /**
     * Each call adds a new observer, so observing the same callbacks twice fires every callback
     * twice. Nothing here ever removes the observer. If the lifecycle has already advanced when
     * this is called, androidx replays the missed events up to its current state, so onCreate and
     * the later callbacks still arrive.
     */
    public static void observe(Lifecycle lifecycle, final LifecycleCallbacks callbacks) {
        lifecycle.addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onCreate(@NonNull LifecycleOwner owner) {
                callbacks.onCreate(owner);
            }

            @Override
            public void onStart(@NonNull LifecycleOwner owner) {
                callbacks.onStart(owner);
            }

            @Override
            public void onResume(@NonNull LifecycleOwner owner) {
                callbacks.onResume(owner);
            }

            @Override
            public void onPause(@NonNull LifecycleOwner owner) {
                callbacks.onPause(owner);
            }

            @Override
            public void onStop(@NonNull LifecycleOwner owner) {
                callbacks.onStop(owner);
            }

            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                callbacks.onDestroy(owner);
            }
        });
    }
}
