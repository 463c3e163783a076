/*
 * Ties Rx streams to the fragment's view: each view lifetime has its own completable, which
 * onDestroyView completes and then replaces. bindUntilDestroy moves items to the main thread and
 * ends the stream when that completable completes.
 */
package com.dn.vi.app.base.view

import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.subjects.CompletableSubject
import kotlinx.coroutines.CoroutineScope

/**
 * Binding fragment whose streams stop when its view is destroyed; they are delivered on the main thread.
 */
abstract class BaseBindingFragment<B : ViewBinding> : com.dn.vi.app.base.fragment.BaseBindingFragment<B>() {

    private var viewDestroyed = CompletableSubject.create()

    fun viewLifecycleScope(): CoroutineScope = viewLifecycleOwner.lifecycleScope

    fun <T : Any> bindUntilDestroy(): ObservableTransformer<T, T> {
        // The subject is captured now, so a transformer taken during one view lifetime ends with
        // that view and does not carry over to the next.
        val until = viewDestroyed
        return ObservableTransformer { it.observeOn(AndroidSchedulers.mainThread()).takeUntil(until.toObservable<T>()) }
    }

    override fun onDestroyView() {
        viewDestroyed.onComplete()
        viewDestroyed = CompletableSubject.create()
        super.onDestroyView()
    }
}
