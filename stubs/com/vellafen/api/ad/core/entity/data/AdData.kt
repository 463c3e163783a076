// Stand-in for the ad SDK's payload of a shown ad (ads are an outside service): the position shown.
package com.vellafen.api.ad.core.entity.data

class AdData(val position: String)
