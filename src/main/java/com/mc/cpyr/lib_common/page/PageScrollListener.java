/*
 * Callback for scroll progress, given as a float and pixels, tagged with a LotteryType.
 */
package com.mc.cpyr.lib_common.page;

import com.mc.cpyr.lib_common.lottery.LotteryType;

public interface PageScrollListener {
    void onPageScrolled(float offset, int offsetPixels, LotteryType type);
}
