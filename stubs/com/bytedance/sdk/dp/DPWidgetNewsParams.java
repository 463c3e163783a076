/*
 * Holds the ad ids, lock flag and listener set through chained calls, but nothing reads them, so
 * the listener is never called, unlike the SDK's.
 */
package com.bytedance.sdk.dp;

/** Stand-in for the DP SDK's news widget params (not served here): kept, not used. */
public final class DPWidgetNewsParams {
    private String adNewsListCodeId;
    private String adNewsFirstCodeId;
    private String adNewsSecondCodeId;
    private String adVideoFirstCodeId;
    private String adVideoSecondCodeId;
    private String adRelatedCodeId;
    private boolean allowDetailShowLock;
    private IDPNewsListener listener;

    public static DPWidgetNewsParams obtain() {
        return new DPWidgetNewsParams();
    }

    public DPWidgetNewsParams adNewsListCodeId(String id) {
        adNewsListCodeId = id;
        return this;
    }

    public DPWidgetNewsParams adNewsFirstCodeId(String id) {
        adNewsFirstCodeId = id;
        return this;
    }

    public DPWidgetNewsParams adNewsSecondCodeId(String id) {
        adNewsSecondCodeId = id;
        return this;
    }

    public DPWidgetNewsParams adVideoFirstCodeId(String id) {
        adVideoFirstCodeId = id;
        return this;
    }

    public DPWidgetNewsParams adVideoSecondCodeId(String id) {
        adVideoSecondCodeId = id;
        return this;
    }

    public DPWidgetNewsParams adRelatedCodeId(String id) {
        adRelatedCodeId = id;
        return this;
    }

    public DPWidgetNewsParams allowDetailShowLock(boolean allow) {
        allowDetailShowLock = allow;
        return this;
    }

    public DPWidgetNewsParams listener(IDPNewsListener l) {
        listener = l;
        return this;
    }
}
