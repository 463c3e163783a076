package com.tz.gg.appproxy.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.tz.gg.appproxy.ProxyLog;

/**
 * Unique work "sdk:st": the analytics commit; the analytics back ends send their own events, so nothing is left to commit here.
 */
public final class SdkAnalyseCommitWork extends Worker {
    public SdkAnalyseCommitWork(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        ProxyLog.Holder.logger().debug("run sdk:st");
        return Result.success();
    }
}
