/*
 * Decides whether to enqueue the unique "sdk:da:alive" job once a WorkManager query for that name
 * completes. It reads the first WorkInfo of the query result. If that work has not finished, it
 * only logs and leaves it alone. Otherwise it builds a one-time AliveStWork request through
 * WorkScheduler's constraint helper and enqueues it with REPLACE.
 */
package com.tz.gg.appproxy.work;

import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.common.util.concurrent.ListenableFuture;
import com.tz.gg.appproxy.ProxyLog;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class AliveRepRunnable implements Runnable {
    final ListenableFuture<List<WorkInfo>> future;

    final WorkManager wm;
    final long ms;

    AliveRepRunnable(ListenableFuture<List<WorkInfo>> future, long ms, WorkManager wm) {
        this.future = future;
        this.ms = ms;
        this.wm = wm;
    }

    @Override
    public void run() {
        try {
            boolean unfinished;
            WorkInfo exists;
            // When this runs as the future's listener, as WorkScheduler sets it up, the query has
            // already completed, so get returns without waiting.
            List<WorkInfo> infos = this.future.get();
            if (infos != null) {
                exists = CollectionsKt.firstOrNull(infos);
            } else {
                exists = null;
            }
            if (exists != null) {
                WorkInfo.State state = exists.getState();
                unfinished = !state.isFinished();
            } else {
                unfinished = false;
            }
            if (unfinished) {
                ProxyLog.Holder.logger().debug("sdk:da:alive not finish");
                return;
            }
            // setConstraints(Constraints.NONE) overrides the network requirement set by
            // withConstraints, so only its linear backoff and the initial delay of ms seconds
            // remain.
            OneTimeWorkRequest request = WorkScheduler.withConstraints(WorkScheduler.instance, new OneTimeWorkRequest.Builder(AliveStWork.class), this.ms).setConstraints(Constraints.NONE).build();
            this.wm.enqueueUniqueWork("sdk:da:alive", ExistingWorkPolicy.REPLACE, request);
            ProxyLog.Holder.logger().info("enqueue aliveRep [" + this.ms + "s]");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from future.get() unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
