package com.vellafen.openlib.util.config

/**
 * Switches of the open library's pages.
 */
object OpenConfig {
    /**
     * Whether the calendar list only scrolls; when false the page under it can be pulled over it.
     * No configuration sets it, so the pull cover is on.
     */
    @JvmStatic
    fun isScrollEnabled(): Boolean = false
}
