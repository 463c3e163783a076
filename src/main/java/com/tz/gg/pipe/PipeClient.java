package com.tz.gg.pipe;

import android.content.Context;
import android.content.SharedPreferences;

import com.dn.vi.app.base.app.AppContextHolder;

/**
 * Rate gate for periodic requests: request(interval) answers the time since the last granted
 * request, or -1 while less than interval ms have passed since then.
 */
public final class PipeClient {
    private static final String PREFS = "pipe_client";
    private static final String KEY_LAST = "last_request";

    public long request(long intervalMs) {
        SharedPreferences prefs = AppContextHolder.getContext()
                .getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        long now = System.currentTimeMillis();
        long last = prefs.getLong(KEY_LAST, 0L);
        long elapsed = now - last;
        if (last != 0L && elapsed >= 0 && elapsed < intervalMs) {
            return -1L;
        }
        prefs.edit().putLong(KEY_LAST, now).apply();
        return elapsed;
    }
}
