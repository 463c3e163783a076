// Stand-in for the ad SDK's result callback (ads are an outside service).
package com.vellafen.api.callback

abstract class ResultCallback<T> {
    abstract fun onResult(result: T)
}
