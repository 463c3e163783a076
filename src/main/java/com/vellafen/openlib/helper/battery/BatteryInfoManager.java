/*
 * Reads the sticky battery broadcast and scales its level to a percentage; one shared instance
 * serves every caller.
 */
package com.vellafen.openlib.helper.battery;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.dn.vi.app.base.app.AppContextHolder;

/**
 * The battery level in percent, read from the last battery broadcast.
 */
public final class BatteryInfoManager {
    private static final BatteryInfoManager INSTANCE = new BatteryInfoManager();

    public static BatteryInfoManager getInstance() {
        return INSTANCE;
    }

    public int getLevel() {
        // A null receiver registers nothing and just returns the last sticky
        // ACTION_BATTERY_CHANGED intent, or null if none has been sent.
        Intent battery = AppContextHolder.getContext()
                .registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            return 0;
        }
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        // Integer division truncates: level 45 on scale 50 gives 90, and a missing level extra
        // reads as 0 percent.
        return scale <= 0 ? 0 : level * 100 / scale;
    }
}
