/*
 * Callback that AwardDialog passes when it loads its message ad. It rejects a null status and
 * otherwise does nothing, so the load outcome is never acted on.
 */
package com.mc.cpyr.lib_common.dialog.vest;

import com.vellafen.api.ad.core.callback.status.AdStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoOpAdStatusHandler extends Lambda<Unit> implements Function1<AdStatus, Unit> {
    public static final NoOpAdStatusHandler INSTANCE = new NoOpAdStatusHandler();

    NoOpAdStatusHandler() {
        super(1);
    }

    @Override
    public Unit invoke(AdStatus adStatus) {
        onAdStatus(adStatus);
        return Unit.INSTANCE;
    }

    public final void onAdStatus(AdStatus adStatus) {
        Intrinsics.checkNotNullParameter(adStatus, "adStatus");
    }
}
