/*
 * Declares one callback for each of the six lifecycle events, and each one receives the
 * LifecycleOwner whose lifecycle moved. LifecycleUtils.observe forwards a Lifecycle's events to
 * these methods. DefaultImpls supplies an empty static body for each callback, taking the
 * implementer as its first argument, so an implementer that wants a no-op for an event can
 * delegate to it.
 */
package com.drakeet.purewriter;

import androidx.lifecycle.LifecycleOwner;

/**
 * Lifecycle events as six callbacks; DefaultImpls holds the do-nothing bodies implementers call.
 */
public interface LifecycleCallbacks {
    void onCreate(LifecycleOwner owner);

    void onStart(LifecycleOwner owner);

    void onResume(LifecycleOwner owner);

    void onPause(LifecycleOwner owner);

    void onStop(LifecycleOwner owner);

    void onDestroy(LifecycleOwner owner);

    /**
     * The private constructor means the class is never instantiated; it only holds the static
     * no-op bodies.
     */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static void onCreate(LifecycleCallbacks callbacks, LifecycleOwner owner) {
        }

        public static void onStart(LifecycleCallbacks callbacks, LifecycleOwner owner) {
        }

        public static void onResume(LifecycleCallbacks callbacks, LifecycleOwner owner) {
        }

        public static void onPause(LifecycleCallbacks callbacks, LifecycleOwner owner) {
        }

        public static void onStop(LifecycleCallbacks callbacks, LifecycleOwner owner) {
        }

        public static void onDestroy(LifecycleCallbacks callbacks, LifecycleOwner owner) {
        }
    }
}
