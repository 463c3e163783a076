/*
 * Supplies the lazy AwardState for AwardRedPacketDialog through one shared, stateless Function0
 * whose invoke builds a new AwardState with default arguments.
 */
package com.mc.cpyr.lib_common.dialog.vest;

import com.mc.cpyr.lib_common.util.AwardState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AwardStateFactory extends Lambda<AwardState> implements Function0<AwardState> {

    public static final AwardStateFactory INSTANCE = new AwardStateFactory();

    AwardStateFactory() {
        // Arity 0, matching Function0.
        super(0);
    }

    @Override
    public final AwardState invoke() {
        // Mask 7: all three constructor arguments take their defaults.
        return new AwardState(null, null, false, 7, null);
    }
}
