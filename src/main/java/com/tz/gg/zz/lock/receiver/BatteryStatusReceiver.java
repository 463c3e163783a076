/*
 * Turns battery broadcasts into BatteryInfo values on one static stream shared by every receiver
 * instance. A battery-changed intent gives a percentage and a charging flag. Power connected and
 * disconnected intents copy the level of the last info and set only the flag. The last info sits
 * in a volatile field so those intents have a level to copy.
 */
package com.tz.gg.zz.lock.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.Subject;

/**
 * Turns battery broadcasts into BatteryInfo items; getBatteryInfo() gives the latest, then each new one.
 */
public final class BatteryStatusReceiver extends BroadcastReceiver {
    public static final Companion Companion = new Companion();
    /**
     * Serialized so that onNext calls from different threads don't overlap. It has no start value,
     * so subscribers see nothing until the first handled broadcast.
     */
    private static final Subject<BatteryInfo> infos = BehaviorSubject.<BatteryInfo>create().toSerialized();
    /**
     * Starts at level 0 and not charging, so a power intent that comes before any battery-changed
     * one reports level 0.
     */
    private static volatile BatteryInfo last = new BatteryInfo(0, false);

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || intent.getAction() == null) {
            return;
        }
        BatteryInfo info;
        switch (intent.getAction()) {
            case Intent.ACTION_BATTERY_CHANGED:
                int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
                // A missing scale defaults to 100, which leaves level as a percentage.
                int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
                int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);
                // A full battery also counts as charging.
                boolean charging = status == BatteryManager.BATTERY_STATUS_CHARGING
                        || status == BatteryManager.BATTERY_STATUS_FULL;
                // With integer division, rounding down: level 45 of scale 50 gives 90. A scale of
                // 0 or less keeps the raw level.
                info = new BatteryInfo(scale > 0 ? level * 100 / scale : level, charging);
                break;
            case Intent.ACTION_POWER_CONNECTED:
                info = new BatteryInfo(last.getLevel(), true);
                break;
            case Intent.ACTION_POWER_DISCONNECTED:
                info = new BatteryInfo(last.getLevel(), false);
                break;
            // Other actions publish nothing and leave last unchanged.
            default:
                return;
        }
        last = info;
        infos.onNext(info);
    }

    public static final class Companion {
        public Observable<BatteryInfo> getBatteryInfo() {
            // Nothing in this class completes or errors this stream.
            return infos;
        }
    }

    public static final class BatteryInfo {
        private final int level;
        private final boolean charging;

        public BatteryInfo(int level, boolean charging) {
            this.level = level;
            this.charging = charging;
        }

        public int getLevel() {
            return level;
        }

        public boolean isCharging() {
            return charging;
        }
    }
}
