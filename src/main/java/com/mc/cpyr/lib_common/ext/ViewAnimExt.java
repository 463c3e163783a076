package com.mc.cpyr.lib_common.ext;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

/**
 * The breathing animation in the default-argument form of its Java callers: a set bit in mask takes
 * that parameter's default (scale from 1.0 to 1.1 over 800 ms).
 */
public final class ViewAnimExt {

    private ViewAnimExt() {
    }

    public static void startBreathAnim(View view, LifecycleOwner owner, float from, float to, long duration, int mask, Object marker) {
        ViewExt.startScaleAnim(view, owner, (mask & 2) != 0 ? 1f : from, (mask & 4) != 0 ? 1.1f : to,
                (mask & 8) != 0 ? 800L : duration);
    }

    public static void animateView(View view, LifecycleOwner owner, float from, float to, long duration, int mask, Object marker) {
        startBreathAnim(view, owner, from, to, duration, mask, marker);
    }
}
