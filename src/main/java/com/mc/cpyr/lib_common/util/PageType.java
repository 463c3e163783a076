package com.mc.cpyr.lib_common.util;

/**
 * The game page a user enters; EventTracker counts the events that follow under it.
 */
public enum PageType {
    CORNUCOPIA,
    LOTTERY,
    PHRASE,
    SCRATCH
}
