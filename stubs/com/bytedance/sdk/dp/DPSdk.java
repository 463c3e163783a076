package com.bytedance.sdk.dp;

import android.content.Context;

/**
 * Stand-in for ByteDance's content (DP) SDK, not served here: init reports ready on the main
 * thread, and the factory builds news widgets whose page is a plain fragment.
 */
public final class DPSdk {
    private static final IDPWidgetFactory FACTORY = new IDPWidgetFactory();
    private static boolean inited;

    private DPSdk() {
    }

    public static void init(Context context, DPSdkConfig config) {
        inited = true;
        if (config != null && config.getInitListener() != null) {
            new android.os.Handler(android.os.Looper.getMainLooper())
                    .post(() -> config.getInitListener().onInitComplete(true));
        }
    }

    public static boolean isInited() {
        return inited;
    }

    public static IDPWidgetFactory factory() {
        return FACTORY;
    }
}
