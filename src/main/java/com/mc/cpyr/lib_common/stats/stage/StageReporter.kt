package com.mc.cpyr.lib_common.stats.stage

import com.tz.gg.appproxy.EventReporter

/**
 * Reports which guide stage of the money tab the player reached.
 */
object StageReporter {
    @JvmStatic
    fun reportStageOne() = EventReporter.report("stage_one")

    @JvmStatic
    fun reportStageTwo() = EventReporter.report("stage_two")
}
