/*
 * Int constants for drawables: eight literal values, then seven named fields taken from
 * R.drawable, several of which share one resource.
 */
package com.mc.cpyr.lib_common;

public final class DrawableIdResources {
    public static final int drawable1 = 2131231479;
    public static final int drawable2 = 2131231478;
    public static final int drawable3 = 2131231486;
    public static final int drawable4 = 2131231477;
    public static final int drawable5 = 2131231476;
    public static final int drawable6 = 2131231465;
    public static final int drawable7 = 2131231466;
    public static final int drawable8 = 2131231482;

    // Drawables the module's code looks up by name.
    public static final int progressOn = R.drawable.libcommon_progress_on;
    public static final int progressOff = R.drawable.libcommon_progress_off;
    /**
     * modeOn and modeOff reuse the progress pair's drawables, and lotteryCloseBackground reuses
     * libcommon_progress_on too, so editing either drawable changes every field that holds it.
     */
    public static final int modeOn = R.drawable.libcommon_progress_on;
    public static final int modeOff = R.drawable.libcommon_progress_off;
    /**
     * guide_join and guide_reward both resolve to money_placeholder, so giving them different
     * images means changing one initializer.
     */
    public static final int guide_join = R.drawable.money_placeholder;
    public static final int guide_reward = R.drawable.money_placeholder;
    public static final int lotteryCloseBackground = R.drawable.libcommon_progress_on;
}
