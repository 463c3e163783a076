package com.mc.cpyr.lib_coremodel.reward

import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dn.vi.app.base.app.AppContextHolder
import com.mc.cpyr.lib_common.base.BaseViewModel
import com.mc.cpyr.lib_common.lottery.LotteryType
import com.mc.cpyr.lib_common.page.config.CornucopiaConfig
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The scratch card game. Each scratched card draws one award: a red packet (money, opened in its
 * dialog), gold (coins) or a gift bag (money, given after a reward video). The cards scratched today
 * are counted in the store; the count picks the next card's style (five styles, in turn) and
 * starts from zero each day.
 */
class ScratchersViewModel : BaseViewModel() {

    private val messages = MutableLiveData(buildMessages())
    private val loadingState = MutableLiveData(false)
    private val videoAdEvent = MutableLiveData<LotteryType>()
    private val redPacketAward = MutableLiveData<Float>()
    private val goldAward = MutableLiveData<Float>()
    private val giftBagAward = MutableLiveData<Float>()

    fun getMessages(): LiveData<ArrayList<String>> = messages

    fun getLoadingState(): LiveData<Boolean> = loadingState

    fun getVideoAdEvent(): LiveData<LotteryType> = videoAdEvent

    fun getRedPacketAward(): LiveData<Float> = redPacketAward

    fun getGoldAward(): LiveData<Float> = goldAward

    fun getGiftBagAward(): LiveData<Float> = giftBagAward

    /** The style of the card to scratch next, 0 to 4. */
    fun getCardStyle(): Int = todayCount() % STYLES

    /** The card's animation ended: counts the card and draws its award. */
    fun onScratchAnimEnd(view: View) {
        saveCount(todayCount() + 1)
        when (LotteryType.values()[(0 until LotteryType.values().size).random()]) {
            LotteryType.REDPACKET -> receiveAward(LotteryType.REDPACKET)
            LotteryType.GOLD -> receiveAward(LotteryType.GOLD)
            LotteryType.GIFTBAG -> videoAdEvent.value = LotteryType.GIFTBAG
        }
    }

    /** Gives the award of the kind: the money or coins are added, then the award is shown. */
    fun receiveAward(type: LotteryType) {
        val config = CornucopiaConfig.getInstance()
        when (type) {
            LotteryType.REDPACKET -> config.randomMoney().let { config.updateMoney(it); redPacketAward.value = it }
            LotteryType.GIFTBAG -> config.randomMoney().let { config.updateMoney(it); giftBagAward.value = it }
            LotteryType.GOLD -> config.randomCoin().let { config.addCoin(it); goldAward.value = it }
        }
    }

    private fun prefs() = AppContextHolder.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    private fun today() = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())

    /** Cards scratched today. */
    fun todayCount(): Int = if (prefs().getString(KEY_DAY, "") == today()) prefs().getInt(KEY_COUNT, 0) else 0

    private fun saveCount(count: Int) {
        prefs().edit().putString(KEY_DAY, today()).putInt(KEY_COUNT, count).apply()
    }

    private fun buildMessages(): ArrayList<String> {
        val list = ArrayList<String>()
        repeat(26) {
            list.add("恭喜用户1" + (3..9).random() + (0..9).random() + "****" + (1000..9999).random() + "刮中" + (1..100).random() + "元")
        }
        return list
    }

    companion object {
        private const val PREFS = "scratchers"
        private const val KEY_DAY = "day"
        private const val KEY_COUNT = "count"
        private const val STYLES = 5
    }
}
