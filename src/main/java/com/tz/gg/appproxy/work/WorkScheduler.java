/*
 * Schedules the SDK's one-time background jobs with WorkManager. Each enqueue method builds a
 * request through applyConstraints and enqueues it under its own fixed unique name with REPLACE,
 * so calling it again replaces a pending job of that name and restarts its delay. All of them do
 * nothing while the static disabled flag is set, and that flag stays false until refreshDisabled
 * copies the blocked state from AppState. The alive check instead queries the existing job
 * asynchronously and leaves the enqueue decision to AliveRepRunnable. Two string formatters and a
 * jitter helper are also provided.
 */
package com.tz.gg.appproxy.work;

import android.content.Context;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.dn.vi.app.base.app.AppContextHolder;
import com.dn.vi.app.cm.app.AppState;
import com.google.common.util.concurrent.ListenableFuture;
import com.tz.gg.appproxy.ProxyLog;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class WorkScheduler {
    public static final WorkScheduler instance = new WorkScheduler();
    /**
     * Shared by every enqueue method; only refreshDisabled writes it.
     */
    private static boolean disabled;

    private WorkScheduler() {
    }

    public static final String formatDuration(long ms) {
        // Integer division truncates, so leftover milliseconds are dropped; for example 3725000 ms
        // gives s=3725, m=62, h=1 and the result "1:2:5", with no zero padding.
        long s = ms / 1000;
        long m = s / 60;
        long h = m / 60;
        StringBuilder sb = new StringBuilder();
        return sb.append(h).append(':').append(m - h * 60).append(':').append(s - m * 60).toString();
    }

    /**
     * MONTH is zero-based, hence the +1. No field is zero-padded.
     */
    public static final String formatTime(Calendar c) {
        StringBuilder sb = new StringBuilder();
        return sb.append(c.get(Calendar.YEAR)).append('-').append(c.get(Calendar.MONTH) + 1).append('-').append(c.get(Calendar.DAY_OF_MONTH)).append(' ').append(c.get(Calendar.HOUR_OF_DAY)).append(':').append(c.get(Calendar.MINUTE)).append(':').append(c.get(Calendar.SECOND)).toString();
    }

    public static final int jitterSeconds(int seconds) {
        // Distance from the current wall-clock second (0..59); for example seconds=40 at second 15
        // gives 25.
        int diff = Math.abs(seconds - Calendar.getInstance().get(Calendar.SECOND));
        // A zero distance would give no jitter, so the input itself is returned instead.
        return diff > 0 ? diff : seconds;
    }

    // Requires a network connection, retries with linear 15s backoff, delays start when asked.
    private final OneTimeWorkRequest.Builder applyConstraints(OneTimeWorkRequest.Builder builder, long delaySeconds) {
        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        builder.setConstraints(constraints);
        builder.setBackoffCriteria(BackoffPolicy.LINEAR, 15, TimeUnit.SECONDS);
        // A zero or negative delay leaves the initial delay unset, so the work may start as soon
        // as the network is connected.
        if (delaySeconds > 0) {
            builder.setInitialDelay(delaySeconds, TimeUnit.SECONDS);
        }
        return builder;
    }

    private final Context getContext() {
        return AppContextHolder.instance.getContext();
    }

    // Accessor used by AliveRepRunnable.
    public static OneTimeWorkRequest.Builder withConstraints(WorkScheduler workScheduler, OneTimeWorkRequest.Builder builder, long delaySeconds) {
        // Returns the same builder it was given, now carrying the constraints, backoff and delay.
        return workScheduler.applyConstraints(builder, delaySeconds);
    }

    public final void enqueueOlCfgUpdate(long delaySeconds) {
        if (!disabled) {
            OneTimeWorkRequest request = applyConstraints(new OneTimeWorkRequest.Builder(OlCfgUpdateWork.class), delaySeconds).build();
            // REPLACE cancels any pending or running "sdk:ol:cfg" job, so repeated calls keep only
            // the latest request and its delay.
            WorkManager.getInstance(getContext()).enqueueUniqueWork("sdk:ol:cfg", ExistingWorkPolicy.REPLACE, request);
            ProxyLog.Holder.logger().info("enqueue olcfg [" + delaySeconds + "s]");
        }
    }

    public final void enqueueConfigDog(long delaySeconds) {
        if (!disabled) {
            OneTimeWorkRequest request = applyConstraints(new OneTimeWorkRequest.Builder(SdkConfigDogWork.class), delaySeconds).build();
            WorkManager.getInstance(getContext()).enqueueUniqueWork("sdk:dog:ad", ExistingWorkPolicy.REPLACE, request);
            ProxyLog.Holder.logger().info("enqueue config dog [" + delaySeconds + "s]");
        }
    }

    public final void enqueueAnalyse(long delaySeconds) {
        if (!disabled) {
            OneTimeWorkRequest request = applyConstraints(new OneTimeWorkRequest.Builder(SdkAnalyseCommitWork.class), delaySeconds).build();
            WorkManager.getInstance(getContext()).enqueueUniqueWork("sdk:st", ExistingWorkPolicy.REPLACE, request);
            // Analyse and config update log at debug level, while the other enqueues log at info.
            ProxyLog.Holder.logger().debug("enqueue analyse [" + delaySeconds + "s]");
        }
    }

    public final void enqueueConfigUpdate(long delaySeconds) {
        if (!disabled) {
            OneTimeWorkRequest request = applyConstraints(new OneTimeWorkRequest.Builder(SdkConfigUpdateWork.class), delaySeconds).build();
            WorkManager.getInstance(getContext()).enqueueUniqueWork("sdk:upt:ad", ExistingWorkPolicy.REPLACE, request);
            ProxyLog.Holder.logger().debug("enqueue config update [" + delaySeconds + "s]");
        }
    }

    public final void enqueueAliveCheck(long delaySeconds) {
        if (!disabled) {
            WorkManager wm = WorkManager.getInstance(instance.getContext());
            ListenableFuture<List<WorkInfo>> future = wm.getWorkInfosForUniqueWork("sdk:da:alive");
            // The listener runs on the RxJava io scheduler after the query finishes, so this
            // method returns before any job is enqueued, and the disabled check is not repeated
            // when the listener runs.
            future.addListener(new AliveRepRunnable(future, delaySeconds, wm), runnable -> Schedulers.io().scheduleDirect(runnable));
        }
    }

    public final void enqueueMmcUpdate(long delaySeconds) {
        if (!disabled) {
            WorkManager wm = WorkManager.getInstance(instance.getContext());
            OneTimeWorkRequest request = applyConstraints(new OneTimeWorkRequest.Builder(SdkMMCWork.class), delaySeconds).build();
            wm.enqueueUniqueWork("sdk:mmc", ExistingWorkPolicy.REPLACE, request);
            ProxyLog.Holder.logger().info("enqueue mmc update [" + delaySeconds + "s]");
        }
    }

    public final void refreshDisabled() {
        AppState state = AppState.instance;
        // Takes effect only for later calls; jobs already enqueued are not cancelled here.
        disabled = state.isBlocked(state.current());
    }

    public final void enqueueDailyAlive(long delaySeconds) {
        if (!disabled) {
            WorkManager wm = WorkManager.getInstance(instance.getContext());
            OneTimeWorkRequest request = applyConstraints(new OneTimeWorkRequest.Builder(AppAliveWork.class), delaySeconds).build();
            wm.enqueueUniqueWork("sdk:app:alive", ExistingWorkPolicy.REPLACE, request);
            ProxyLog.Holder.logger().info("enqueue daily alive [" + delaySeconds + "s]");
        }
    }
}
