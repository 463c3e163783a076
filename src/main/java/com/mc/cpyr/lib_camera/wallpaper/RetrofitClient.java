/*
 * Gives one shared client, built on the first getInstance call under a synchronized lazy. It
 * creates WallpaperApiService proxies from a Retrofit instance, which it also builds lazily
 * through RetrofitFactory on the first createService call.
 */
package com.mc.cpyr.lib_camera.wallpaper;

import retrofit2.Retrofit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RetrofitClient {

    public static final Companion companion = new Companion(null);
    /**
     * SYNCHRONIZED mode lets only one thread run the factory, so concurrent first callers all get
     * the same RetrofitClient.
     */
    private static final Lazy instanceLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, ClientFactory.instance);
    private final Lazy retrofitLazy = LazyKt.lazy(RetrofitFactory.instance);

    public static final Lazy getInstanceLazy() {
        return instanceLazy;
    }

    /**
     * Companion 对象，负责管理实例的创建。
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final RetrofitClient getInstance() {
            Lazy instanceLazy = RetrofitClient.getInstanceLazy();
            return (RetrofitClient) instanceLazy.getValue();
        }
    }

    /**
     * 创建网络接口服务。
     */
    public final WallpaperApiService createService() {
        Class<WallpaperApiService> klass = WallpaperApiService.class;
        // Retrofit.create runs on each call, so callers can keep the returned service instead of
        // calling this again.
        Object create = this.getRetrofit().create(klass);
        return (WallpaperApiService) create;
    }

    private final Retrofit getRetrofit() {
        return (Retrofit)this.retrofitLazy.getValue();
    }

}
