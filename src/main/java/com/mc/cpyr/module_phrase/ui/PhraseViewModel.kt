/*
 * Holds the quiz state. On creation it posts the stored counters and builds a question on the io
 * dispatcher, then publishes it through phraseData while current keeps the answer key.
 * selectAnswer scores a tap against current, saves the day and total counters, posts the outcome
 * and starts the next question. LiveData values are set directly, so these methods run on the main
 * thread.
 */
package com.mc.cpyr.module_phrase.ui

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mc.cpyr.lib_common.lottery.LotteryType
import com.mc.cpyr.lib_common.page.config.CornucopiaConfig
import com.mc.cpyr.module_phrase.config.PhraseConfigStore
import com.mc.cpyr.module_phrase.config.PhraseProvider
import com.mc.cpyr.module_phrase.config.impl.PhraseProviderImpl
import com.mc.cpyr.module_phrase.data.AnswerItem
import com.mc.cpyr.module_phrase.data.PhraseData
import com.mc.cpyr.module_phrase.data.PhraseItem
import com.mc.cpyr.module_phrase.data.PhraseProgress
import com.mc.cpyr.module_phrase.data.PhraseSelection
import com.mc.cpyr.module_phrase.db.entity.Phrase
import com.mc.cpyr.module_phrase.reward.RewardDialogHelper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.random.Random

/**
 * The idiom quiz: a 4x4 grid with a vertical idiom in the first column and a horizontal one
 * crossing it, one of their characters blank, and eight candidate characters. Each answer uses one
 * of the day's answers; a right one fills the blank and counts towards the total and the next
 * reward (one every REWARD_STEP right answers). Then the next question comes.
 */
class PhraseViewModel(
    private val provider: PhraseProvider,
    private val configStore: PhraseConfigStore,
    private val random: Random,
    private val io: CoroutineDispatcher,
) : ViewModel() {

    /**
     * Keeps what scoring needs: the phrase, whose vertical idiom is passed on so the next question
     * avoids it, the blank's grid index, the right candidate and the blank's cell.
     */
    private class Question(val phrase: Phrase, val blankPosition: Int, val answer: AnswerItem, val cell: PhraseItem)

    private val phraseData = MutableLiveData<PhraseData>()
    private val progress = MutableLiveData<PhraseProgress>()
    private val phraseSelection = MutableLiveData<PhraseSelection>()
    private val answerStatus = MutableLiveData<Int>()
    private val rightCount = MutableLiveData<Int?>()
    /**
     * Null until the first build finishes and again from an answer until the next question
     * arrives, so taps in those gaps are ignored.
     */
    private var current: Question? = null

    init {
        configStore.checkConfig()
        postProgress()
        nextQuestion()
    }

    fun getPhraseData(): LiveData<PhraseData> = phraseData
    fun getProgress(): LiveData<PhraseProgress> = progress
    fun getPhraseSelection(): LiveData<PhraseSelection> = phraseSelection
    fun getAnswerStatus(): LiveData<Int> = answerStatus
    fun getRightCount(): LiveData<Int?> = rightCount

    /** The candidate that fills the blank of the question on screen. */
    fun getCurrentAnswer(): AnswerItem? = current?.answer

    fun selectAnswer(activity: FragmentActivity, item: AnswerItem) {
        val question = current ?: return
        configStore.checkConfig()
        val day = configStore.dayConfig
        // No answers left today: the tap counts for nothing.
        if (day.usedCount >= day.totalCount) return
        val total = configStore.totalConfig
        day.usedCount += 1
        total.answerCount += 1
        total.lastAnswerTime = System.currentTimeMillis()
        val right = item.text == question.answer.text
        if (right) {
            day.rightCount += 1
            day.rewardProgress += 1
            total.rightCount += 1
            // Marks the cell inside the list phraseData already holds, before phraseSelection
            // tells the page which position changed.
            question.cell.isFilled = true
        }
        configStore.saveDayConfig(day)
        configStore.saveTotalConfig(total)
        current = null
        postProgress()
        if (right) {
            phraseSelection.value = PhraseSelection(question.blankPosition)
            answerStatus.value = STATUS_RIGHT
            rightCount.value = day.rightCount
        } else {
            answerStatus.value = STATUS_WRONG
        }
        // Passing the vertical idiom makes the provider step to the next row if its pick lands on
        // the same one.
        nextQuestion(question.phrase.vertical)
    }

    /** Claims the reward once REWARD_STEP right answers are counted: the gold dialog, then the money. */
    fun receiveReward(activity: FragmentActivity) {
        if (configStore.dayConfig.rewardProgress < REWARD_STEP) return
        RewardDialogHelper.Builder().setListener(object : RewardDialogHelper.RatioListener {
            override fun onRatio(ratio: Float) {
                val day = configStore.dayConfig
                // Only one step is spent, so any surplus carries over: 7 right answers leave 2
                // after a claim.
                day.rewardProgress -= REWARD_STEP
                configStore.saveDayConfig(day)
                CornucopiaConfig.getInstance().saveAwardMoney(ratio)
                postProgress()
                answerStatus.value = STATUS_REWARD
            }

            override fun onPageScrolled(offset: Float, offsetPixels: Int, type: LotteryType) {}
        }).build().showGoldReward(activity)
    }

    private fun postProgress() {
        val day = configStore.dayConfig
        progress.value = PhraseProgress(
            PhraseProgress.UserStat(configStore.totalConfig.rightCount),
            PhraseProgress.DayProgress(day.totalCount, day.usedCount, day.rewardProgress)
        )
    }

    /**
     * If no phrase is found, the launch ends without touching phraseData or current, so no
     * question is shown.
     */
    private fun nextQuestion(previous: String = "") {
        viewModelScope.launch {
            val question = withContext(io) { buildQuestion(previous) } ?: return@launch
            current = question.first
            phraseData.value = question.second
        }
    }

    private fun buildQuestion(previous: String): Pair<Question, PhraseData>? {
        val views = arrayOf("AADetail", "ABDetail", "ACDetail", "ADDetail")
        // Tries a random view at a random place first, then the provider's own random pick; null
        // from both ends the build.
        val phrase = provider.queryDao(PhraseProviderImpl.VERSION, views[random.nextInt(views.size)], previous, random.nextFloat())
            ?: provider.getPhraseDao() ?: return null
        val cells = Array(GRID) { "" }
        // Places the vertical idiom down column 0 at indexes 0, 4, 8 and 12, and the horizontal
        // one along row crossRow, rewriting the shared first cell. With crossRow 2, the used cells
        // are 0, 4, 8, 9, 10, 11 and 12.
        phrase.vertical.forEachIndexed { row, ch -> cells[row * COLUMNS] = ch.toString() }
        phrase.horizontal.forEachIndexed { col, ch -> cells[phrase.crossRow * COLUMNS + col] = ch.toString() }
        val used = cells.indices.filter { cells[it].isNotEmpty() }
        val blank = used[random.nextInt(used.size)]
        val rightText = cells[blank]
        val phraseList = cells.mapIndexed { i, text -> PhraseItem(text, i == blank) }
        // Starts with the right character, then adds characters from up to eight random idioms
        // until eight distinct ones are held. Repeats are dropped, so a few short idioms yield
        // fewer than eight candidates.
        val candidates = linkedSetOf(rightText)
        for (idiom in provider.loadPhrases(PhraseProviderImpl.VERSION, null, ANSWERS, 0f)) {
            for (ch in idiom) if (candidates.size < ANSWERS) candidates.add(ch.toString())
        }
        val texts = candidates.shuffled(random)
        val answerList = texts.mapIndexed { i, text -> AnswerItem(i, text) }
        // Cannot fail, because the right text is in the set and shuffling keeps every element.
        val answer = answerList.first { it.text == rightText }
        return Question(phrase, blank, answer, phraseList[blank]) to PhraseData(phraseList, answerList)
    }

    companion object {
        /**
         * Right answers needed per reward. The STATUS values are what answerStatus takes for a
         * wrong answer, a right answer and a claimed reward.
         */
        const val REWARD_STEP = 5
        const val STATUS_WRONG = 0
        const val STATUS_RIGHT = 1
        const val STATUS_REWARD = 2
        private const val COLUMNS = 4
        private const val GRID = 16
        private const val ANSWERS = 8
    }
}
