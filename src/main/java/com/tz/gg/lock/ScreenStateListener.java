/*
 * Callbacks for screen on, off, user-present, consider and error events.
 */
package com.tz.gg.lock;

public interface ScreenStateListener {
    void onPresent();

    void onScreenConsider(boolean show);

    void onScreenError(Throwable th);

    void onScreenOff();

    void onScreenOn();
}
