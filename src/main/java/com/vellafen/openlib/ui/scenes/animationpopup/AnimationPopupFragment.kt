/*
 * Shows a popup that plays a Lottie animation in three stages (entry, next, previous) and changes
 * the title and description at each stage to match the view model's state. On first show, the
 * stages are queued on a StepRunner, which starts in uiScope, and then the close button is wired
 * up. Each stage resumes its step's continuation in one of two ways: when its frame range ends, or
 * at once if the range is missing or has fewer than two values. The three stages share two things:
 * the state's cursor and the single animation view. Only playEntry loads the animation file, so
 * the later stages depend on it having run first.
 */
package com.vellafen.openlib.ui.scenes.animationpopup

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.airbnb.lottie.LottieDrawable
import com.dn.vi.app.base.app.kt.addStep
import com.dn.vi.app.base.fragment.BaseBindingFragment
import com.dn.vi.app.base.helper.StepRunner
import com.vellafen.openlib.databinding.OpenFragmentScenesCurrentBinding
import com.vellafen.openlib.ext.setClickListener
import com.vellafen.openlib.ui.scenes.AppViewModelFactory
import com.vellafen.openlib.ui.scenes.AnimationPopupViewModel
import com.tz.gg.appproxy.EventTracker
import kotlin.coroutines.resume
import kotlinx.coroutines.launch

/**
 * The callback gets this fragment and a success flag. Every call in this class passes true,
 * whether it comes from the close button or from the runner finishing.
 */
class AnimationPopupFragment(
    // A popup that the system recreates has lost its host's callback, so it only removes itself.
    private val callback: (Fragment, success: Boolean) -> Unit = { fragment, _ ->
        fragment.parentFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
    }
) : BaseBindingFragment<OpenFragmentScenesCurrentBinding>() {

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): OpenFragmentScenesCurrentBinding {
        return OpenFragmentScenesCurrentBinding.inflate(inflater, container, false)
    }

    // The view model is scoped to the activity, so the popup reads state that outlives this
    // fragment. Because of requireActivity, the first access must happen while the fragment is
    // attached.
    private val viewModel by lazy {
        ViewModelProvider(
            requireActivity(), AppViewModelFactory()
        ).get(AnimationPopupViewModel::class.java)
    }

    // runSteps starts the animation sequence before the close button's click and visibility are
    // set up.
    override fun onFirstShow() {
        super.onFirstShow()
        runSteps()
        bindListeners()
    }

    // This logs a close event every time the view is destroyed, whether or not the close button
    // was tapped.
    override fun onDestroyView() {
        super.onDestroyView()
        EventTracker.onEvent(
            "B_popup_close_click", viewModel.sceneId
        )
    }

    private fun bindListeners() {
        with(binding) {
            currentCloseIv.setClickListener {
                callback(this@AnimationPopupFragment, true)
            }
            // Both branches set visibility explicitly, so the result does not depend on what the
            // layout declares.
            if (!viewModel.state.canClose()) {
                currentCloseIv.visibility = View.GONE
            } else {
                currentCloseIv.visibility = View.VISIBLE
            }
        }
    }

    private fun runSteps() {
        EventTracker.onEvent(
            "B_popup_function_animation_show", viewModel.sceneId
        )
        // The steps are set up right away; only running them happens in the coroutine.
        val runner = StepRunner.create()
        runner.doOnFinish {
            callback(this@AnimationPopupFragment, true)
        }
        runner.setConfig(runner.getConfig())
        addStep(runner) { cont ->
            playEntry {
                cont.resume(it)
            }
        }
        addStep(runner) { cont ->
            playNext {
                cont.resume(it)
            }
        }
        addStep(runner) { cont ->
            playPrevious {
                cont.resume(it)
            }
        }
        uiScope.launch {
            runner.start()
        }
    }

    // Reads the current item and loads the animation file and image folder from the state's
    // resource. It plays once at normal speed. For example, entryFrames of [0, 60] plays frames 0
    // to 60 and reports true when it ends, while [30] or null reports true immediately without
    // playing anything.
    private fun playEntry(callback: (Boolean) -> Unit) {
        val current = viewModel.state.current()
        binding.currentTitleTv.text = current.title
        binding.currentDescTv.text = current.description
        binding.animationView.let {
            it.speed = 1F
            it.repeatCount = 0
            it.repeatMode = LottieDrawable.REVERSE
            val resource = viewModel.state.resource()
            it.imageAssetsFolder = resource.folder
            it.setAnimation(resource.file)
            resource.entryFrames?.let { frames ->
                if (frames.size > 1) {
                    it.setMinAndMaxFrame(frames[0], frames[1])
                    it.addAnimatorListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            // This clears every listener on the view, not just this one, so the
                            // step resumes only once and the next stage starts without leftover
                            // listeners.
                            it.removeAllAnimatorListeners()
                            callback(true)
                        }
                    })
                    it.playAnimation()
                } else {
                    callback(true)
                }
            } ?: run {
                callback(true)
            }
        }
    }

    // Moves the state forward with next(), then stops any animation still running. It replays a
    // slice of the composition that playEntry already loaded, using nextFrames with the same
    // two-value rule.
    private fun playNext(callback: (Boolean) -> Unit) {
        val current = viewModel.state.next()
        binding.currentTitleTv.text = current.title
        binding.currentDescTv.text = current.description
        binding.animationView.let {
            it.cancelAnimation()
            viewModel.state.resource().nextFrames?.let { frames ->
                if (frames.size > 1) {
                    it.setMinAndMaxFrame(frames[0], frames[1])
                    it.addAnimatorListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            it.removeAllAnimatorListeners()
                            callback(true)
                        }
                    })
                    it.playAnimation()
                } else {
                    callback(true)
                }
            } ?: run {
                callback(true)
            }
        }
    }

    // Moves the state back with previous() and plays the previousFrames slice of the composition
    // already loaded. As in the other stages, a null list or one with fewer than two values
    // reports true at once.
    private fun playPrevious(callback: (Boolean) -> Unit) {
        val current = viewModel.state.previous()
        binding.currentTitleTv.text = current.title
        binding.currentDescTv.text = current.description
        binding.animationView.let {
            it.cancelAnimation()
            viewModel.state.resource().previousFrames?.let { frames ->
                if (frames.size > 1) {
                    it.setMinAndMaxFrame(frames[0], frames[1])
                    it.addAnimatorListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            it.removeAllAnimatorListeners()
                            callback(true)
                        }
                    })
                    it.playAnimation()
                } else {
                    callback(true)
                }
            } ?: run {
                callback(true)
            }
        }
    }
}
