package com.dn.vi.app.base.fragment;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

/** Runs a fragment's page set-up after the current main-thread work, while the fragment still has its view. */
public final class TabFeedPreloader {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Fragment fragment;

    public TabFeedPreloader(Fragment fragment) {
        this.fragment = fragment;
    }

    public void post(Runnable action) {
        MAIN.post(() -> {
            if (fragment.getView() != null) {
                action.run();
            }
        });
    }
}
