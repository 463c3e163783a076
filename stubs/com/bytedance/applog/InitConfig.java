/*
 * The uri setting and play flag are stored but never read here, unlike the SDK's.
 */
package com.bytedance.applog;

/**
 * Stand-in for ByteDance AppLog's InitConfig (not served here): app id and channel.
 */
public final class InitConfig {
    private final String aid;
    private final String channel;
    private int uriConfig;
    private boolean enablePlay;

    public InitConfig(String aid, String channel) {
        this.aid = aid;
        this.channel = channel;
    }

    public String getAid() {
        return aid;
    }

    public String getChannel() {
        return channel;
    }

    public void setUriConfig(int uriConfig) {
        this.uriConfig = uriConfig;
    }

    public void setEnablePlay(boolean enablePlay) {
        this.enablePlay = enablePlay;
    }
}
