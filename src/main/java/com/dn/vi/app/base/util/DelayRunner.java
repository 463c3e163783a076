package com.dn.vi.app.base.util;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Runs actions after a delay on the main thread while its host lives; the host's destruction
 * drops them.
 */
public final class DelayRunner {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public DelayRunner(LifecycleOwner host) {
        host.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(LifecycleOwner owner) {
                handler.removeCallbacksAndMessages(null);
            }
        });
    }

    public void runDelayed(long delayMillis, Runnable action) {
        handler.postDelayed(action, delayMillis);
    }
}
