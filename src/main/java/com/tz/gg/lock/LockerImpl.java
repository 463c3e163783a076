/*
 * Exposes the lock module through the Locker interface, registered with ARouter under the route
 * path /locks/locker, and forwards every call to LockEnvManager or LockConfig.
 */
package com.tz.gg.lock;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tz.gg.pipe.ScreenWatcher;
import com.tz.gg.pipe.lock.Locker;
import com.tz.gg.zz.newsfeed.LockConfig;

@Route(path = "/locks/locker")
public final class LockerImpl implements Locker {
    @Override
    public void init(Context context) {
        Context applicationContext;
        // A null context, or a null application context, skips initialization without error.
        if (context != null && (applicationContext = context.getApplicationContext()) != null) {
            LockEnvManager.INSTANCE.initialize(applicationContext);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        // isEnabled() reads the same LockConfig.
        LockConfig.INSTANCE.setEnabled(enabled);
    }

    @Override
    public boolean isEnabled() {
        return LockConfig.INSTANCE.isEnabled();
    }

    @Override
    public ScreenWatcher getScreenWatcher() {
        // Casts the watcher returned by LockEnvManager; a non-null value that is not a
        // ScreenWatcher throws ClassCastException.
        return (ScreenWatcher) LockEnvManager.INSTANCE.getLockWatcher();
    }
}
