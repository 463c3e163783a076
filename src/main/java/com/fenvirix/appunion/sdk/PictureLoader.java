/*
 * Adapts the shared brilavan picture loader to this SDK's Callback. load asks that loader for the
 * bitmap at url, then maps its success to onLoaded and its failure to onFailed.
 */
package com.fenvirix.appunion.sdk;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Loads an ad picture through the framework's cached picture loader.
 */
public class PictureLoader {
    private final Context context;

    public PictureLoader(Context context) {
        this.context = context;
    }

    public interface Callback {
        void onFailed();

        void onLoaded(Bitmap bitmap);
    }

    public void load(String url, final Callback callback) {
        com.brilavan.core.common.img.PictureLoader.getInstance().getPictureBitmap(context, url,
                new com.brilavan.core.common.img.PictureLoader.PictureBitmapListener() {
                    @Override
                    public void onLoadSuccess(String url, Bitmap bitmap) {
                        // The url echoed back by the loader is dropped; the caller already knows
                        // it.
                        callback.onLoaded(bitmap);
                    }

                    @Override
                    public void onLoadFail(String url, String msg) {
                        // The failure message is not passed on, so callers only learn that the
                        // load failed.
                        callback.onFailed();
                    }
                });
    }
}
