/*
 * The callback tracked when the red packet dialog's open button is tapped. It sends the RED_PACKET
 * report only for that source and sends the fallback report for any other. One stateless INSTANCE,
 * built in the static initializer, is reused for every tap.
 */
package com.mc.cpyr.lib_common.dialog.vest;

import com.mc.cpyr.lib_common.tracking.GameTracking;
import com.mc.cpyr.lib_common.util.TrackSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RedPacketOpenHandler extends Lambda implements Function1 {

    @Override
    public Object invoke(Object source) {
        this.handleSource((TrackSource) source);
        return Unit.INSTANCE;
    }

    public final void handleSource(TrackSource source) {
        // A null source throws here, so neither report is sent.
        Intrinsics.checkNotNullParameter(source, "source");
        if (TrackSource.RED_PACKET == source) {
            GameTracking.GameReporter.reportRedPacketOpen();
        } else {
            GameTracking.GameReporter.reportOtherOpen();
        }

    }

    /**
     * Assigned once in the static block and never replaced.
     */
    public static final RedPacketOpenHandler INSTANCE;

    RedPacketOpenHandler() {
        super(1);
    }

    static {
        RedPacketOpenHandler instance = new RedPacketOpenHandler();
        INSTANCE = instance;
    }

}
