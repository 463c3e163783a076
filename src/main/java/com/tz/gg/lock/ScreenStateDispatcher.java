/*
 * Fans each screen event out to every registered ScreenStateListener, in the order they were
 * added. It implements the same interface itself, so it can stand in for a single listener. Each
 * method wraps its whole loop in one try, so an exception from any listener is logged and ends
 * delivery of that event.
 */
package com.tz.gg.lock;

import com.dn.vi.app.cm.log.Logger;

import java.util.Iterator;
import java.util.LinkedHashSet;

final class ScreenStateDispatcher implements ScreenStateListener {
    /**
     * LinkedHashSet keeps insertion order and ignores a second add of the same listener, so no
     * listener is called twice per event.
     */
    private final LinkedHashSet<ScreenStateListener> listeners = new LinkedHashSet<>();

    public final void addListener(ScreenStateListener plugin) {
        this.listeners.add(plugin);
    }

    @Override
    public void onScreenOn() {
        try {
            if (!this.listeners.isEmpty()) {
                Iterator<ScreenStateListener> it = this.listeners.iterator();
                while (it.hasNext()) {
                    it.next().onScreenOn();
                }
            }
        } catch (Exception e) {
            Logger.error(e, "plugin error: on screen on");
        }
    }

    @Override
    public void onScreenOff() {
        try {
            if (!this.listeners.isEmpty()) {
                Iterator<ScreenStateListener> it = this.listeners.iterator();
                // Example: with listeners A, B and C, if B throws here, A has already been
                // notified, C is skipped, and the error is logged.
                while (it.hasNext()) {
                    it.next().onScreenOff();
                }
            }
        } catch (Exception e) {
            Logger.error(e, "plugin error: on screen off");
        }
    }

    @Override
    public void onPresent() {
        try {
            if (!this.listeners.isEmpty()) {
                Iterator<ScreenStateListener> it = this.listeners.iterator();
                while (it.hasNext()) {
                    it.next().onPresent();
                }
            }
        } catch (Exception e) {
            Logger.error(e, "plugin error: on present");
        }
    }

    @Override
    public void onScreenConsider(boolean show) {
        try {
            if (!this.listeners.isEmpty()) {
                Iterator<ScreenStateListener> it = this.listeners.iterator();
                while (it.hasNext()) {
                    it.next().onScreenConsider(show);
                }
            }
        } catch (Exception e) {
            Logger.error(e, "plugin error: on screen consider");
        }
    }

    @Override
    public void onScreenError(Throwable e) {
        try {
            if (!this.listeners.isEmpty()) {
                Iterator<ScreenStateListener> it = this.listeners.iterator();
                while (it.hasNext()) {
                    it.next().onScreenError(e);
                }
            }
        } catch (Exception e2) {
            // A listener failure is caught under the separate name e2 and logged, while e stays
            // the error that was being reported.
            Logger.error(e2, "plugin error: on screen err");
        }
    }
}
