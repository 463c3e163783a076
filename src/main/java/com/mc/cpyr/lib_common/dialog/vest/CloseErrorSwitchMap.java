package com.mc.cpyr.lib_common.dialog.vest;

import com.vellafen.api.core.data.model.event.EventState;

// Maps each EventState constant to its switch case index.
public final class CloseErrorSwitchMap {
    /**
     * Sized to all EventState constants; any constant other than CLOSE and ERROR stays 0.
     */
    public static final int[] $SwitchMap$com$mckj$api$core$data$model$event$EventState = new int[EventState.values().length];

    static {
        $SwitchMap$com$mckj$api$core$data$model$event$EventState[EventState.CLOSE.ordinal()] = 1;
        $SwitchMap$com$mckj$api$core$data$model$event$EventState[EventState.ERROR.ordinal()] = 2;
    }
}
