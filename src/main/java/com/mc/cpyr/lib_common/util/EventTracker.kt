package com.mc.cpyr.lib_common.util


/**
 * Tracks the game entries, and keeps the page and the source (which entry led the user to a reward)
 * that the game events are counted under; the trackers that report by source get the current one.
 */
object EventTracker {

    /** Other names the Java callers reach the same tracker by. */
    @JvmField
    val Companion = this

    @JvmField
    val Tracker = this

    @JvmField
    val tracker = this

    private var source: TrackSource = TrackSource.TAB

    @JvmStatic
    fun getSource(): TrackSource = source

    @JvmStatic
    fun setSource(trackSource: TrackSource) {
        source = trackSource
    }

    @JvmStatic
    var page: PageType? = null
        private set

    @JvmStatic
    fun track(event: TrackEvent) = onEvent(event.name.lowercase())

    /** Marks the source of what follows and counts it. */
    @JvmStatic
    fun track(trackSource: TrackSource) {
        source = trackSource
        onEvent("source_" + trackSource.value)
    }

    /** Runs a source-based tracker with the current source. */
    @JvmStatic
    fun track(reporter: (TrackSource) -> Unit) = reporter(source)

    @JvmStatic
    fun trackEvent(pageType: PageType) = enterPage(pageType)

    @JvmStatic
    fun init(pageType: PageType) = enterPage(pageType)

    @JvmStatic
    fun enterPage(pageType: PageType) {
        page = pageType
        onEvent("page_" + pageType.name.lowercase())
    }

    @JvmStatic
    fun onAdShowSuccess() = onEvent("ad_show_" + source.value)

    @JvmStatic
    fun onAdExposure() = onEvent("ad_exposure_" + source.value)

    private fun onEvent(name: String) {
        com.tz.gg.appproxy.EventTracker.onEvent(name)
    }
}
