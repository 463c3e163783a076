// Stand-in for the ad SDK's manager (ads are an outside service): there is no SDK to start, so its
// init state is READY from the first read.
package com.vellafen.api.sdk.core

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.vellafen.api.base.Resource
import com.vellafen.api.sdk.core.model.state.SdkState

class SdkManager private constructor() {
    private val initState = MutableLiveData(Resource.success(SdkState.READY))

    fun getInitState(): LiveData<Resource<SdkState>> = initState

    companion object {
        private val manager = SdkManager()

        @JvmStatic
        fun getInstance(): SdkManager = manager
    }
}
