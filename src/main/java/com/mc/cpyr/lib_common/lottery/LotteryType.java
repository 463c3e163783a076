/*
 * Lists the three lottery types: REDPACKET, GIFTBAG and GOLD.
 */
package com.mc.cpyr.lib_common.lottery;

/**
 * 抽奖类型
 */
public enum LotteryType {
    REDPACKET, GIFTBAG, GOLD
}
