package com.tz.gg.appproxy.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.tz.gg.appproxy.data.AppConfigManager;

/**
 * Unique work "sdk:dog:ad": the config watchdog; while no config has arrived it asks for the
 * config update again.
 */
public final class SdkConfigDogWork extends Worker {
    public SdkConfigDogWork(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        if (AppConfigManager.getConfig() == null) {
            WorkScheduler.instance.enqueueOlCfgUpdate(0L);
        }
        return Result.success();
    }
}
