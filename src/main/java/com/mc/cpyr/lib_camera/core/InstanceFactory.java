/*
 * Supplies the lazy initializer for UserPrefs: the shared INSTANCE, when invoked with no
 * arguments, builds a new UserPrefs through its marker constructor.
 */
package com.mc.cpyr.lib_camera.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class InstanceFactory extends Lambda<UserPrefs> implements Function0<UserPrefs> {
    public static final InstanceFactory INSTANCE = new InstanceFactory();

    InstanceFactory() {
        super(0);
    }

    @Override
    public final UserPrefs invoke() {
        return new UserPrefs(null);
    }
}
