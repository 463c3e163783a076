// Stands in for the ad SDK's status enum (the SDK is not served): the statuses an ad reports.
package com.vellafen.api.ad.core.callback.status;

public enum AdStatus {
    SHOW, SHOW_SUCCESS, CLICK, CLOSE, ERROR, FAIL, LOAD_SUCCESS, LOAD_FAIL, LOAD_FAILED, EXPOSURE, DISPOSE
}
