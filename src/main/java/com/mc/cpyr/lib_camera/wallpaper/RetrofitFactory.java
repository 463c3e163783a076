package com.mc.cpyr.lib_camera.wallpaper;

import retrofit2.Retrofit;

import okhttp3.OkHttpClient;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Initializer for RetrofitClient's Retrofit lazy. It takes no arguments, hence the arity of 0.
 */
final class RetrofitFactory extends Lambda<Retrofit> implements Function0<Retrofit> {
    public static final RetrofitFactory instance = new RetrofitFactory();

    RetrofitFactory() {
        super(0);
    }

    @Override
    public final Retrofit invoke() {
        OkHttpClient okhttpclient = com.dn.vi.app.cm.net.OkHttpClientFactory.create((boolean)true, (boolean)false);
        Retrofit.Builder okhttpbuilder = new Retrofit.Builder();
        // Relative paths in WallpaperApiService, such as "wallCfg/v1", resolve against this host.
        String baeUrl = "https://app.service.example";
        okhttpbuilder.baseUrl(baeUrl);
        okhttpbuilder.client(okhttpclient);
        okhttpbuilder.oo0oooO0(o000ooo0.oo0oooO0.oo0oooO0.oo0oooO0.oooo00Oo_2.oO000Oo0(oOOO00oo.oo0oooO0.oo0oooO0.oooO0oOo.oo0oooO0.ooOOOoOo()));
        okhttpbuilder.ooOOOoOo(oOOOoOOO.ooO0OOoo.oo0oooO0.oo0oooO0.o0000ooO());
        // Everything has to be configured before build(). The returned Retrofit is what the lazy
        // caches.
        Retrofit retrofitres = okhttpbuilder.build();
        return retrofitres;
    }


}
