package com.mc.cpyr.lib_common;

/**
 * Layouts of the module that its code inflates by these names.
 */
public final class LayoutIdResources {
    public static final int cashProgress = R.layout.libcommon_cash_progress;
    public static final int countDown = R.layout.libcommon_count_down;
    public static final int goldPanel = R.layout.libcommon_gold_panel;
    public static final int layout_game_header = R.layout.layout_game_header;
    public static final int layout_suspense_money = R.layout.layout_suspense_money;

    private LayoutIdResources() {
    }
}
