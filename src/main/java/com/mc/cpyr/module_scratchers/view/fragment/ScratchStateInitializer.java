/*
 * Kotlin zero-argument function whose invoke builds a new AwardState from fixed arguments on every
 * call. ScratchersFragment passes the shared INSTANCE to LazyKt.lazy, so its AwardState is built
 * on first access only.
 */
package com.mc.cpyr.module_scratchers.view.fragment;

import com.mc.cpyr.lib_common.util.AwardState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ScratchStateInitializer extends Lambda<AwardState> implements Function0<AwardState> {
    public static final ScratchStateInitializer INSTANCE;

    @Override
    public final AwardState invoke() {
        return new AwardState(null, null, false, 7, null);
    }

    ScratchStateInitializer() {
        super(0);
    }

    static {
        ScratchStateInitializer instance = new ScratchStateInitializer();
        INSTANCE = instance;
    }
}
