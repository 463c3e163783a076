package com.vellafen.sceneslib.ui.scenes.model.networktest

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dn.vi.app.cm.net.HttpClients
import com.vellafen.baselib.bean.LoadResult
import com.vellafen.sceneslib.data.api.DownloadApi
import com.vellafen.sceneslib.data.model.impl.NetworkDataImp
import com.vellafen.sceneslib.settings.SceneSettings
import com.vellafen.sceneslib.state.scene.SceneManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

/**
 * The network speed test: downloads the test file and reports the speed (bytes a second) while it
 * runs and at its end, as LoadResult code 0; a failed download reports code -1.
 */
class NetworkTestViewModel : ViewModel() {
    private val loadingState = MutableLiveData<LoadResult<Long>>()
    private var disposable: Disposable? = null

    fun getLoadingState(): LiveData<LoadResult<Long>> = loadingState

    /** Runs the test for as long as [owner] lives; [callback] gets whether the download completed. */
    fun startTest(owner: LifecycleOwner, callback: (Boolean) -> Unit) {
        viewModelScope.launch { SceneManager.getInstance().setCurrentScene(NetworkDataImp().getScene()) }
        disposable?.dispose()
        val api = Retrofit.Builder()
            .baseUrl(SceneSettings.getDownloadBaseUrl())
            .client(HttpClients.create(false, false))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
            .create(DownloadApi::class.java)
        val running = api.downloadFile(TEST_FILE)
            .subscribeOn(Schedulers.io())
            .flatMap { measure(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { loadingState.value = LoadResult(0, it) },
                {
                    loadingState.value = LoadResult(-1, null)
                    callback(false)
                },
                { callback(true) }
            )
        disposable = running
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                running.dispose()
            }
        })
    }

    /** Reads the body, giving the speed so far every [REPORT_MS] and the whole download's at the end. */
    private fun measure(body: ResponseBody): Observable<Long> = Observable.create { emitter ->
        body.use {
            val input = it.byteStream()
            val buffer = ByteArray(8192)
            val start = System.nanoTime()
            var lastReport = start
            var total = 0L
            while (!emitter.isDisposed) {
                val read = input.read(buffer)
                if (read < 0) break
                total += read
                val now = System.nanoTime()
                if (now - lastReport >= REPORT_MS * 1_000_000L) {
                    lastReport = now
                    emitter.onNext(speed(total, now - start))
                }
            }
            emitter.onNext(speed(total, System.nanoTime() - start))
            emitter.onComplete()
        }
    }

    private fun speed(bytes: Long, nanos: Long): Long = bytes * 1_000_000_000L / maxOf(nanos, 1L)

    /** What a speed (bytes a second) is like. */
    fun describeSpeed(speed: Long): String = when {
        speed < 128 * 1024 -> "3G网络"
        speed < 2 * 1024 * 1024 -> "4G网络"
        else -> "5G网络"
    }

    override fun onCleared() {
        disposable?.dispose()
    }

    companion object {
        /** The test file, relative to the download server's base URL (4 MB). */
        const val TEST_FILE = "speedtest?size=4194304"
        const val REPORT_MS = 200L
    }
}
