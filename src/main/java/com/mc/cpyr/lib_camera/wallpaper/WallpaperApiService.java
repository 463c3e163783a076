package com.mc.cpyr.lib_camera.wallpaper;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Each method is a Kotlin suspend function as seen from Java: it takes a Continuation last and
 * returns Object. Every response body maps to BaseResult.
 */
public interface WallpaperApiService {

    /**
     * 获取壁纸配置信息。
     *
     * @param value 配置值，用于定制化请求。
     * @return 包含壁纸配置的 BaseResult 对象。
     */
    @GET("wallCfg/v1")
    Object fetchWallpaperConfig(@Query("value") String value, Continuation<? super BaseResult<WallpaperArrResult>> cont);

    /**
     * 获取图片配置信息。
     *
     * @param value 配置值，用于定制化请求。
     * @return 包含图片配置的 BaseResult 对象。
     */
    @GET("imgCfg/v1")
    Object fetchImageConfig(@Query("value") String value, Continuation<? super BaseResult<ImageArrResult>> cont);

}
