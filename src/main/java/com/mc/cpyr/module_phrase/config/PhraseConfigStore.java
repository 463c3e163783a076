/*
 * Declares reading, saving and daily checking of the total and per-day configurations, each with
 * its own getter and saver.
 */
package com.mc.cpyr.module_phrase.config;

import com.mc.cpyr.module_phrase.model.DayConfig;
import com.mc.cpyr.module_phrase.model.TotalConfig;

public interface PhraseConfigStore {
    TotalConfig getTotalConfig();

    DayConfig getDayConfig();

    void checkConfig();

    void saveTotalConfig(TotalConfig totalConfig);

    void saveDayConfig(DayConfig dayConfig);
}
