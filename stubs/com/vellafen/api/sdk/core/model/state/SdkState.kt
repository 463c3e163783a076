// Stand-in for the ad SDK's init states (ads are an outside service).
package com.vellafen.api.sdk.core.model.state

enum class SdkState { INITIALIZING, READY, FAILED }
