package com.tz.gg.appproxy.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.tz.gg.appproxy.data.AppConfigManager;

/**
 * Unique work "sdk:ol:cfg": fetches the app config; a failed fetch is retried with the work's
 * backoff, up to 3 runs.
 */
public final class OlCfgUpdateWork extends Worker {
    public OlCfgUpdateWork(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        try {
            AppConfigManager.refresh().blockingGet();
            return Result.success();
        } catch (Throwable e) {
            return getRunAttemptCount() < 2 ? Result.retry() : Result.failure();
        }
    }
}
