package com.dn.vi.app.cm.app;

/**
 * The app's run state: NORMAL, or BLOCKED when background work must stay off.
 */
public final class AppState {
    public static final int NORMAL = 0;
    public static final int BLOCKED = 1;

    public static final AppState instance = new AppState();

    private volatile int state = NORMAL;

    private AppState() {
    }

    public int current() {
        return state;
    }

    public void set(int state) {
        this.state = state;
    }

    public boolean isBlocked(int state) {
        return state == BLOCKED;
    }
}
