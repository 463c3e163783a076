package com.kwad.sdk.api;

/**
 * Stand-in for Kuaishou's content SDK (not served here): its load manager gives content pages
 * whose fragment is a plain, empty one.
 */
public final class KsAdSDK {
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();

    private KsAdSDK() {
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
