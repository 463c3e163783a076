package com.dn.vi.app.cm.net;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/** The app's HTTP clients. */
public final class HttpClients {
    private HttpClients() {
    }

    /**
     * @param retry whether a failed connection is retried
     * @param log   whether requests are logged (nothing is logged here)
     */
    public static OkHttpClient create(boolean retry, boolean log) {
        return new OkHttpClient.Builder()
                .retryOnConnectionFailure(retry)
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .build();
    }
}
