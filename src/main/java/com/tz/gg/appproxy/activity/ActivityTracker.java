/*
 * Keeps a weak reference to the most recently resumed activity, updated from the application's
 * lifecycle callbacks once register has run. Only resume and destroy change it, and the other
 * callbacks do nothing.
 */
package com.tz.gg.appproxy.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Follows the resumed activity through the application's lifecycle callbacks.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    private static final ActivityTracker tracker = new ActivityTracker();
    /**
     * Weak, so the tracker does not keep a finished activity in memory, and getTopActivity can
     * return null after collection.
     */
    private WeakReference<Activity> top;
    private boolean registered;

    public static ActivityTracker get() {
        return tracker;
    }

    public synchronized void register(Application app) {
        // The synchronized flag makes registration happen once; later calls, even with another
        // Application, and null apps are ignored.
        if (!registered && app != null) {
            registered = true;
            app.registerActivityLifecycleCallbacks(this);
        }
    }

    public Activity getTopActivity() {
        return top == null ? null : top.get();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        top = new WeakReference<>(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Clears only when the destroyed activity is the tracked one; if a newer activity has
        // already resumed, the reference stays.
        if (getTopActivity() == activity) {
            top = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
