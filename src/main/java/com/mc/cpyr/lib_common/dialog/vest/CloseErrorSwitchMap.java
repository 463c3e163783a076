package com.mc.cpyr.lib_common.dialog.vest;

import com.vellafen.api.ad.core.callback.status.AdStatus;

// Maps each AdStatus constant to its switch case index.
public final class CloseErrorSwitchMap {
    /**
     * Sized to all AdStatus constants; any constant other than CLOSE and ERROR stays 0.
     */
    public static final int[] $SwitchMap$com$mckj$api$core$data$model$event$AdStatus = new int[AdStatus.values().length];

    static {
        $SwitchMap$com$mckj$api$core$data$model$event$AdStatus[AdStatus.CLOSE.ordinal()] = 1;
        $SwitchMap$com$mckj$api$core$data$model$event$AdStatus[AdStatus.ERROR.ordinal()] = 2;
    }
}
