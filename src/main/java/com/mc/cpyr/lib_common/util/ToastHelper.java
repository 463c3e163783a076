package com.mc.cpyr.lib_common.util;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.dn.vi.app.base.app.AppContextHolder;

/**
 * Shows a short tip as a toast, from the context of the view it belongs to (or the application's).
 * The static forms with a trailing mask and marker are the callers' default-argument calls: a
 * missing view is null and the duration short.
 */
public final class ToastHelper {

    public static final ToastHelper INSTANCE = new ToastHelper();
    public static final ToastHelper instance = INSTANCE;

    private ToastHelper() {
    }

    public static void show(String message) {
        show(message, null, false);
    }

    public static void show(String message, View view, boolean longDuration) {
        Context context = view != null ? view.getContext() : AppContextHolder.getContext();
        if (context == null || message == null || message.isEmpty()) {
            return;
        }
        Toast.makeText(context, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static void show(ToastHelper helper, String message, View view, boolean longDuration, int mask, Object marker) {
        show(message, (mask & 2) != 0 ? null : view, (mask & 4) == 0 && longDuration);
    }

    public static void show$default(ToastHelper helper, String message, View view, boolean longDuration, int mask, Object marker) {
        show(helper, message, view, longDuration, mask, marker);
    }

    public static void showToast(ToastHelper helper, String message, View view, boolean longDuration, int mask, Object marker) {
        show(helper, message, view, longDuration, mask, marker);
    }

    public static void showToast$default(ToastHelper helper, String message, View view, boolean longDuration, int mask, Object marker) {
        show(helper, message, view, longDuration, mask, marker);
    }

    public static void showTip(ToastHelper helper, String message, View view, boolean longDuration, int mask, Object marker) {
        show(helper, message, view, longDuration, mask, marker);
    }

    public static void showDefault(ToastHelper helper, String message, View view, boolean longDuration, int mask, Object marker) {
        show(helper, message, view, longDuration, mask, marker);
    }
}
