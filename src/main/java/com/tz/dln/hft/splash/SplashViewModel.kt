/*
 * Runs a splash countdown, publishing elapsed time through LiveData as a percentage from 0 to 100,
 * with one countdown coroutine at a time.
 */
package com.tz.dln.hft.splash

import androidx.lifecycle.MutableLiveData
import com.vellafen.baselib.base.binding.BaseViewModel
import com.vellafen.baselib.util.launch
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class SplashViewModel : BaseViewModel() {

    val progress = MutableLiveData<Float>()
    private var job: Job? = null

    fun startCountdown(duration: Long) {
        // Restarting cancels the previous countdown, so two loops never write progress at once.
        job?.cancel()
        job = launch {
            val startTime = System.currentTimeMillis()
            delay(100)
            // 每隔 100ms 按已用时间更新进度百分比，到达时长后结束
            while (true) {
                val elapsed = System.currentTimeMillis() - startTime
                // A duration of zero or less exits here before the division, and the value 100
                // itself is never posted.
                if (elapsed >= duration) break
                // For example, 1,500 ms elapsed of a 3,000 ms duration gives 50.0.
                val p = (elapsed * 100.0f) / duration
                progress.value = p
                delay(100) // Update frequency
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        job?.cancel()
    }
}
