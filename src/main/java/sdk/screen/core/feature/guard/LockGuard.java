package sdk.screen.core.feature.guard;

import android.content.Context;

/**
 * Stands for a system keep-alive trick guarding the lock process; it does nothing here.
 */
public final class LockGuard {
    public static final LockGuard INSTANCE = new LockGuard();

    private LockGuard() {
    }

    public void init(Context context) {
    }
}
