package com.tz.gg.appproxy;

/**
 * The app's identity as the services see it.
 */
public final class AppProxy {
    public static final AppProxy INSTANCE = new AppProxy();

    private String channel = "";

    private AppProxy() {
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }
}
