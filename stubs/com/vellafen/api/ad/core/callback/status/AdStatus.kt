// Stand-in for the ad SDK's status enum (ads are an outside service): the statuses the callers test.
package com.vellafen.api.ad.core.callback.status

enum class AdStatus {
    SHOW, SHOW_SUCCESS, CLICK, CLOSE, ERROR, FAIL, LOAD_SUCCESS, LOAD_FAIL, LOAD_FAILED, EXPOSURE, DISPOSE
}
