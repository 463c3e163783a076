package app.calendar.module.data

import androidx.lifecycle.MutableLiveData
import java.util.Calendar

/**
 * What the calendar pages share: the picked day (today at first) and the picked constellation's
 * entry.
 */
class CalendarStore private constructor() {
    private val date = MutableLiveData(DateInfo.from(Calendar.getInstance()))
    private val text = MutableLiveData<Any>()

    fun dateLiveData(): MutableLiveData<DateInfo> = date

    fun textLiveData(): MutableLiveData<Any> = text

    companion object {
        @JvmStatic
        val instance: CalendarStore by lazy { CalendarStore() }
    }
}
