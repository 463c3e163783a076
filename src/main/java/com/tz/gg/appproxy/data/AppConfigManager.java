package com.tz.gg.appproxy.data;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tz.gg.appproxy.AppEnv;
import com.tz.gg.appproxy.ProxyLog;

import io.reactivex.rxjava3.core.Single;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one holder of the app config: fetched from the config server ({@link ConfigApi}, query
 * signed by {@link RequestSigner}) and handed to every reader, live or at once.
 */
public final class AppConfigManager {
    public static final AppConfigManager INSTANCE = new AppConfigManager();
    public static final AppConfigManager Companion = INSTANCE;
    public static final AppConfigManager instance = INSTANCE;

    /** The envelope code of a served config. */
    static final int CODE_OK = 200;

    private static final MutableLiveData<AppConfig> liveConfig = new MutableLiveData<>();
    private static final CompletableDeferred<AppConfig> waiter = CompletableDeferredKt.CompletableDeferred(null);
    private static volatile AppConfig config;
    private static ConfigApi api;
    private static String apiBaseUrl;

    private AppConfigManager() {
    }

    public static AppConfig getConfig() {
        return config;
    }

    public static AppConfig getAppConfig() {
        return config;
    }

    public static LiveData<AppConfig> getConfigLiveData() {
        return liveConfig;
    }

    /** Completes with the first config that arrives. */
    public static CompletableDeferred<AppConfig> configWaiter() {
        return waiter;
    }

    public static void update(AppConfig newConfig) {
        config = newConfig;
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            liveConfig.setValue(newConfig);
        } else {
            liveConfig.postValue(newConfig);
        }
        waiter.complete(newConfig);
    }

    private static synchronized ConfigApi api() {
        String baseUrl = AppEnv.INSTANCE.getConfigBaseUrl();
        if (api == null || !baseUrl.equals(apiBaseUrl)) {
            api = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(new OkHttpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .build()
                    .create(ConfigApi.class);
            apiBaseUrl = baseUrl;
        }
        return api;
    }

    /**
     * Fetches the config and makes it current. A reply whose code is not 200, or that carries no
     * config, fails with a {@link BizException}; the error's code is logged as ErrorMapper gives
     * it.
     */
    public static Single<AppConfig> refresh() {
        return Single.defer(() -> {
            String value = RequestSigner.INSTANCE.sign(RequestSigner.INSTANCE.paramsWithDebug());
            return api().fetchConfig(value).firstOrError();
        }).map(response -> {
            AppConfig data = response.getData();
            if (response.getCode() != CODE_OK || data == null) {
                throw new BizException("config: " + response.getMessage(), response.getCode(), response.getMessage());
            }
            return data;
        }).doOnSuccess(AppConfigManager::update)
                .doOnError(e -> ProxyLog.Holder.logger().error("config failed " + ErrorMapper.fromThrowable(e)));
    }
}
