package app.calendar.module.stat.event

import android.util.Log

/**
 * Stand-in for the calendar page's analytics events (the analytics back end is not served): each
 * event is only logged.
 */
object Tracker {
    private fun event(name: String) {
        Log.d("CalendarTracker", name)
    }

    @JvmStatic fun onCoverPulled() = event("cover_pulled")
    @JvmStatic fun onTimeClick() = event("time_click")
    @JvmStatic fun onStarClick() = event("star_click")
    @JvmStatic fun onConstellationClick() = event("constellation_click")
    @JvmStatic fun onKnowledgeClick() = event("knowledge_click")
    @JvmStatic fun onRefresh() = event("refresh_click")
}
