/*
 * Gson model whose field defaults stay whenever a key is absent from the JSON: switches false,
 * both delays -1, show limit 50 and styles null.
 */
package com.tz.gg.appproxy.data.vendorconfig;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Lock-screen control of the app config ("lockControl"): switches, delays in seconds, daily
 * show limit and the styles with their share in percent.
 */
public class LockStyleCtrl {
    @SerializedName("styleOn")
    private boolean styleOn;
    @SerializedName("styleEnabled")
    private boolean styleEnabled;
    @SerializedName("lockDelay")
    private long lockDelay = -1L;
    @SerializedName("unlockDelay")
    private long unlockDelay = -1L;
    @SerializedName("showLimit")
    private int showLimit = 50;
    @SerializedName("styles")
    private List<Style> styles;

    public final boolean isStyleOn() {
        return styleOn;
    }

    public final boolean isStyleEnabled() {
        return styleEnabled;
    }

    public final long getLockDelay() {
        return lockDelay;
    }

    public final long getUnlockDelay() {
        return unlockDelay;
    }

    public final int getShowLimit() {
        return showLimit;
    }

    public final List<Style> getStyles() {
        return styles;
    }

    public static final class Style {
        @SerializedName("id")
        private String id = "";
        /**
         * The style's share in percent; it is 0 when absent, and nothing here checks that the
         * shares add up to 100.
         */
        @SerializedName("percent")
        private int percent;

        public final String getId() {
            return id;
        }

        public final int getPercent() {
            return percent;
        }
    }
}
