package com.bytedance.sdk.dp;

/** Stand-in for the DP SDK's init config (not served here): ids and the init listener. */
public final class DPSdkConfig {
    private final String partner;
    private final String secureKey;
    private final String appId;
    private final boolean debug;
    private final InitListener initListener;

    public DPSdkConfig(String partner, String secureKey, String appId, boolean debug, InitListener initListener) {
        this.partner = partner;
        this.secureKey = secureKey;
        this.appId = appId;
        this.debug = debug;
        this.initListener = initListener;
    }

    public InitListener getInitListener() {
        return initListener;
    }

    public interface InitListener {
        void onInitComplete(boolean success);
    }
}
