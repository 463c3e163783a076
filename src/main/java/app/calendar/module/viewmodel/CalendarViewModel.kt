/*
 * The view model keeps the almanac page's state in LiveData and fills it from flows returned by a
 * suspend API. It remembers which day and constellation it last requested, so a change of day in
 * the shared store refetches only what changed. The store's date feed drives setSelected and then
 * refreshSelection for the model's whole life, while requestData reloads all three results
 * unconditionally.
 */
package app.calendar.module.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.calendar.coroutine.CalendarSuspendApi
import app.calendar.coroutine.Result
import app.calendar.coroutine.SuspendApiHolder
import app.calendar.module.data.CalendarStore
import app.calendar.module.data.DateInfo
import com.dn.vi.app.repo.kv.KvStore
import com.tool.calendar.data.entity.KnowledgeEntity
import com.tool.calendar.data.entity.LuckEntity
import com.tool.calendar.data.entity.YellowCalendarEntity
import com.vellafen.baselib.base.binding.BaseViewModel
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The almanac page's data: the almanac of the picked day, the luck of the picked constellation
 * and the knowledge tips, each from the calendar server through the repository (null when the
 * request failed). It follows the day picked in [CalendarStore].
 */
class CalendarViewModel : BaseViewModel() {
    private val api: CalendarSuspendApi = SuspendApiHolder().getApi()
    private val stars: List<Any> = listOf(
        "白羊座(3.21-4.19)", "金牛座(4.20-5.20)", "双子座(5.21-6.21)", "巨蟹座(6.22-7.22)",
        "狮子座(7.23-8.22)", "处女座(8.23-9.22)", "天秤座(9.23-10.23)", "天蝎座(10.24-11.22)",
        "射手座(11.23-12.21)", "摩羯座(12.22-1.19)", "水瓶座(1.20-2.18)", "双鱼座(2.19-3.20)"
    )
    /**
     * Starts from the stored constellation or, when none is stored, the first three characters of
     * the first list entry, "白羊座".
     */
    private val star = MutableLiveData(
        KvStore.INSTANCE.get(STAR_KEY)?.value ?: (stars[0] as String).substring(0, 3)
    )
    private val adShown = MutableLiveData<Boolean>()
    private val yellow = MutableLiveData<YellowCalendarEntity?>()
    private val luck = MutableLiveData<LuckEntity?>()
    private val knowledge = MutableLiveData<KnowledgeEntity?>()
    /**
     * Falls back to the current time when the store has no day yet.
     */
    private var selected: Date = CalendarStore.instance.dateLiveData().value?.date ?: Date()
    private var loadedDay: String? = null
    private var loadedStar: String? = null
    private val dateObserver = Observer<DateInfo> {
        setSelected(it.date)
        refreshSelection()
    }

    init {
        // observeForever has no lifecycle owner, so the observer stays registered until onCleared
        // removes it; without that removal the shared store would keep this view model alive.
        CalendarStore.instance.dateLiveData().observeForever(dateObserver)
    }

    override fun onCleared() {
        CalendarStore.instance.dateLiveData().removeObserver(dateObserver)
    }

    fun getStarList(): List<Any> = stars

    fun starLiveData(): MutableLiveData<String> = star

    fun adShownLiveData(): MutableLiveData<Boolean> = adShown

    fun yellowCalendar(): LiveData<YellowCalendarEntity?> = yellow

    fun luckLiveData(): LiveData<LuckEntity?> = luck

    fun knowledgeLiveData(): LiveData<KnowledgeEntity?> = knowledge

    fun setSelected(date: Date) {
        selected = date
    }

    /**
     * Reloads the almanac when the selected day changed or its last load failed and, when the
     * constellation changed or its luck failed to load, stores it and reloads its luck.
     */
    fun refreshSelection() {
        // Days are compared as yyyyMMdd strings in the default time zone, so two times on the same
        // calendar day count as unchanged.
        val day = dayOf(selected)
        if (day != loadedDay) loadYellow(day)
        val name = star.value
        if (name != null && name != loadedStar) {
            KvStore.INSTANCE.put(STAR_KEY, name)
            loadLuck(name)
        }
    }

    fun requestData() {
        loadYellow(dayOf(selected))
        star.value?.let { loadLuck(it) }
        loadKnowledge()
    }

    private fun loadYellow(day: String) {
        // Marked before the request so repeated refreshes do not fetch again; a failure clears the
        // mark so the next refresh retries.
        loadedDay = day
        viewModelScope.launch {
            api.getYellowCalendar(day).collect {
                yellow.value = (it as? Result.Success)?.value
                if (it is Result.Failure) loadedDay = null
            }
        }
    }

    private fun loadLuck(name: String) {
        loadedStar = name
        viewModelScope.launch {
            api.getLuck(name).collect {
                luck.value = (it as? Result.Success)?.value
                if (it is Result.Failure) loadedStar = null
            }
        }
    }

    private fun loadKnowledge() {
        viewModelScope.launch {
            api.getKnowledge().collect {
                knowledge.value = (it as? Result.Success)?.value
                // After each knowledge result, an adShown value of true is set back to false,
                // while null or false is left alone.
                if (adShown.value == true) adShown.value = false
            }
        }
    }

    private fun dayOf(date: Date): String = SimpleDateFormat("yyyyMMdd").format(date)

    companion object {
        private const val STAR_KEY = "calendar:star"
    }
}
