/*
 * Supplier for AwardDialog's lazy award state: each call builds a fresh AwardState.
 */
package com.mc.cpyr.lib_common.dialog.vest;

import com.mc.cpyr.lib_common.util.AwardState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DefaultAwardStateFactory extends Lambda<AwardState> implements Function0<AwardState> {
    public static final DefaultAwardStateFactory INSTANCE = new DefaultAwardStateFactory();

    DefaultAwardStateFactory() {
        super(0);
    }

    @Override
    public final AwardState invoke() {
        // The 7 mask leaves all three leading constructor arguments at their defaults.
        return new AwardState(null, null, false, 7, null);
    }
}
