package com.dn.vi.ext.lottie

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.dn.vi.app.base.app.AppContextHolder
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Loads a Lottie composition from the assets, off the main thread: emits it once, or the error
 * when the asset can't be read.
 */
class RxLottieLoader(private val asset: LottieAsset) : Observable<LottieComposition>() {
    constructor(anim: LottieAnim) : this(LottieAsset(anim.jsonName, anim.imagesFolder))


    private val source: Observable<LottieComposition> = Observable.fromCallable {
        val result = LottieCompositionFactory.fromAssetSync(AppContextHolder.getContext(), asset.jsonName)
        result.value ?: throw (result.exception ?: IllegalStateException("no composition " + asset.jsonName))
    }.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())

    override fun subscribeActual(observer: Observer<in LottieComposition>) {
        source.subscribe(observer)
    }
}
