package com.bytedance.sdk.dp;

/** Stand-in for the DP SDK's widget factory (not served here). */
public final class IDPWidgetFactory {
    public IDPWidget createNewsTabs(DPWidgetNewsParams params) {
        return new IDPWidget();
    }
}
