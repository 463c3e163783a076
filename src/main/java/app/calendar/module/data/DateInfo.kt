package app.calendar.module.data

import java.util.Calendar
import java.util.Date

/**
 * A picked day: month is 1-based, week is the Chinese weekday character (一 … 日).
 */
class DateInfo(val year: Int, val month: Int, val day: Int, val week: String, val date: Date) {
    companion object {
        private val WEEKS = arrayOf("日", "一", "二", "三", "四", "五", "六")

        @JvmStatic
        fun from(calendar: Calendar): DateInfo = DateInfo(
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH] + 1,
            calendar[Calendar.DAY_OF_MONTH],
            WEEKS[calendar[Calendar.DAY_OF_WEEK] - 1],
            calendar.time
        )
    }
}
