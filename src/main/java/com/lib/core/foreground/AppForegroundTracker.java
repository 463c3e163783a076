/*
 * Counts started activities on one shared instance through Application's activity lifecycle
 * callbacks. init registers the instance, onActivityStarted and onActivityStopped move the count,
 * and listeners hear only the 0→1 and 1→0 edges. isForeground reads the same count. Nothing is
 * counted until init has run.
 */
package com.lib.core.foreground;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells listeners when the app comes to the front (its first started activity) and when it leaves
 * it (its last started activity stopped).
 */
public final class AppForegroundTracker implements Application.ActivityLifecycleCallbacks {
    private static final AppForegroundTracker INSTANCE = new AppForegroundTracker();

    /**
     * Copy-on-write lets a listener be added while a notification loop runs. The loop keeps
     * iterating over the list as it was when it began.
     */
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private Application application;
    private int started;

    public static AppForegroundTracker getInstance() {
        return INSTANCE;
    }

    /**
     * Calling init again moves the registration to the new app and resets both the count and the
     * listeners. Listeners added before a re-init are dropped.
     */
    public void init(Application app) {
        if (application != null) {
            application.unregisterActivityLifecycleCallbacks(this);
        }
        application = app;
        started = 0;
        listeners.clear();
        app.registerActivityLifecycleCallbacks(this);
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public boolean isForeground() {
        return started > 0;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The post-increment compares the old value, so only the step from 0 to 1 notifies. For
        // example, starting A (0→1) fires onAppForeground, but starting B while A runs (1→2) fires
        // nothing.
        if (started++ == 0) {
            for (Listener l : listeners) l.onAppForeground();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The guard stops the count going below zero when a stop arrives without a counted start,
        // such as for an activity started before init. Only the step from 1 to 0 notifies.
        if (started > 0 && --started == 0) {
            for (Listener l : listeners) l.onAppBackground();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    public interface Listener {
        void onAppForeground();

        void onAppBackground();
    }
}
