package com.tz.gg.pipe;

/**
 * Watches the screen broadcasts once started.
 */
public interface ScreenWatcher extends Watcher {
    void start();
}
