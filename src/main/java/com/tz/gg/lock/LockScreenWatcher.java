/*
 * Starts lock-screen support the first time start is called on an instance. It registers a shared
 * LockScreenReceiver for screen on, screen off, user-present and close-system-dialogs broadcasts,
 * and replays a SCREEN_OFF if the screen is already off. It then initializes the pipe, monitor,
 * guard, lock service, OpenLibManager and LockInitializer, in that order. The receiver comes
 * lazily from ReceiverFactory, so it is only created when first needed.
 */
package com.tz.gg.lock;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;

import com.vellafen.openlib.manager.OpenLibManager;
import com.tz.gg.pipe.ScreenWatcher;
import com.tz.gg.pipe.core.PipeManager;

import java.util.concurrent.atomic.AtomicBoolean;

import sdk.screen.core.feature.guard.LockGuard;
import sdk.screen.core.feature.monitor.ScreenMonitor;
import sdk.screen.core.feature.service.LockService;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LockScreenWatcher implements ScreenWatcher {
    private final Context appContext;
    private final Lazy<LockScreenReceiver> screenReceiverLazy;
    private final AtomicBoolean started;

    public LockScreenWatcher(Context app) {
        this.appContext = app;
        // The lazy resolves to LockScreenReceiver.getInstance() on the first getValue and reuses
        // that object afterwards.
        this.screenReceiverLazy = LazyKt.lazy(ReceiverFactory.INSTANCE);
        this.started = new AtomicBoolean(false);
    }

    private final LockScreenReceiver getScreenReceiver() {
        return this.screenReceiverLazy.getValue();
    }

    // Delivers a synthetic SCREEN_OFF when the screen is already off at start.
    private final void dispatchScreenOffIfOff() {
        // A null or unexpected service becomes null, and the synthetic dispatch is skipped.
        Object systemService = this.appContext.getSystemService(Context.POWER_SERVICE);
        if (!(systemService instanceof PowerManager)) {
            systemService = null;
        }
        PowerManager powerManager = (PowerManager) systemService;
        if (powerManager != null && !powerManager.isScreenOn()) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SCREEN_OFF);
            getScreenReceiver().onReceive(this.appContext, intent);
        }
    }

    @Override
    public void start() {
        // compareAndSet lets only the first call do any work; later or concurrent calls return
        // without registering again.
        if (this.started.compareAndSet(false, true)) {
            IntentFilter screenFilter = new IntentFilter();
            screenFilter.addAction(Intent.ACTION_SCREEN_ON);
            screenFilter.addAction(Intent.ACTION_SCREEN_OFF);
            screenFilter.addAction(Intent.ACTION_USER_PRESENT);
            screenFilter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
            try {
                // A registration failure is ignored, and the rest of start still runs.
                this.appContext.registerReceiver(getScreenReceiver(), screenFilter);
            } catch (Exception e) {
            }
            // Runs after registration so the receiver learns of an off screen it would otherwise
            // not hear about until the next broadcast.
            dispatchScreenOffIfOff();
            PipeManager.INSTANCE.onLockWatcherStarted();
            ScreenMonitor.INSTANCE.init(this.appContext);
            LockGuard.INSTANCE.init(this.appContext);
            LockService.Companion.getInstance().start(this.appContext);
            OpenLibManager.INSTANCE.init();
            LockInitializer.INSTANCE.initialize();
        }
    }
}
