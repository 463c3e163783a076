package com.mc.cpyr.lib_common.widgets.marqueeview;

/**
 * Supplies the text that the marquee plays for one entry.
 */
public interface MarqueeItem {
    /**
     * 获取播放文本
     * @return 播放文本
     */
    CharSequence getText();
}
