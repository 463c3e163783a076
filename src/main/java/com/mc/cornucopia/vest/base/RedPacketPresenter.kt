/*
 * Runs a money-earning screen by connecting view click and result listeners, LiveData observers
 * and chains of reward dialogs shown through DialogHelper. A draw picks one of three reward paths;
 * each path ends in advanceProgress, which counts stepCounter down, adds the award to
 * CornucopiaConfig and may open a guide dialog. displayedMoney and stepCounter are shared by the
 * listeners, observers and dialog callbacks. bind must run first, since it sets the view model,
 * lifecycle owner and fragment manager that the dialogs need. attachView must also run before any
 * observer fires, because every observer writes to mView.
 */
package com.mc.cornucopia.vest.base

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.launcher.ARouter
import com.dn.vi.app.cm.log.VLog
import com.mc.cpyr.lib_common.dialog.vest.AwardDialog
import com.mc.cpyr.lib_common.dialog.vest.AwardDoubleDialog
import com.mc.cpyr.lib_common.dialog.vest.AwardRedPacketDialog
import com.mc.cpyr.lib_common.dialog.vest.GuideDialogFragment
import com.mc.cpyr.lib_common.dialog.vest.OpenRedPacketDialog
import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog
import com.mc.cpyr.lib_common.dialog.vest.StageDialog
import com.mc.cpyr.lib_common.dialog.vest.UnRedPacketDialog
import com.mc.cpyr.lib_common.dialog.vest.WithdrawCashDialog
import com.mc.cpyr.lib_common.lottery.DialogHelper
import com.mc.cpyr.lib_common.base.BaseViewModel
import com.mc.cpyr.lib_common.page.config.CornucopiaConfig
import com.mc.cpyr.lib_common.tracking.GameReporter
import com.mc.cpyr.lib_common.stats.stage.StageReporter
import com.mc.cpyr.lib_common.util.EventTracker
import com.mc.cpyr.lib_common.util.TrackSource
import com.mc.cpyr.lib_coremodel.reward.CornucopiaViewModel

class RedPacketPresenter : RedPacketContract {
    companion object {
        /**
         * A getter, so a new scoped logger is requested on every access.
         */
        private val log: VLog.Logger
            get() = VLog.scoped("CornucopiaMainComponent")
    }

    private lateinit var vm: CornucopiaViewModel
    private lateinit var fm: FragmentManager
    private lateinit var mView: CornucopiaContract
    private lateinit var lifecycleOwner: LifecycleOwner

    /**
     * Holds the last animation target, not the value on screen; it is the start of the next
     * animation and feeds the amounts shown in the withdraw, red packet and un-red-packet dialogs.
     */
    private var displayedMoney = 66.01f
    /**
     * Counts down from 50 and wraps back to 50 after reaching 0; checkProgressMilestone reads it
     * as 50 minus the steps taken.
     */
    private var stepCounter = 50
    /**
     * Lazy, so it is built on the first dialog call; lifecycleOwner must already be bound by then.
     */
    private val mainComponent: DialogHelper by lazy { DialogHelper(lifecycleOwner) }

    private var tipEnabled = true
    private var startGuideEnabled = true

    private var makeMoneyClickListener: View.OnClickListener? = View.OnClickListener {
        GameReporter.reportMakeMoney()
        mView.onLotteryReady()
    }

    private var withdrawClickListener: View.OnClickListener? = View.OnClickListener {
        GameReporter.reportWithdrawClick()
        // The navigation result is used only to test whether the home route resolves to a
        // Fragment.
        val poll = ARouter.getInstance().build("/withdraw/pages/home").navigation()
        // Without a withdraw page the cash dialog is shown instead
        if (poll is Fragment) {
            ARouter.getInstance().build("/withdraw/pages/main").navigation()
        } else {
            mainComponent.showDialog(
                WithdrawCashDialog.newInstance(
                    displayedMoney,
                    CornucopiaConfig.instance().gameConfig()
                ),
                fm,
                "CornucopiaWithdrawCashDialog",
                WithdrawDismissListener
            )
        }
    }

    private var stageAwardClickListener: View.OnClickListener? = View.OnClickListener {
        vm.handleStageAward(it)
    }

    private object WithdrawDismissListener : (Int) -> Unit {
        override fun invoke(p1: Int) {
        }
    }


    private var makeMoneyResultListener: MakeMoneyResultListener? = object : MakeMoneyResultListener {
        override fun onMakeMoneyResult() {
            // An inclusive range, so 1, 2 and 3 are each drawn with equal chance.
            val step = (1..3).random()
            val awardMoney = CornucopiaConfig.instance().randomMoney()
            log.d("random red step ->$step")
            when (step) {
                1 -> {
                    // Falls back to 0 when the progress LiveData has no value yet.
                    showAwardDialogs(awardMoney, vm.progressLiveData().value?.stepCount ?: 0)
                }

                2 -> {
                    onLookVideo(awardMoney)
                }

                3 -> {
                    onOpenRedPacket(awardMoney)
                }
            }
        }

    }

    override fun getView(): CornucopiaContract? {
        return mView
    }

    /**
     * Clears only the presenter's four listener fields; it does not call the view's setters again.
     */
    override fun onDestroy() {
        stageAwardClickListener = null
        makeMoneyClickListener = null
        makeMoneyResultListener = null
        withdrawClickListener = null
    }

    override fun bind(vm: BaseViewModel, lifecycleOwner: LifecycleOwner, fm: FragmentManager) {
        this.fm = fm
        this.lifecycleOwner = lifecycleOwner
        // fm and lifecycleOwner are already assigned when this throws for a view model of another
        // type.
        this.vm = if (vm is CornucopiaViewModel) vm else throw Exception("vm need is CornucopiaViewModel!")
        observeViewModel()
    }

    override fun attachView(view: CornucopiaContract) {
        this.mView = view
        // Passes the current field values, so calling this after onDestroy hands the view nulls.
        bindViewListeners()
    }

    private fun showAwardDialogs(awardMoney: Float, stepCount: Int) {
        EventTracker.track(TrackSource.RED_PACKET)
        // For example, an award of 1.5 becomes 3.0, and that doubled amount is what
        // advanceProgress adds.
        val doubleAwardMoney = awardMoney.times(2)
        // The three dialogs are added in this order, and the lambda advances progress when the
        // chain completes.
        mainComponent.showAll(
            DialogHelper.Builder().apply {
                add(AwardRedPacketDialog.FACTORY.newInstance(stepCount), "CornucopiaAwardRedPacketDialog")
                add(AwardDoubleDialog.newInstance(awardMoney), "CornucopiaAwardRedPacketDoubleDialog")
                add(AwardDialog.factory.newInstance(doubleAwardMoney, 2), "CornucopiaAwardDialog")
            },
            fm,
            {
                advanceProgress(doubleAwardMoney)
            }
        )
    }


    private fun animateMoney(from: Float, to: Float) {
        val valueAnim = ValueAnimator.ofFloat(from, to)
        // The safe call on a value that cannot be null has no effect; each frame formats the
        // animated value with convertMoney.
        valueAnim?.addUpdateListener {
            val animatedValue = it.animatedValue as Float
            mView.setMoney(CornucopiaConfig.instance().convertMoney(animatedValue))
        }
        valueAnim.duration = 500
        valueAnim.interpolator = DecelerateInterpolator()
        valueAnim.start()
        // Set when the animation starts, not when it ends, so a second change during the 500 ms
        // starts from this target.
        displayedMoney = to
        val stage = vm.progressLiveData().value?.stage
        if (stage != null) {
            // With threshold 70, a target of 72 sets the reached tip; a target of 65 sets the
            // remaining-amount tip with 5 formatted by convertMoney.
            if (to >= stage.threshold) {
                vm.tipsLiveData().setValue("已赚" + stage.threshold + "元,点击开红包")
            } else {
                vm.tipsLiveData().setValue("再赚" + CornucopiaConfig.instance().convertMoney(stage.threshold - to) + "元开红包")
            }
            log.i("start progress anim")
            // The target is truncated, so 69.9 is drawn as 69 against the threshold.
            mView.updateProgress(to.toInt(), stage.threshold)
        }
        vm.refreshRewards()
    }

    private fun showIdleGuide() {
        if (tipEnabled) {
            GameReporter.reportIdleGuide()
            showGuideDialogOf(1)
        }
    }

    private fun resetStepCount() {
        // 50 matches the starting value of stepCounter.
        mView.showCashCard(50)
    }

    private fun showGuideDialogOf(stage: Int) {
        val newInstance = GuideDialogFragment.newInstance(stage)
        // On dismiss, StageActionHandler reports the stage that was shown.
        mainComponent.showDialog(newInstance, fm, "GameGuideDialog", StageActionHandler(stage))
    }


    private fun showAwardDialog(awardMoney: Float, opt: Int) {
        mainComponent.showDialog(
            AwardDialog.factory.newInstance(awardMoney, opt),
            fm,
            "CornucopiaAwardDialog"
        ) {
            advanceProgress(awardMoney)
        }
    }

    /**
     * Stage 0 reports stage one and stage 1 reports stage two; other stages and the callback
     * argument are ignored.
     */
    private class StageActionHandler(private val stage: Int) : (Int) -> Unit {
        override fun invoke(p1: Int) {
            when (stage) {
                0 -> {
                    StageReporter.reportStageOne()
                }

                1 -> {
                    StageReporter.reportStageTwo()
                }
            }
        }

    }

    private object RedPacketDismissListener : (Int) -> Unit {
        override fun invoke(p1: Int) {
        }

    }

    private object UnRedPacketDismissListener : (Int) -> Unit {
        override fun invoke(p1: Int) {
        }
    }

    private fun advanceProgress(awardMoney: Float) {
        // For example, a counter at 1 drops to 0 and wraps to 50, which checkProgressMilestone
        // reads as 0 steps taken.
        stepCounter--
        if (stepCounter <= 0) {
            stepCounter = 50
        }
        // Changes the current progress object in place; when the LiveData holds no value, the step
        // is not stored there.
        vm.progressLiveData().value?.setStep(stepCounter)
        CornucopiaConfig.instance().updateMoney(awardMoney)
        mView.setCountDown(stepCounter)
        // Runs after the counter update, so the check sees the new step.
        checkProgressMilestone()
    }

    private fun onOpenRedPacket(awardMoney: Float) {
        EventTracker.track(TrackSource.OPEN_RED_PACKET)
        showOpenRedPacketDialog(awardMoney)
    }

    private fun showRedPacketDialog(redPacketMoney: Float, awardMoney: Float, status: Int) {
        mainComponent.showDialog(
            RedPacketDialog.newInstance(redPacketMoney, awardMoney, status),
            fm, "CornucopiaRedPacketDialog",
            RedPacketDismissListener
        )
    }

    // Every 5th step shows the start guide, otherwise every 8th step the idle guide
    private fun checkProgressMilestone() {
        // Counter 45 gives 5, so the start guide opens; 42 gives 8, so the idle guide opens; 10
        // gives 40, where the 5 rule wins; 50 gives 0, which also opens the start guide.
        val cur = 50 - stepCounter
        if (cur % 5 == 0) {
            showStartGuide()
        } else if (cur % 8 == 0) {
            showIdleGuide()
        }
    }

    private fun showStartGuide() {
        if (startGuideEnabled) {
            GameReporter.reportStartGuide()
            showGuideDialogOf(0)
        }
    }

    private fun observeViewModel() {
        vm.tipsLiveData().observe(lifecycleOwner) { tips ->
            mView.setStageTips(tips)
        }
        CornucopiaConfig.instance().moneyLiveData().observe(lifecycleOwner) { money ->
            log.d("myself money ->$money")
            // Animates from the last target to the new config money, then displayedMoney becomes
            // that money.
            animateMoney(displayedMoney, money)
        }

        vm.progressLiveData().observe(lifecycleOwner) {
            // Each progress emission animates to the config's next target and then replaces the
            // local counter with the emitted stepCount.
            animateMoney(displayedMoney, CornucopiaConfig.instance().nextTarget())
            stepCounter = it.stepCount
            mView.setCountDown(stepCounter)
        }
        vm.stageLiveData().observe(lifecycleOwner) { amount ->
            mainComponent.showDialog(
                StageDialog.newInstance("恭喜已赚${amount}元"),
                fm,
                "CornucopiaStageRedPacketDialog"
            ) {
                // Amounts 70, 80 and 88 move the stage threshold to 80, 88 and 100; any other
                // amount leaves it unchanged but still opens the red packet dialog below.
                when (amount) {
                    70 -> {
                        vm.progressLiveData().value?.stage?.updateProgress(80)
                        mView.updateProgress(displayedMoney.toInt(), 80)
                    }

                    80 -> {
                        vm.progressLiveData().value?.stage?.updateProgress(88)
                        mView.updateProgress(displayedMoney.toInt(), 88)
                    }

                    88 -> {
                        vm.progressLiveData().value?.stage?.updateProgress(100)
                        mView.updateProgress(displayedMoney.toInt(), 100)
                    }
                }
                val rand = CornucopiaConfig.instance().randomMoney()
                // The total is computed from displayedMoney before updateMoney adds rand.
                showRedPacketDialog(rand, displayedMoney + rand, 100)
                CornucopiaConfig.instance().updateMoney(rand)
            }
        }
        vm.unRedPacketLiveData().observe(lifecycleOwner) {
            // Shows the current displayedMoney together with the emitted value.
            mainComponent.showDialog(
                UnRedPacketDialog.newInstance(displayedMoney, it), fm,
                "CornucopiaUnRedPacketDialog", UnRedPacketDismissListener
            )
        }
    }

    private fun showOpenRedPacketDialog(awardMoney: Float) {
        // The dialog receives the amount already formatted by convertMoney; closing it leads to
        // the award dialog with option 2, whose dismissal then advances progress.
        mainComponent.showDialog(
            OpenRedPacketDialog.FACTORY.newInstance(CornucopiaConfig.instance().convertMoney(awardMoney)),
            fm,
            "CornucopiaOpenRedPacketDialog",
            onDismiss = {
                showAwardDialog(awardMoney, 2)
            }
        )
    }

    private fun bindViewListeners() {
        mView.setStageAwardClickListener(stageAwardClickListener)
        mView.setMakeMoneyClickListener(makeMoneyClickListener)
        mView.setMakeMoneyClickResultListener(makeMoneyResultListener)
        mView.setWithdrawClickListener(withdrawClickListener)
        // Resets the cash card each time a view is attached.
        resetStepCount()
    }

    private fun onLookVideo(awardMoney: Float) {
        EventTracker.track(TrackSource.LOOK_VIDEO)
        // Option 1 marks the video path; the open red packet path passes 2.
        showAwardDialog(awardMoney, 1)
    }
}
