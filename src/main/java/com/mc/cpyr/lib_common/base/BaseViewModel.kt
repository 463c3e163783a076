package com.mc.cpyr.lib_common.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * View model base of the modules: holds the Rx subscriptions its subclasses start and disposes them
 * when the view model is cleared; coroutines run in the view model's scope.
 */
open class BaseViewModel : ViewModel() {

    private val disposables = CompositeDisposable()

    /** A null subscription (nothing was started) is ignored. */
    fun addDisposable(disposable: Disposable?) {
        if (disposable != null) {
            disposables.add(disposable)
        }
    }

    fun launch(
        context: CoroutineContext = EmptyCoroutineContext,
        block: suspend CoroutineScope.() -> Unit
    ): Job = viewModelScope.launch(context, block = block)

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
