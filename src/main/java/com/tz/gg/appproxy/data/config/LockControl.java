package com.tz.gg.appproxy.data.config;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The app config's lock screen control: style switches, delays after boot and unlock (seconds),
 * the daily show limit and the styles with their percent shares.
 */
public class LockControl {
    @SerializedName("styleOn")
    private boolean styleOn;
    @SerializedName("styleEnabled")
    private boolean styleEnabled;
    @SerializedName("lockDelay")
    private long lockDelay;
    @SerializedName("unlockDelay")
    private long unlockDelay;
    @SerializedName("showLimit")
    private int showLimit = 50;
    @SerializedName("styles")
    private List<Style> styles;

    public boolean isStyleOn() {
        return styleOn;
    }

    public boolean isStyleEnabled() {
        return styleEnabled;
    }

    public long getLockDelay() {
        return lockDelay;
    }

    public long getUnlockDelay() {
        return unlockDelay;
    }

    public int getShowLimit() {
        return showLimit;
    }

    public List<Style> getStyles() {
        return styles;
    }

    public static class Style {
        @SerializedName("percent")
        private int percent;

        public int getPercent() {
            return percent;
        }
    }
}
