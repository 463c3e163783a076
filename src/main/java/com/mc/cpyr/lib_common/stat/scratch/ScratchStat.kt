/*
 * Each call sends one fixed event name to the shared reporter: one when the page shows and one
 * when scratching starts.
 */
package com.mc.cpyr.lib_common.stat.scratch

import com.tz.gg.appproxy.EventReporter

/**
 * The scratch card page's events.
 */
object ScratchStat {
    @JvmStatic
    fun onScratchPageShow() = EventReporter.report("scratchcard_show")

    @JvmStatic
    fun onScratchStart() = EventReporter.report("scratchcard_click")
}
