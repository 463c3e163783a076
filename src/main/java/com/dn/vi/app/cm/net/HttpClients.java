package com.dn.vi.app.cm.net;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * The app's OkHttp client: callers add their own interceptors through newBuilder().
 */
public final class HttpClients {
    private HttpClients() {}

    /**
     * @param retry retry once on a failed connection
     * @param longTimeout 60 s timeouts instead of 15 s
     */
    public static OkHttpClient create(boolean retry, boolean longTimeout) {
        long seconds = longTimeout ? 60 : 15;
        return new OkHttpClient.Builder()
                .retryOnConnectionFailure(retry)
                .connectTimeout(seconds, TimeUnit.SECONDS)
                .readTimeout(seconds, TimeUnit.SECONDS)
                .writeTimeout(seconds, TimeUnit.SECONDS)
                .build();
    }
}
