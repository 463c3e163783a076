/*
 * Reads the screen width in pixels from the application context's display metrics on each call.
 */
package com.dn.vi.app.base.util;

import com.dn.vi.app.base.app.AppContextHolder;

/**
 * Screen measures.
 */
public final class DisplayUtils {
    public static final DisplayUtils INSTANCE = new DisplayUtils();

    private DisplayUtils() {
    }

    public int getScreenWidth() {
        return AppContextHolder.getContext().getResources().getDisplayMetrics().widthPixels;
    }
}
