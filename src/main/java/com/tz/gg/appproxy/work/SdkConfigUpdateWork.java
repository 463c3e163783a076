package com.tz.gg.appproxy.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.tz.gg.appproxy.ProxyLog;

/**
 * Unique work "sdk:upt:ad": the ad SDK's config update; the ad SDK is a stand-in that keeps no config.
 */
public final class SdkConfigUpdateWork extends Worker {
    public SdkConfigUpdateWork(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        ProxyLog.Holder.logger().debug("run sdk:upt:ad");
        return Result.success();
    }
}
