/*
 * Keeps a LiveData of the battery level updated while a lifecycle owner is resumed. start posts a
 * handler task that repeats itself every second and calls tick. On the first call only, tick
 * subscribes to BatteryStatusReceiver's battery-info stream and registers a receiver for battery
 * and power intents. Each emitted BatteryInfo reaches BatteryInfoSubscriber on the main thread,
 * which writes its level into batteryLevel. stop disposes the subscription, unregisters the
 * receiver and removes the repeating task, and bindLifecycle links start to onResume and stop to
 * onDestroy.
 */
package com.tz.gg.lock;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.dn.vi.app.cm.log.Logger;
import com.drakeet.purewriter.LifecycleCallbacks;
import com.drakeet.purewriter.LifecycleUtils;
import com.tz.gg.zz.lock.receiver.BatteryStatusReceiver;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BatteryStatusWatcher implements LifecycleCallbacks {
    private BatteryStatusReceiver batteryReceiver;
    private final Context context;
    private final MutableLiveData<Integer> batteryLevel = new MutableLiveData<>();
    /**
     * Created with no Looper argument, so it runs on the Looper of the thread that constructs the
     * watcher, and that thread must have one.
     */
    private final Handler handler = new Handler();
    // Tries to subscribe once per second until a subscription exists.
    private final Runnable pollTask = new Runnable() {
        @Override
        public void run() {
            BatteryStatusWatcher.tick(BatteryStatusWatcher.this);
            // Reposts itself after every tick, so the task keeps running until stop removes it;
            // ticks after the first successful subscription do nothing.
            BatteryStatusWatcher.getHandler(BatteryStatusWatcher.this).postDelayed(this, 1000L);
        }
    };
    /**
     * A non-null value marks that the stream is subscribed and the receiver registered;
     * subscribeBatteryInfo checks it so neither happens twice.
     */
    private Disposable subscription;

    public BatteryStatusWatcher(Context context) {
        this.context = context;
    }

    public final void start() {
        Logger.log("BatteryStatus start");
        this.handler.post(this.pollTask);
    }

    public final void stop() {
        Logger.log("BatteryStatus stop");
        if (this.subscription != null) {
            Log.e("BatteryStatus", "unregister batteryInfoReceiver");
            // If dispose throws, the method returns at once and skips both receiver unregistration
            // and removal of the polling task.
            try {
                Disposable disposable = this.subscription;
                if (disposable != null) {
                    disposable.dispose();
                }
                this.subscription = null;
            } catch (Exception e) {
                return;
            }
            this.subscription = null;
        }
        BatteryStatusReceiver batteryStatusReceiver = this.batteryReceiver;
        if (batteryStatusReceiver != null) {
            try {
                // Failures here, such as unregistering a receiver that was never registered, are
                // swallowed so the polling task is still removed.
                this.context.unregisterReceiver(batteryStatusReceiver);
            } catch (Exception e2) {
            }
        }
        this.handler.removeCallbacks(this.pollTask);
    }

    public final void bindLifecycle(LifecycleOwner lifecycleOwner) {
        Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        // LifecycleUtils.observe attaches this object to the owner's lifecycle, so the onResume
        // and onDestroy overrides below drive start and stop.
        LifecycleUtils.observe(lifecycle, this);
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        LifecycleCallbacks.DefaultImpls.onCreate(this, owner);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        LifecycleCallbacks.DefaultImpls.onDestroy(this, owner);
        stop();
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        LifecycleCallbacks.DefaultImpls.onPause(this, owner);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        LifecycleCallbacks.DefaultImpls.onResume(this, owner);
        start();
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        LifecycleCallbacks.DefaultImpls.onStart(this, owner);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        LifecycleCallbacks.DefaultImpls.onStop(this, owner);
    }

    private final void subscribeBatteryInfo() {
        if (this.subscription == null) {
            // Work is subscribed on the computation scheduler but results are observed on the main
            // thread, which MutableLiveData.setValue requires.
            io.reactivex.rxjava3.core.Observable<BatteryStatusReceiver.BatteryInfo> observable = BatteryStatusReceiver.Companion.getBatteryInfo()
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread());
            this.subscription = observable.subscribe(new BatteryInfoSubscriber()::invoke);
            this.batteryReceiver = new BatteryStatusReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
            intentFilter.addAction(Intent.ACTION_POWER_CONNECTED);
            intentFilter.addAction(Intent.ACTION_POWER_DISCONNECTED);
            // Listens for battery changes plus charger connect and disconnect, and keeps the
            // receiver in a field so stop can unregister it.
            this.context.registerReceiver(this.batteryReceiver, intentFilter);
        }
    }

    public final MutableLiveData<Integer> getBatteryLevel() {
        return this.batteryLevel;
    }

    private final class BatteryInfoSubscriber extends Lambda implements Function1 {
        BatteryInfoSubscriber() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            onBatteryInfo((BatteryStatusReceiver.BatteryInfo) obj);
            return Unit.INSTANCE;
        }

        public final void onBatteryInfo(BatteryStatusReceiver.BatteryInfo info) {
            // The level from each BatteryInfo becomes the new batteryLevel value, and observers
            // are notified on the main thread.
            BatteryStatusWatcher.this.getBatteryLevel().setValue(info.getLevel());
        }
    }

    /**
     * Static accessors that pollTask uses to reach the handler and to run one subscription
     * attempt.
     */
    public static final Handler getHandler(BatteryStatusWatcher watcher) {
        return watcher.handler;
    }

    public static final void tick(BatteryStatusWatcher watcher) {
        watcher.subscribeBatteryInfo();
    }
}
