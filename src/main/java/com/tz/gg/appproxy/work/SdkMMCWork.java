package com.tz.gg.appproxy.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.tz.gg.appproxy.ProxyLog;

/**
 * Unique work "sdk:mmc": the ad SDK's mmc update; the ad SDK is a stand-in that keeps none.
 */
public final class SdkMMCWork extends Worker {
    public SdkMMCWork(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        ProxyLog.Holder.logger().debug("run sdk:mmc");
        return Result.success();
    }
}
