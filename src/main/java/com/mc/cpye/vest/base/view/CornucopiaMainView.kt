/*
 * Builds and drives a RelativeLayout home screen that a presenter controls through
 * CornucopiaContract: it sets texts, visibility and click listeners, and starts animations on
 * request. Construction inflates the data-binding layout into this view, fills a marquee with
 * generated winner messages, wires two icon clicks and starts an endless rotation of the left
 * icon. onLotteryReady disables the action button and plays the main animation; the shared
 * animatorListener re-enables the button when it ends and calls the result listener. showCashCard
 * adds floating money views built by a lazily created factory, and setCountDown updates only the
 * last one kept.
 */
package com.mc.cpye.vest.base.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.CycleInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.RotateAnimation
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.dn.vi.app.cm.log.VLog
import com.mc.cornucopia.vest.base.CornucopiaContract
import com.mc.cornucopia.vest.base.MakeMoneyResultListener
import com.mc.cornucopia.vest.base.R
import com.mc.cpye.vest.base.binding.HomeContentBaseBinding
import com.mc.cpyr.lib_common.lottery.LotteryLauncher
import com.mc.cpyr.lib_common.tracking.GameReporter
import com.mc.cpyr.lib_common.util.EventTracker
import com.mc.cpyr.lib_common.util.TrackSource
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView
import com.mc.cpyr.lib_common.widgets.suspense.SuspenseMoneyFactory
import com.mc.cpyr.lib_common.widgets.suspense.SuspenseMoneyView
import com.tz.gg.pipe.h5.H5Play

class CornucopiaMainView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), CornucopiaContract {
    /**
     * Assigned in inflateBinding, which init calls before initViews, so every binding access after
     * construction finds it set.
     */
    private lateinit var binding: HomeContentBaseBinding

    /**
     * Built lazily on first use, which is after construction, so the suspenseListener declared
     * further down is already initialized when the builder reads it.
     */
    private val suspenseFactory: SuspenseMoneyFactory by lazy {
        SuspenseMoneyFactory.Builder().apply {
            setOffset(130)
            setBaseX(80)
            setBaseY(2)
            setListener(suspenseListener)
        }.build(context)
    }

    /**
     * Keeps only the bottom-left view from showCashCard, because that is the only view
     * setCountDown updates; the top-left view is not kept.
     */
    private var suspenseMoneyView: SuspenseMoneyView? = null

    /**
     * Kept so it can be cancelled on detach and restarted on attach.
     */
    private var rotationAnimator: ObjectAnimator? = null

    private var makeMoneyResultListener: MakeMoneyResultListener? = null

    /**
     * Calls VLog.scoped again on every access instead of caching the logger.
     */
    private val log: VLog.Logger
        get() {
            return VLog.scoped("CornucopiaMainView")
        }

    /**
     * Runs before the property initializers further down, such as suspenseListener and
     * animatorListener, so nothing called from here may use them.
     */
    init {
        inflateBinding()
        initViews()
    }

    private fun initViews() {
        val messages = buildWinnerMessages()
        binding.marqueeView.startWithList(messages)

        binding.leftIcon.setOnClickListener {
            GameReporter.lotteryIconClicked()
            EventTracker.track(TrackSource.ICON)
            LotteryLauncher.launch()
        }

        binding.badgeIcon.setOnClickListener {
            GameReporter.adClicked()
            // A result that is not an H5Play becomes null, and play only runs when the context is
            // an Activity.
            val h5Play =
                (ARouter.getInstance().build("/h5/play").navigation() as? H5Play)
            (context as? android.app.Activity)?.let { h5Play?.play(it) }
        }
        // Each 2-second pass moves through 360, then -45, then 0 degrees of rotation.
        startRotation(binding.leftIcon, 360f, -45f, 0f)
    }

    private fun inflateBinding() {
        // attachToRoot is true, so the layout's views become direct children of this
        // RelativeLayout.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.home_content_base,
            this,
            true
        )
    }

    // Random winner notices with masked phone numbers for the marquee.
    private fun buildWinnerMessages(): ArrayList<String> {
        val winnerMessages = ArrayList<String>()
        val numberRange = 0..9
        // Builds 26 messages, each with fresh random digits.
        repeat(26) {
            var first = numberRange.random()
            // Folds 0, 1, 2 and 4 into 3, so the digit after the leading 1 is always 3, 5, 6, 7, 8
            // or 9, and 3 comes up half the time.
            if (first == 0 || first == 1 || first == 2 || first == 4) {
                first = 3
            }
            // Joins the prefix, the digit 1, two digits, four asterisks and four digits, then the
            // suffix; for example, first 0 becomes 3 and gives a number shaped like 13x****xxxx.
            val message = StringBuilder().apply {
                append("恭喜用户1")
                    .append(first)
                    .append(numberRange.random())
                    .append("****")
                    .append(numberRange.random())
                    .append(numberRange.random())
                    .append(numberRange.random())
                    .append(numberRange.random())
                    .append("提现100元")
            }
            winnerMessages.add(message.toString())
        }
        return winnerMessages
    }

    private fun startMainIconAnimation() {
        shakeView(binding.rightIcon, 3f) {}
        // The listener is added after playback starts, once: its onAnimationEnd re-enables the
        // button and calls makeMoneyResultListener.
        binding.animationView.playAnimation()
        // Removing before adding means repeated onLotteryReady calls never stack duplicate
        // listeners.
        binding.animationView.removeAnimatorListener(animatorListener)
        binding.animationView.addAnimatorListener(animatorListener)
    }

    private val suspenseListener = SuspenseMoneyView.OnMoneyClickListener { _, tag, _, fromSuspense ->
        if (tag.isNotEmpty()) {
            binding.actionButton.performClick()
        }
        // fromSuspense decides whether the tap is reported as a suspense click or tracked as a
        // make-money tap.
        if (fromSuspense) {
            GameReporter.suspenseClicked()
            EventTracker.track(TrackSource.SUSPENSE)
        } else {
            EventTracker.track(TrackSource.MAKE_MONEY)
        }
    }

    private fun createSuspenseView(
        value: String,
        tag: String,
        position: SuspenseMoneyFactory.Position,
        startDelay: Int,
        needCount: Boolean
    ): SuspenseMoneyView {
        val view = suspenseFactory.createMoneyView(
            value,
            tag,
            position,
            startDelay,
            needCount
        )
        // Each call adds another child to this layout and none are ever removed, so repeated
        // showCashCard calls add more views.
        addView(view)
        return view
    }

    private fun startRotation(view: View, vararg values: Float) {
        // values are spread as keyframes; the animation restarts from the first value every 2000
        // ms, with no end.
        val animator = ObjectAnimator.ofFloat(view, "rotation", *values).apply {
            duration = 2000
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            interpolator = AccelerateDecelerateInterpolator()
        }
        rotationAnimator = animator
        animator.start()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The animator already runs from construction, so this only restarts it after a detach has
        // cancelled it.
        rotationAnimator?.let { if (!it.isStarted) it.start() }
    }

    override fun onDetachedFromWindow() {
        rotationAnimator?.cancel()
        super.onDetachedFromWindow()
    }

    private fun animateProgress(progressBar: ProgressBar, target: Int, max: Int) {
        progressBar.clearAnimation()
        // Zero or negative targets leave the bar as it is; updateProgress still sets the value
        // directly.
        if (target <= 0) return
        progressBar.max = max
        // For target 40 and max 100 the bar counts 0 to 40 over 1500 ms, slowing as it nears the
        // end.
        val animator = ValueAnimator.ofInt(0, target).apply {
            duration = 1500
            interpolator = DecelerateInterpolator()
            repeatCount = 0
            addUpdateListener { animation ->
                val animatedValue = animation.animatedValue as Int
                progressBar.progress = animatedValue
                // Cancels as soon as the target value is reached.
                if (animatedValue == target) {
                    cancel()
                }
            }
        }
        animator.start()
    }

    private fun shakeView(view: View, cycleCount: Float, action: () -> kotlin.Unit) {
        view.clearAnimation()
        // Rotates up to 20 degrees about the view's center; CycleInterpolator swings it back and
        // forth cycleCount times over the 1000 ms duration.
        val shake = RotateAnimation(
            0f,
            20f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            interpolator = CycleInterpolator(cycleCount)
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}
                override fun onAnimationRepeat(animation: Animation?) {}
                override fun onAnimationEnd(animation: Animation?) {
                    action()
                }
            })
        }
        shake.duration = 1000
        // The animation is attached to the view rather than started here; action runs from its
        // onAnimationEnd.
        view.animation = shake
    }

    private val animatorListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {
            // Only a natural end re-enables the button; onAnimationCancel does nothing, so a
            // cancelled run leaves it disabled.
            setGetMoneyEnabled(true)
            makeMoneyResultListener?.onMakeMoneyResult()
        }

        override fun onAnimationCancel(animation: Animator) {}
    }

    private fun setGetMoneyEnabled(isEnabled: Boolean) {
        binding.actionButton.isEnabled = isEnabled
    }

    override fun getView(): ViewGroup {
        return this
    }

    override fun setLotteryVisibility(visible: Boolean) {
        binding.group.visibility = if (visible) VISIBLE else GONE
    }

    override fun setPhoneVisibility(visible: Boolean) {
        binding.badgeIcon.visibility = if (visible) VISIBLE else GONE
    }

    override fun setMakeMoneyClickListener(listener: View.OnClickListener?) {
        binding.actionButton.setOnClickListener(listener)
    }

    override fun setMakeMoneyClickResultListener(listener: MakeMoneyResultListener?) {
        makeMoneyResultListener = listener
    }

    override fun setMoney(money: CharSequence) {
        binding.titleText.text = money
    }

    override fun setStageTips(tips: String) {
        binding.subtitleText.text = tips
    }

    override fun setStageAwardClickListener(listener: View.OnClickListener?) {
        binding.closeIcon.setOnClickListener(listener)
    }

    /**
     * The button stays disabled from here until the animation ends and animatorListener turns it
     * back on.
     */
    override fun onLotteryReady() {
        startMainIconAnimation()
        setGetMoneyEnabled(false)
    }

    override fun updateProgress(progress: Int, max: Int) {
        log.d("start progress anim")
        animateProgress(binding.progressBar, progress, max)
        // Sets the final value right after starting the animation, which then moves the bar up
        // from 0 on each frame.
        binding.progressBar.progress = progress
    }

    override fun setWithdrawClickListener(listener: View.OnClickListener?) {
        binding.container.setOnClickListener(listener)
    }

    override fun showCashCard(delay: Int) {
        // The top-left view starts without delay or countdown and is not kept; the bottom-left one
        // uses the given delay and shows a countdown.
        createSuspenseView("领现金", "", SuspenseMoneyFactory.Position.TOP_LEFT, 0, false)
        suspenseMoneyView = createSuspenseView(
            "",
            "",
            SuspenseMoneyFactory.Position.BOTTOM_LEFT,
            delay,
            true
        )
    }

    override fun setCountDown(countDown: Int) {
        // Does nothing until showCashCard has set suspenseMoneyView.
        suspenseMoneyView?.setCountDownGroup(countDown)
    }
}
