/*
 * Keeps one process-wide preferences object backed by the default MMKV store. It is built lazily
 * through InstanceFactory and the marker constructor on the first getInstance call, then reused by
 * every later call.
 */
package com.mc.cpyr.lib_camera.core;

import com.tencent.mmkv.MMKV;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UserPrefs {
    public static final Companion Companion = new Companion(null);
    /**
     * LazyKt.lazy without a mode is synchronized, so concurrent first calls still create a single
     * instance.
     */
    private static final Lazy<UserPrefs> instanceHolder = LazyKt.lazy(InstanceFactory.INSTANCE);
    private final MMKV mmkv;

    // used by the lazy initializer
    public UserPrefs(DefaultConstructorMarker marker) {
        this();
    }

    private UserPrefs() {
        MMKV mmkv = MMKV.defaultMMKV();
        this.mmkv = mmkv;
    }

    public static final Lazy<UserPrefs> getInstanceHolder() {
        return instanceHolder;
    }

    public static UserPrefs getInstance() {
        return Companion.getInstance();
    }

    public final long getNewUserTime() {
        // Returns 0 when the app:new:user key has never been written.
        return this.mmkv.decodeLong("app:new:user", 0L);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final UserPrefs getInstance() {
            return (UserPrefs) UserPrefs.getInstanceHolder().getValue();
        }
    }
}
