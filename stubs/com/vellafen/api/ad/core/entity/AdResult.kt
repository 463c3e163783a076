// Stand-in for the ad SDK's result (ads are an outside service): a status and its payload.
package com.vellafen.api.ad.core.entity

import com.vellafen.api.ad.core.callback.status.AdStatus

class AdResult<T>(val status: AdStatus, val data: T? = null)
