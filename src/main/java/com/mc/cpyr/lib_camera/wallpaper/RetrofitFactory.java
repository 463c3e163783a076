/*
 * Builds the Retrofit instance used by RetrofitClient from four parts: an HTTP client from
 * HttpClients, the base URL from CatalogueSettings, an RxJava 3 adapter that runs calls on the io
 * scheduler, and a Gson converter that turns JSON into the result classes.
 */
package com.mc.cpyr.lib_camera.wallpaper;

import retrofit2.Retrofit;

import okhttp3.OkHttpClient;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RetrofitFactory extends Lambda<Retrofit> implements Function0<Retrofit> {
    public static final RetrofitFactory instance = new RetrofitFactory();

    RetrofitFactory() {
        super(0);
    }

    @Override
    public final Retrofit invoke() {
        OkHttpClient okhttpclient = com.dn.vi.app.cm.net.HttpClients.create((boolean)true, (boolean)false);
        Retrofit.Builder okhttpbuilder = new Retrofit.Builder();
        // The URL is read once, when the lazy value is first built, so later changes are not seen
        // by that Retrofit instance.
        String baeUrl = CatalogueSettings.getBaseUrl();
        okhttpbuilder.baseUrl(baeUrl);
        okhttpbuilder.client(okhttpclient);
        okhttpbuilder.addCallAdapterFactory(retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory.createWithScheduler(io.reactivex.rxjava3.schedulers.Schedulers.io()));
        okhttpbuilder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create());
        Retrofit retrofitres = okhttpbuilder.build();
        return retrofitres;
    }


}
