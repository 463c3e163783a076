package com.mc.cpyr.lib_common.util

/**
 * The game entries whose opening is tracked.
 */
enum class TrackEvent {
    LOTTERY, PHRASE, SCRATCH
}
