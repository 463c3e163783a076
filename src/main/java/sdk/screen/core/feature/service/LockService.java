package sdk.screen.core.feature.service;

import android.content.Context;

/**
 * Stands for a keep-alive service of the lock process; it does nothing here.
 */
public final class LockService {
    public static final Companion Companion = new Companion();
    private static final LockService service = new LockService();

    public void start(Context context) {
    }

    public static final class Companion {
        public LockService getInstance() {
            return service;
        }
    }
}
