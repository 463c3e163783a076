/*
 * A one-argument callback that turns a TrackSource into a report when the red packet dialog
 * becomes active. OPEN_RED_PACKET gets its own report, and every other source gets the fallback
 * report. One shared INSTANCE is built in the static initializer, and invoke casts its argument
 * before delegating.
 */
package com.mc.cpyr.lib_common.dialog.vest;

import com.mc.cpyr.lib_common.tracking.GameTracking;
import com.mc.cpyr.lib_common.util.TrackSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class OpenSourceHandler extends Lambda implements Function1 {

    @Override
    public Object invoke(Object source) {
        this.handleSource((TrackSource) source);
        return Unit.INSTANCE;
    }

    public final void handleSource(TrackSource source) {
        // A null source throws before any report is sent.
        Intrinsics.checkNotNullParameter(source, "source");
        if (TrackSource.OPEN_RED_PACKET == source) {
            GameTracking.GameReporter.reportOpenRedPacketSource();
        } else {
            GameTracking.GameReporter.reportOtherOpenSource();
        }

    }

    /**
     * Set once in the static block and shared by every caller.
     */
    public static final OpenSourceHandler INSTANCE;

    OpenSourceHandler() {
        super(1);
    }

    static {
        OpenSourceHandler instance = new OpenSourceHandler();
        INSTANCE = instance;
    }
}
