/*
 * Singleton callback that maps a TrackSource to one of four primary reports on Tracking.
 * AwardDialog passes it to EventTracker.track when shown in any style other than 1.
 */
package com.mc.cpyr.lib_common.dialog.vest;

import com.mc.cpyr.lib_common.tracking.Tracking;
import com.mc.cpyr.lib_common.util.TrackSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PrimarySourceDispatcher extends Lambda<Unit> implements Function1<TrackSource, Unit> {
    public static final PrimarySourceDispatcher INSTANCE = new PrimarySourceDispatcher();

    PrimarySourceDispatcher() {
        super(1);
    }

    @Override
    public Unit invoke(TrackSource trackSource) {
        onSource(trackSource);
        return Unit.INSTANCE;
    }

    public final void onSource(TrackSource trackSource) {
        Intrinsics.checkNotNullParameter(trackSource, "source");
        // The ordinal goes through a shared switch table, and case numbers 1 to 4 pick the report.
        switch (com.mc.cpyr.lib_common.util.SwitchMaps.$SwitchMap$com$mc$cpyr$lib_common$util$TrackSource[trackSource.ordinal()]) {
            case 1:
                Tracking.Companion.reportPrimaryOne();
                return;
            case 2:
                Tracking.Companion.reportPrimaryTwo();
                return;
            case 3:
                Tracking.Companion.reportPrimaryThree();
                return;
            case 4:
                Tracking.Companion.reportPrimaryFour();
                return;
            // Any other table value reports nothing.
            default:
                return;
        }
    }
}
