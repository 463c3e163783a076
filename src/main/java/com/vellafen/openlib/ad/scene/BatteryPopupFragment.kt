/*
 * Shows a battery popup that plays a Lottie animation in segments while binding scene text from a
 * SceneEntity into the layout. Callers set entity and call show, which hands the fragment to a
 * BtnInterfaceObserver. Once the activity exists, onActivityCreated registers a StepRunner with
 * one loading step and three animation steps, each resuming its continuation when done, and
 * launches it. Results go back through that same observer: -1 when the runner finishes, -2 when it
 * fails or the close button is pressed.
 */
package com.vellafen.openlib.ad.scene

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import com.airbnb.lottie.LottieDrawable
import com.dn.vi.app.base.app.kt.addStep
import com.dn.vi.app.base.helper.StepRunner
import com.dn.vi.app.base.view.BaseBindingFragment
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import com.dn.vi.ext.lottie.LottieAnim
import com.dn.vi.ext.lottie.RxLottieLoader
import com.vellafen.openlib.databinding.OpenLayoutBatteryChangedBinding
import com.vellafen.openlib.helper.battery.BatteryInfoManager
import com.vellafen.openlib.ui.scenes.SceneEntity
import com.tz.gg.appproxy.EventAgent
import com.tz.gg.appproxy.vendor.config.FlowPath
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.launch
import kotlin.coroutines.resume

class BatteryPopupFragment : BaseBindingFragment<OpenLayoutBatteryChangedBinding>() {
    companion object {
        fun newInstance() = BatteryPopupFragment().apply {
            arguments = Bundle()
        }
    }

    lateinit var proxy: FlowPath
    /**
     * Built on first access, so every path through getObserver shares one observer tied to this
     * fragment.
     */
    private val observerLazy = lazy { BtnInterfaceObserver(this) }
    lateinit var entity: SceneEntity

    /**
     * Passes this fragment to the shared observer, which later receives the -1 and -2 results from
     * the timeline and the close button.
     */
    fun show(
        manager: FragmentManager,
        id: Int,
        tag: String?
    ) = getObserver().show(manager, id, tag, this)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Restored by the system without its entity: its page removes it.
        if (!::entity.isInitialized) return
        EventAgent.onEvent(
            "B_popup_function_animation_show",
            entity.sceneName
        )

        // The close button keeps its layout visibility unless the entity turns it off.
        if (!entity.showClose) {
            binding.close.isVisible = false
        }

        val anim = LottieAnim("", "")
        val scope = viewLifecycleScope()
        val timeline = StepRunner.create()
        // A failed run reports -2, the same code the close button sends.
        timeline.onFail(Runnable { getObserver().onResult(-2) })
        timeline.onFinish(Runnable {
            getObserver().onResult(-1)
        })

        // load the composition; the step fails when loading fails
        addStep(timeline) { cont ->
            val compositionContainer = RxLottieLoader(anim)
                .compose(bindUntilDestroy())
            compositionContainer.subscribeBy(
                onError = { cont.resume(false) },
                onNext = {
                    binding.anim1.imageAssetsFolder = anim.imagesFolder
                    binding.anim1.setComposition(it)
                    cont.resume(true)
                }
            )
        }

        // play the first frames up to the share given by the battery level
        addStep(timeline) { cont ->
            entity.processContent.apply {
                binding.setTitle(title)
                binding.setDesc(desc)
                binding.executePendingBindings()

                // The first segment spans frames 0 to 36, cut short by battery level. At level 50,
                // duration is (36 - 0) * 0.5 = 18, so frames 0 to 18 play. At level 33, 11.88
                // truncates to 11. Level 0 gives an empty range at frame 0, and level 100 gives
                // all 36. Despite its name, duration is a frame number, not a time.
                val (start, end) = Pair(0, 36)
                val progress = BatteryInfoManager.getInstance().level
                val duration = ((end - start) * (progress / 100f)).toInt()
                binding.anim1.run {
                    cancelAnimation()
                    setMaxFrame(duration)
                    setMinFrame(start)
                    speed = 1.0f
                    repeatCount = 0
                    repeatMode = LottieDrawable.REVERSE
                    addAnimatorListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            // Clearing listeners before resuming means this continuation is
                            // resumed once and the next step's fresh listener is the only one
                            // attached. Resuming a continuation twice would throw.
                            binding.anim1.removeAllAnimatorListeners()
                            cont.resume(true)
                        }
                    })
                    playAnimation()
                }
            }
        }

        // The second segment shows the same processing text again and plays frames 50 to 108.
        // Frames between the first segment's end and 50 are never shown.
        addStep(timeline) { cont ->
            entity.processContent.apply {
                binding.setTitle(title)
                binding.setDesc(desc)
                binding.executePendingBindings()

                binding.anim1.run {
                    cancelAnimation()
                    setMinAndMaxFrame(50, 108)
                    speed = 1.0f
                    repeatCount = 0
                    repeatMode = LottieDrawable.REVERSE
                    addAnimatorListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            binding.anim1.removeAllAnimatorListeners()
                            cont.resume(true)
                        }
                    })
                    playAnimation()
                }
            }
        }

        // The last segment switches the text to resultContent and plays frames 110 to 145. After
        // it ends, the runner's finish callback reports -1.
        addStep(timeline) { cont ->
            entity.resultContent.apply {
                binding.setTitle(title)
                binding.setDesc(desc)
                binding.executePendingBindings()

                binding.anim1.run {
                    cancelAnimation()
                    setMinAndMaxFrame(110, 145)
                    speed = 1.0f
                    repeatCount = 0
                    repeatMode = LottieDrawable.REVERSE
                    addAnimatorListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            binding.anim1.removeAllAnimatorListeners()
                            cont.resume(true)
                        }
                    })
                    playAnimation()
                }
            }
        }

        // The steps above are only registered; none of them runs until this launch.
        scope.launch { timeline.run() }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): OpenLayoutBatteryChangedBinding {
        val bind = OpenLayoutBatteryChangedBinding.inflate(inflater, container, false)
        // The close listener is wired at inflation, so it works even before the timeline starts.
        // It reports -2 to the observer before logging the click.
        bind.close.setOnClickListener {
            getObserver().onResult(-2)
            EventAgent.onEvent(
                "B_popup_close_click",
                entity.sceneName
            )
        }
        return bind
    }

    private fun getObserver(): BtnInterfaceObserver {
        return observerLazy.value
    }
}
