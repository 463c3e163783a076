package com.mc.cpyr.lib_common.page;

import com.tz.gg.appproxy.WeightedRandom;

import kotlin.ranges.IntRange;

/**
 * setPageData is final and keeps no state, so calling it has no effect.
 */
public abstract class PageHost {

    public final void setPageData(WeightedRandom.Item<IntRange> pages) {
        // The passed value is not retained.
    }
}
