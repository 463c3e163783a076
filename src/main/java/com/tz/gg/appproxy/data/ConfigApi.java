/*
 * Retrofit GET to appCfg/v23 with a single value query parameter, emitting the wrapped AppConfig.
 */
package com.tz.gg.appproxy.data;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ConfigApi {
  @GET("appCfg/v23")
  Observable<ApiResponse<AppConfig>> fetchConfig(
      @Query("value") String value
  );
}
