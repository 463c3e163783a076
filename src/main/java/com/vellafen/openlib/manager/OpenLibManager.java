/*
 * Marks the open library as started and logs once on the first init() call. The synchronized check
 * makes repeat calls do nothing.
 */
package com.vellafen.openlib.manager;

import com.dn.vi.app.cm.log.Logger;

/**
 * Starts the open library in the lock process (once).
 */
public final class OpenLibManager {
    public static final OpenLibManager INSTANCE = new OpenLibManager();
    private boolean initialized;

    private OpenLibManager() {
    }

    public synchronized void init() {
        if (!initialized) {
            initialized = true;
            Logger.log("open lib init");
        }
    }

    public boolean isInitialized() {
        return initialized;
    }
}
