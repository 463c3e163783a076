/*
 * Persists the total and per-day configurations as JSON strings in the app preferences and
 * substitutes default objects whenever parsing yields null. checkConfig compares the stored day
 * timestamp with today and replaces a record from another day with a fresh default. Saving a day
 * record also rewrites a separate remaining-count preference, so day records should go through
 * saveDayConfig to keep the two in step.
 */
package com.mc.cpyr.module_phrase.config.impl;

import android.util.Log;

import com.mc.cpyr.lib_common.store.AppStore;
import com.mc.cpyr.lib_common.util.DateUtils;
import com.mc.cpyr.lib_common.util.JsonUtils;
import com.mc.cpyr.module_phrase.config.PhraseConfigStore;
import com.mc.cpyr.module_phrase.model.DayConfig;
import com.mc.cpyr.module_phrase.model.TotalConfig;

import kotlin.jvm.internal.Intrinsics;

public final class PhraseConfigImpl implements PhraseConfigStore {

    @Override
    public TotalConfig getTotalConfig() {
        String json = AppStore.Companion.getPrefs().getTotalConfigJson();
        TotalConfig totalConfig = (TotalConfig) JsonUtils.Companion.fromJson(json, TotalConfig.class);
        // When fromJson returns null, a new default is returned, so this method never hands back
        // null.
        return totalConfig == null ? new TotalConfig(0, 0, 0L, 7, null) : totalConfig;
    }

    @Override
    public DayConfig getDayConfig() {
        String json = AppStore.Companion.getPrefs().getDayConfigJson();
        DayConfig dayConfig = (DayConfig) JsonUtils.Companion.fromJson(json, DayConfig.class);
        // As with the total config, a null parse result falls back to a default DayConfig built
        // with the same arguments checkConfig uses for a reset.
        return dayConfig == null ? new DayConfig(0L, 0, 0, 0, 0, 31, null) : dayConfig;
    }

    @Override
    public void checkConfig() {
        DayConfig dayConfig = getDayConfig();
        // A record whose timestamp isn't today is replaced by the default, and going through
        // saveDayConfig rewrites the remaining count too.
        if (!DateUtils.INSTANCE.isSameDay(dayConfig.getTimestamp())) {
            Log.i("PhraseConfigImpl", "checkConfig: 时间不一致, 更新配置");
            saveDayConfig(new DayConfig(0L, 0, 0, 0, 0, 31, null));
        }
    }

    @Override
    public void saveTotalConfig(TotalConfig totalConfig) {
        Intrinsics.checkNotNullParameter(totalConfig, "totalConfig");
        AppStore.Companion.getPrefs().setTotalConfigJson(JsonUtils.Companion.toJson(totalConfig));
    }

    @Override
    public void saveDayConfig(DayConfig dayConfig) {
        Intrinsics.checkNotNullParameter(dayConfig, "dayConfig");
        AppStore.Companion store = AppStore.Companion;
        store.getPrefs().setDayConfigJson(JsonUtils.Companion.toJson(dayConfig));
        // Remaining count is totalCount minus usedCount, e.g. 10 total and 3 used stores 7; there
        // is no clamping, so usedCount above totalCount stores a negative number.
        store.getPrefs().setRemainingCount(dayConfig.getTotalCount() - dayConfig.getUsedCount());
    }
}
