// Stand-in for the ad SDK's event payload of an ad shown in a container (ads are an outside service).
package com.vellafen.api.ad.manager.result.event

class AdEvent(val position: String)
