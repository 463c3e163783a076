/*
 * A WorkManager job that writes one debug line through the proxy logger and always reports
 * success, so WorkManager never retries it.
 */
package com.tz.gg.appproxy.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.tz.gg.appproxy.ProxyLog;

/**
 * Unique work "sdk:app:alive": the app's daily alive mark; it only logs.
 */
public final class AppAliveWork extends Worker {
    public AppAliveWork(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        ProxyLog.Holder.logger().debug("run sdk:app:alive");
        return Result.success();
    }
}
