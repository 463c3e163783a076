/*
 * Shows a dialog that plays one Lottie composition in two frame segments, with a title and content
 * from the scene entity, then reports how it ended. A caller assigns entity, then calls show,
 * which returns the Observable that BtnInterfaceObserver builds for this dialog. onCreateView
 * wires the close button, and onActivityCreated logs the show event and calls playSegments.
 * playSegments queues three steps on a StepRunner (load the composition, play the first segment,
 * play the second) and dispatches -1 through the observer on completion or -2 on failure; the
 * close button also dispatches -2.
 */
package com.vellafen.openlib.battery.popup

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.dn.vi.app.base.app.kt.addStep
import com.dn.vi.app.base.dialog.BaseBindingDialog
import com.dn.vi.app.base.helper.StepRunner
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import com.dn.vi.ext.lottie.LottieAsset
import com.dn.vi.ext.lottie.RxLottieLoader
import com.vellafen.openlib.data.config.OpenConfig
import com.vellafen.openlib.databinding.OpenLayoutBatteryChangedBinding
import com.vellafen.openlib.ui.scenes.SceneEntity
import com.tz.gg.appproxy.EventAgent
import com.tz.gg.appproxy.vendor.config.VendorConfig
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.launch
import kotlin.coroutines.resume

class BatteryPopupFragment :
    BaseBindingDialog<OpenLayoutBatteryChangedBinding>() {

    /**
     * Created lazily, so it is built on first use by show or by a click handler.
     */
    private val buttonObserver: BtnInterfaceObserver by lazy { BtnInterfaceObserver(this) }

    /**
     * Must be set before the view is created: the close handler, onActivityCreated and both
     * playing steps read it, and reading it unset throws.
     */
    lateinit var entity: SceneEntity //场景信息
    lateinit var proxy: VendorConfig

    companion object {
        /**
         * Attaches an empty argument Bundle, so no state travels through the arguments.
         */
        fun newInstance(): BatteryPopupFragment {
            val fragment = BatteryPopupFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * 监听界面的移除时机，并输出btnType
     */
    fun show(
        manager: FragmentManager,
        requestCode: Int,
        fragmentTag: String?
    ): Observable<Int> {
        // The returned Observable carries the values later passed to dispatchBtn, such as -2 from
        // the close button.
        return buttonObserver.show(manager, requestCode, fragmentTag, this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): OpenLayoutBatteryChangedBinding {
        val binding = OpenLayoutBatteryChangedBinding.inflate(inflater, container, false)
        // A click dispatches -2, the same value the runner's failure handler sends, and logs the
        // scene name.
        binding.close.setOnClickListener {
            buttonObserver.dispatchBtn(-2)
            EventAgent.onEvent("B_popup_close_click", entity.sceneName)
        }
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventAgent.onEvent("B_popup_function_animation_show", entity.sceneName)
        // The close button stays visible unless the scene turns it off.
        if (!entity.showClose) {
            binding.close.visibility = View.GONE
        }
        if (OpenConfig.getInstance().getAnimStyle() == 1) {
            playSegments(
                LottieAsset("", ""),
                Triple(0, 110, 1f),
                Triple(111, 145, 1f),
            )
        } else {
            playSegments(
                LottieAsset("", ""),
                Triple(0, 110, 1f),
                Triple(111, 145, 1f),
            )
        }
    }

    /**
     * Loads the composition, then plays the two segments one after another.
     */
    private fun playSegments(
        anim: LottieAsset,
        version1Segment: Triple<Int, Int, Float>,
        version2Segment: Triple<Int, Int, Float>,
    ) {
        // Steps run in the order they are added, and each step ends by resuming its continuation.
        val runner = StepRunner.create()
        runner.onFailure { buttonObserver.dispatchBtn(-2) }
        runner.onComplete { buttonObserver.dispatchBtn(-1) }
        addStep(runner) { cont ->
            val loading = RxLottieLoader(anim)
                .compose(bindUntilDestroy())
            // Resumes with false on a load error, and with true only after the image folder and
            // composition are set on anim1, so the playing steps work on a loaded view.
            loading.subscribeBy(
                onError = {
                    cont.resume(false)
                },
                onNext = {
                    binding.anim1.setImageAssetsFolder(anim.imageFolder)
                    binding.anim1.setComposition(it)
                    cont.resume(true)
                })
        }
        addStep(runner) { cont ->
            val info = entity.firstAnimInfo
            // executePendingBindings pushes the new title and content now, so the text is on
            // screen before the segment starts rather than after the next frame.
            binding.setTitle(info.title)
            binding.setContent(info.content)
            binding.executePendingBindings()
            val lottie = binding.anim1
            lottie.o0OOoO0O()
            // Limits playback to the first triple's frames, for example 0 to 110 at speed 1 as
            // passed from onActivityCreated; repeatCount 0 gives a single pass.
            lottie.setMinAndMaxFrame(version1Segment.first, version1Segment.second)
            lottie.speed = version1Segment.third
            lottie.repeatCount = 0
            lottie.repeatMode = ValueAnimator.REVERSE
            lottie.addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    super.onAnimationEnd(animation)
                    binding.anim1.ooOO0ooO()
                    // The step completes only when the segment ends, which holds the next step
                    // back until then.
                    cont.resume(true)
                }
            })
            lottie.oO0oOOo0()
        }
        addStep(runner) { cont ->
            val info = entity.secondAnimInfo
            binding.setTitle(info.title)
            binding.setContent(info.content)
            binding.executePendingBindings()
            val lottie = binding.anim1
            lottie.o0OOoO0O()
            // Repeats the previous step with the second triple, for example frames 111 to 145, and
            // with secondAnimInfo's text.
            lottie.setMinAndMaxFrame(version2Segment.first, version2Segment.second)
            lottie.speed = version2Segment.third
            lottie.repeatCount = 0
            lottie.repeatMode = ValueAnimator.REVERSE
            lottie.addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    super.onAnimationEnd(animation)
                    binding.anim1.ooOO0ooO()
                    cont.resume(true)
                }
            })
            lottie.oO0oOOo0()
        }
        // start is called from a coroutine launched in scope, and the steps run in sequence from
        // there.
        scope.launch {
            runner.start()
        }
    }

}
