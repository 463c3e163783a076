/*
 * A static form of LifecycleUtils.observe that takes the Lifecycle as its first argument, so it
 * can be called as an extension.
 */
package com.drakeet.purewriter;

import androidx.lifecycle.Lifecycle;

/**
 * Lifecycle.addObserver(LifecycleCallbacks), the extension form of LifecycleUtils.observe.
 */
public final class LifecycleExtKt {
    private LifecycleExtKt() {
    }

    public static void addObserver(Lifecycle lifecycle, LifecycleCallbacks callbacks) {
        LifecycleUtils.observe(lifecycle, callbacks);
    }
}
