/*
 * Names the sources of a tracked action, each carrying a label string.
 */
package com.mc.cpyr.lib_common.util;

public enum TrackSource {
    SUSPENSE("floatcoin"),
    MAKE_MONEY("make_money"),
    MAKE_MONEY_TASK("make_money_task"),
    RED_PACKET("god_wealth"),
    LOOK_VIDEO("watch_video"),
    OPEN_RED_PACKET("lucky_redpackage"),
    TASK("task"),
    ICON("icon"),
    DIALOG("dialog"),
    UNLOCK("unlock"),
    TAB("tab");

    private String value;

    TrackSource(String label) {
        this.value = label;
    }

    /**
     * Returns the label string the constant was declared with.
     */
    public final String getValue() {
        return this.value;
    }
}
