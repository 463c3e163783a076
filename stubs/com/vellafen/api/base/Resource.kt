// Stand-in for the ad SDK's state wrapper (ads are an outside service): a state and whether it is ready.
package com.vellafen.api.base

class Resource<T>(val data: T?, val success: Boolean) {
    companion object {
        @JvmStatic
        fun <T> success(data: T): Resource<T> = Resource(data, true)
    }
}
