package sdk.screen.core.feature.monitor;

import android.content.Context;

/**
 * Stands for a system keep-alive trick around the screen watcher; it does nothing here.
 */
public final class ScreenMonitor {
    public static final ScreenMonitor INSTANCE = new ScreenMonitor();

    private ScreenMonitor() {
    }

    public void init(Context context) {
    }
}
