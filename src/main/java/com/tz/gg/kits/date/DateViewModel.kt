/*
 * Exposes the time, date and weekday as read-only LiveData texts; refresh formats all three from
 * one Calendar, and init runs it once so observers get values at creation.
 */
package com.tz.gg.kits.date

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The header's clock: time (HH:mm), date (M月d日) and week day (星期X), as of creation and each
 * [refresh].
 */
class DateViewModel : ViewModel() {
    private val time = MutableLiveData<CharSequence>()
    private val date = MutableLiveData<CharSequence>()
    private val week = MutableLiveData<CharSequence>()

    init {
        refresh()
    }

    fun getTimeText(): LiveData<CharSequence> = time

    fun getDateText(): LiveData<CharSequence> = date

    fun getWeekText(): LiveData<CharSequence> = week

    /**
     * Uses setValue, so call it on the main thread; pass a Calendar to show another moment.
     */
    fun refresh(now: Calendar = Calendar.getInstance()) {
        time.value = SimpleDateFormat("HH:mm", Locale.CHINA).format(now.time)
        date.value = SimpleDateFormat("M月d日", Locale.CHINA).format(now.time)
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1 indexes WEEK_DAYS from 0; a
        // Wednesday gives 4 - 1 = 3.
        week.value = WEEK_DAYS[now.get(Calendar.DAY_OF_WEEK) - 1]
    }

    companion object {
        private val WEEK_DAYS = arrayOf("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")
    }
}
