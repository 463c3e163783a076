/*
 * Drives a phrase quiz screen: two four-column grids show the phrase cells and the answer choices,
 * with an optional money header and a banner ad above them. Observers on the activity-scoped
 * PhraseViewModel fill the adapters, update the counters, play coin animations and show a reward
 * ad on every fourth right answer. Answer taps and reward claims go back to the view model through
 * selectAnswer and receiveReward. Each new batch of phrase data restarts a five-second timer that
 * overlays a hint on the correct answer. Answering clears the hint, and onDestroyView cancels the
 * timer and drops the adapters so a recreated view builds them again.
 */
package com.mc.cpyr.module_phrase.ui

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.mc.cpyr.lib_common.ad.AdHelper
import com.mc.cpyr.lib_common.ext.startScaleAnim
import com.mc.cpyr.lib_common.http.NetworkUtil
import com.mc.cpyr.lib_common.page.config.CornucopiaConfig
import com.mc.cpyr.lib_common.router.CornucopiaRouter
import com.mc.cpyr.lib_common.tracking.GameReporter
import com.mc.cpyr.lib_common.util.CoinAnimHelper
import com.mc.cpyr.lib_common.util.EventTracker
import com.mc.cpyr.lib_common.util.GuideHelper
import com.mc.cpyr.lib_common.util.PageType
import com.mc.cpyr.lib_common.util.TextFormatter
import com.mc.cpyr.lib_common.util.ToastHelper
import com.mc.cpyr.lib_common.widgets.header.HeaderManager
import com.mc.cpyr.module_phrase.R
import com.mc.cpyr.module_phrase.base.BaseFragment
import com.mc.cpyr.module_phrase.data.AnswerItem
import com.mc.cpyr.module_phrase.databinding.FragmentMainBinding
import com.mc.cpyr.module_phrase.ui.adapter.AnswerAdapter
import com.mc.cpyr.module_phrase.ui.adapter.PhraseAdapter
import com.vellafen.api.ad.core.callback.status.AdStatus
import com.qq.z.xp.OhHEX
import com.tz.gg.appproxy.AppProxyConfig
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Registered under this ARouter path so it can be opened by the path string alone.
 */
@Route(path = "/phrase/new")
class PhraseFragment : BaseFragment<FragmentMainBinding>(), View.OnClickListener {
    // viewModel 绑定到 Activity
    private val viewModel: PhraseViewModel by lazy {
        ViewModelProvider(requireActivity(), PhraseViewModelFactory()).get(PhraseViewModel::class.java)
    }
    /**
     * Created on the first phrase emission and reset to null in onDestroyView.
     */
    private var phraseAdapter: PhraseAdapter? = null
    /**
     * Adds the hint overlay in animateAnswer and takes it away in removeRewardAnimation.
     */
    private val sharedViewModel: GuideHelper by lazy { GuideHelper() }
    private var answerAdapter: AnswerAdapter? = null
    /**
     * Overlay returned by showGuide; it is null while no hint is on screen.
     */
    private var rewardAnimation: View? = null
    //距离领奖还需答对的题数
    private var remainingRewardCount: Int? = Int.MAX_VALUE
    /**
     * The pending hint timer, kept so that at most one is running at a time.
     */
    private var showRightAnswerJob: Job? = null
    /**
     * Stays null when the header is hidden, so every header call made through ?. does nothing.
     */
    private var headerView: HeaderManager? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_main
    }

    /**
     * The recyclers and header are set up before initHeaderListeners, which needs headerView, and
     * before the observers, whose first emission needs the layout managers.
     */
    override fun initData() {
        //埋点器初始化
        EventTracker.init(PageType.PHRASE)
        Log.i("PhraseFragment", "initData: ")
        initRecyclers()
        initHeaderListeners()
        observeViewModel()
        GameReporter.reportPageShow()
        AdHelper.loadAd(
            "load_msg",
            binding.phraseAdLayout,
            this,
        ) {
            handleLoginEvent(it)
        }
    }

    /**
     * Only load success and failure are reported; every other status is ignored.
     */
    private fun handleLoginEvent(status: AdStatus) {
        when (status) {
            AdStatus.LOAD_SUCCESS -> {
                GameReporter.reportAdLoadSuccess()
            }

            AdStatus.LOAD_FAILED -> {
                GameReporter.reportAdLoadFailed()
            }

            else -> {}
        }
    }

    /**
     * Returns null when there is no current answer or no answer adapter yet; otherwise it looks up
     * the answer's item view in the answer grid.
     */
    private fun buildAnswerView(): View? {
        val curPracticeProgress = viewModel.getCurrentAnswer() ?: return null
        val adapter = answerAdapter ?: return null
        return adapter.findItemView(
            binding.phraseAnswerRecycler,
            curPracticeProgress.getPosition()
        )
    }

    private fun initHeaderListeners() {
        // Reports the click first; inside an OhHEX host it routes to /app/main and finishes the
        // host, otherwise it opens CornucopiaRouter.
        headerView?.getHeader()?.setGo2CornucopiaClickListener(View.OnClickListener {
            GameReporter.reportGo2CornucopiaClick()
            if(requireActivity() is OhHEX){
                ARouter.getInstance().build("/app/main").navigation()
                requireActivity().finish()
            }else{
                CornucopiaRouter.open()
            }
        })
        headerView?.getHeader()?.setWithdrawClickListener(View.OnClickListener {
            // The routed object is cast to DialogFragment, given the current money and a fill
            // amount of 100f, then shown.
            val dialog = ARouter.getInstance().build("/cornucopia/fmt/withdraw")
                .navigation() as DialogFragment
            val withdrawBundle = Bundle()
            withdrawBundle.putFloat("key_cur_money", CornucopiaConfig.getInstance().getCurrentMoney())
            withdrawBundle.putFloat("key_fill_money", 100f)
            dialog.arguments = withdrawBundle
            dialog.show(parentFragmentManager, "CornucopiaWithdrawCashDialog")
        })

        binding.phraseDayRewardRemainingCountTv.setOnClickListener(this)
    }

    /**
     * Without a network it only shows a toast, so a visible hint stays. The hint is removed before
     * the null check, so tapping an empty item still clears it.
     */
    inner class AnswerClickListener : AnswerAdapter.OnAnswerClickListener {
        override fun onAnswerClick(view: View, pos: Int, ele: AnswerItem?) {
            if (!isNetworkAvailable()) {
                Toast.makeText(requireContext(), getString(R.string.network_cnn_err), Toast.LENGTH_SHORT).show()
                return
            }
            removeRewardAnimation()
            if (ele == null) return
            GameReporter.reportAnswerClick()
            viewModel.selectAnswer(requireActivity(), ele)
        }
    }

    override fun onClick(view: View) {
        when (view) {
            binding.phraseDayRewardRemainingCountTv -> {
                // Claims only once the count is zero or less, for example reward progress 5 gives
                // 5 - 5 = 0; otherwise the tap does nothing.
                if(remainingRewardCount!! <= 0){
                    viewModel.receiveReward(requireActivity())
                }
            }
        }
    }

    /**
     * Passes the current overlay, possibly null, to removeGuide and then forgets it.
     */
    private fun removeRewardAnimation() {
        sharedViewModel.removeGuide(rewardAnimation)
        rewardAnimation = null
    }

    private fun initRecyclers() {
        binding.phraseRecycler.apply {
            layoutManager = GridLayoutManager(requireContext(), 4, RecyclerView.VERTICAL, false)
        }
        binding.phraseAnswerRecycler.apply {
            layoutManager = GridLayoutManager(requireContext(), 4, RecyclerView.VERTICAL, false)
        }

        // The config is refreshed before the hide check; when it hides the header, the return
        // leaves headerView null.
        AppProxyConfig.refresh()
        //满足条件时不加载顶部栏
        if (AppProxyConfig.shouldHideHeader()) {
            return
        }
        // Attaches into phraseHeader and styles it; the scale animation, bound to the view
        // lifecycle, runs only if the header is a View.
        headerView = HeaderManager().also {
            it.attach(requireContext(), binding.phraseHeader)
            it.getHeader()?.setImageBackgroundColor(R.color.color_FF863A)
            it.getHeader()?.setGo2CornucopiaBackground(R.mipmap.bg_phrase_go_cornucopia)
            it.getHeader()?.setTxColor(ContextCompat.getColor(requireContext(), R.color.color_333333))
            it.getHeader()?.let {header_item->
                if (header_item is View) {
                    header_item.startScaleAnim(
                        viewLifecycleOwner
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The balance is re-read each time the fragment resumes.
        refreshMoney()
    }

    private fun refreshMoney() {
        headerView?.getHeader()?.setMoney(CornucopiaConfig.getInstance().getMyselfMoney())
    }

    /**
     * Handles the reward ad's events: exposure is tracked, close refreshes the balance, and
     * dispose shows a failure toast.
     */
    private fun handleAwardEvent(status: AdStatus) {
        when (status) {
            AdStatus.EXPOSURE -> {
                EventTracker.onAdExposure()
            }
            AdStatus.CLOSE -> {
                refreshMoney()
            }
            AdStatus.DISPOSE->{
                //提示领取奖励失败
                val message = getString(R.string.get_award_err)
                ToastHelper.show(message)
            }
            else -> {}
        }
    }

    private fun observeViewModel() {
        // The first emission creates and attaches the adapters, and later ones only replace their
        // data; every emission restarts the hint timer.
        viewModel.getPhraseData().observe(viewLifecycleOwner) { list ->
            if (phraseAdapter == null) {
                phraseAdapter = PhraseAdapter(list.getPhraseList())
                binding.phraseRecycler.adapter = phraseAdapter
            } else {
                phraseAdapter?.updateData(list.getPhraseList())
            }
            //加载answer
            if (answerAdapter == null) {
                answerAdapter = AnswerAdapter(list.getAnswerList()).also {
                    binding.phraseAnswerRecycler.adapter = it
                    // The click listener is attached once, when the adapter is created.
                    it.setOnAnswerClickListener(AnswerClickListener())
                }
            } else {
                answerAdapter?.updateData(list.getAnswerList())
            }
            showRightAnswerDelay()
        }
        viewModel.getProgress().observe(viewLifecycleOwner) { options ->
            val data = options.getUserStat()
            showTotalRight(data.getTotalRightCount())
            val process = options.getDayProgress()
            // Clamped at zero: max 20 with 5 answered gives 15, and max 20 with 23 answered gives
            // 0.
            val curProcessDayResidue = if (process.getDayMaxCount() > process.getDayAnswerCount()) (process.getDayMaxCount() - process.getDayAnswerCount()) else 0
            showDayRemaining(curProcessDayResidue)
            // Five right answers make one reward, so reward progress 3 shows "2 more".
            val totalReward = 5
            updateRewardCount(totalReward - process.getRewardProgress())
        }
        viewModel.getPhraseSelection().observe(viewLifecycleOwner) { decision ->
            val option = decision.getPosition()
            if (option != null) {
                // Only the changed phrase cell is redrawn; a null position redraws nothing.
                phraseAdapter?.notifyItemChanged(option)
            }
        }
        viewModel.getAnswerStatus().observe(viewLifecycleOwner) { status ->
            refreshMoney()
            when (status) {
                1 -> {
                    //答对动画
                    val correctAnswerView = buildAnswerView()
                    // Five coins fly from the answered item to the header image; either end may be
                    // null if the item isn't found or the header is hidden.
                    CoinAnimHelper.playCoinFly(
                        binding.phraseRootLayout,
                        correctAnswerView,
                        headerView?.getHeader()?.headerImage,
                        5,
                        null
                    )
                }

                2 -> {
                    // For status 2 the coins start from the reward icon instead.
                    CoinAnimHelper.playCoinFly(
                        binding.phraseRootLayout,
                        binding.phraseRewardIv,
                        headerView?.getHeader()?.headerImage,
                        5,
                        null
                    )
                }
            }
        }
        viewModel.getRightCount().observe(viewLifecycleOwner) { isShow ->
            if (isShow != null && isShow != 0) {
                if((isShow % 4) == 0) {
                    AdHelper.showAd(
                        "extra_mfzs",
                        childFragmentManager
                    ) { event ->
                        handleAwardEvent(event)
                    }

                }
            }
        }
    }

    private fun showDayRemaining(day: Int) {
        // The day count is passed as the text to highlight inside the message.
        val msg = "今日剩余答题:${day}次"
        binding.phraseDayRemainingCountTv.text =
            TextFormatter.INSTANCE.highlight(msg, arrayOf("$day"), Color.parseColor("#9D380E"), true)
    }

    private fun showTotalRight(par: Int) {
        val msg = "累计答对:${par}题"
        binding.phraseTotalRightCountTv.text = TextFormatter.INSTANCE.highlight(msg, arrayOf("$par"), Color.parseColor("#9D380E"), true)
    }

    //提示正确答案
    private fun animateAnswer() {
        // Does nothing when the answer view can't be found; otherwise it overlays the guide on the
        // content layout, marks the current answer with setShowRight(true) and redraws that item.
        buildAnswerView()?.let {
            rewardAnimation = sharedViewModel.showGuide(
                binding.phraseContentLayout,
                it
            )
            viewModel.getCurrentAnswer()?.let { data ->
                data.setShowRight(true)
                answerAdapter?.notifyItemChanged(data.getPosition())
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling keeps a pending timer from calling animateAnswer against a destroyed view;
        // the adapters are dropped so the next view creates and attaches new ones.
        showRightAnswerJob?.cancel()
        removeRewardAnimation()
        phraseAdapter = null
        answerAdapter = null
    }

    //延时显示正确答案
    fun showRightAnswerDelay() {
        // Clears any shown hint and cancels the old timer before launching a new one on mainScope.
        // After 5000 ms it clears again and shows the hint.
        removeRewardAnimation()
        showRightAnswerJob?.cancel()
        showRightAnswerJob = mainScope.launch {
            delay(5 * 1000L)
            removeRewardAnimation()
            animateAnswer()
        }
    }


    private fun updateRewardCount(count: Int) {
        // Stored for onClick. Zero or less shows the claim label; otherwise the count is
        // highlighted in red.
        remainingRewardCount = count
        if (count <= 0) {
            binding.phraseDayRewardRemainingCountTv.text = "领取奖励"
        } else {
            val msg = "再答对${count}题领奖励"
            binding.phraseDayRewardRemainingCountTv.text =
                TextFormatter.INSTANCE.highlight(msg, arrayOf("$count"), Color.parseColor("#FE1C04"), true)
        }
    }


    private fun isNetworkAvailable(): Boolean {
        return NetworkUtil.isNetworkAvailable()
    }

}
