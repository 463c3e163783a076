package com.tz.gg.lock;

import com.tz.gg.zz.newsfeed.LockConfig;

/**
 * Registered by LockEnvManager.initialize(): starts the screen watcher once the lock is enabled
 * (now, or when it is switched on later).
 */
final class LockEnvInitializer implements Runnable, LockConfig.Listener {
    @Override
    public void run() {
        LockConfig.INSTANCE.addListener(this);
        onEnabledChanged(LockConfig.INSTANCE.isEnabled());
    }

    @Override
    public void onEnabledChanged(boolean enabled) {
        if (enabled) {
            ((com.tz.gg.pipe.ScreenWatcher) LockEnvManager.INSTANCE.getLockWatcher()).start();
        }
    }
}
