package com.tz.gg.appproxy.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

/**
 * Unique work "sdk:da:alive": tells the holder's listener, when one is set, that the alive
 * statistics run.
 */
public final class AliveStWork extends Worker {
    public AliveStWork(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        Listener listener = AliveStWorkHolder.instance.getAliveStWork();
        if (listener != null) {
            listener.onAliveSt();
        }
        return Result.success();
    }

    public interface Listener {
        void onAliveSt();
    }
}
