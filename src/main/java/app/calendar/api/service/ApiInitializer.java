/*
 * Factory that builds the Retrofit calendar service from an OkHttp client (from HttpClients, with
 * CalendarInterceptor added), a Gson converter and CalendarApiHolder's base URL. CalendarApiHolder
 * passes this singleton to its lazy, so invoke runs on the first getApi call.
 */
package app.calendar.api.service;

import app.calendar.api.interceptor.CalendarInterceptor;

import com.dn.vi.app.cm.net.HttpClients;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

final class ApiInitializer extends Lambda<CalendarApi> implements Function0<CalendarApi> {
    public static final ApiInitializer INSTANCE = new ApiInitializer();

    ApiInitializer() {
        super(0);
    }

    @Override
    public final CalendarApi invoke() {
        OkHttpClient client = HttpClients.create(true, false)
                .newBuilder()
                .addInterceptor(new CalendarInterceptor())
                .build();
        return new Retrofit.Builder()
                .baseUrl(CalendarApiHolder.getBaseUrl(CalendarApiHolder.INSTANCE))
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                .client(client)
                .build().create(CalendarApi.class);
    }
}
