package com.mc.cpyr.module_scratchers.view.fragment;

import com.mc.cpyr.lib_common.util.ScratchConfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ScratchStateInitializer extends Lambda<ScratchConfig> implements Function0<ScratchConfig> {
    public static final ScratchStateInitializer INSTANCE;

    @Override
    public final ScratchConfig invoke() {
        return new ScratchConfig(null, null, false, 7, null);
    }

    ScratchStateInitializer() {
        super(0);
    }

    static {
        ScratchStateInitializer instance = new ScratchStateInitializer();
        INSTANCE = instance;
    }
}
