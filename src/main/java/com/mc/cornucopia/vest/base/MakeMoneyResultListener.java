package com.mc.cornucopia.vest.base;

/**
 * Told when the make-money animation has ended.
 */
public interface MakeMoneyResultListener {
    void onMakeMoneyResult();
}
