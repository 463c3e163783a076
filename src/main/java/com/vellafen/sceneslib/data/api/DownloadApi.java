/*
 * Retrofit endpoint that streams a file body from any full URL as an RxJava Observable.
 */
package com.vellafen.sceneslib.data.api;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import okhttp3.ResponseBody;

public interface DownloadApi {
  @GET
  @Streaming
  Observable<ResponseBody> downloadFile(@Url String fileUrl);
}
