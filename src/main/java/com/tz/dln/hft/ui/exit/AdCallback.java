/*
 * A shared callback for the exit-dialog ad whose call method does nothing with the result it
 * receives.
 */
package com.tz.dln.hft.ui.exit;

import com.vellafen.api.ad.core.entity.AdResult;
import com.vellafen.api.ad.manager.result.event.AdEvent;
import com.vellafen.api.function.Callback;

final class AdCallback<T> implements Callback<AdResult<AdEvent>> {
    public static final AdCallback INSTANCE = new AdCallback();

    @Override
    public final void call(AdResult<AdEvent> result) {
        // The ad result is not used.
    }
}
