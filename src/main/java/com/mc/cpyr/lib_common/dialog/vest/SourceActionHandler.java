/*
 * The callback tracked when the ad reports SHOW_SUCCESS. It maps MAKE_MONEY, SUSPENSE and TASK
 * each to its own report and sends nothing for any other TrackSource. Like the other handlers, it
 * keeps no state and exposes one INSTANCE created in the static initializer.
 */
package com.mc.cpyr.lib_common.dialog.vest;

import com.mc.cpyr.lib_common.tracking.GameTracking;
import com.mc.cpyr.lib_common.util.TrackSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SourceActionHandler extends Lambda implements Function1 {

    @Override
    public Object invoke(Object source) {
        this.handleSource((TrackSource) source);
        return Unit.INSTANCE;
    }

    public final void handleSource(TrackSource source) {
        // Throws on null first; otherwise the enum switch below would also fail on a null source.
        Intrinsics.checkNotNullParameter(source, "");
        switch (source) {
            case MAKE_MONEY -> GameTracking.GameReporter.reportMakeMoney();
            case SUSPENSE -> GameTracking.GameReporter.reportSuspense();
            case TASK -> GameTracking.GameReporter.reportTask();
            // Any other source is ignored silently, with no fallback report.
            default -> {
            }
        }

    }

    /**
     * The only instance, created in the static block.
     */
    public static final SourceActionHandler INSTANCE;

    SourceActionHandler() {
        super(1);
    }


    static {
        SourceActionHandler instance = new SourceActionHandler();
        INSTANCE = instance;
    }
}
