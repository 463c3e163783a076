package com.brilavan.core.common.img;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.brilavan.core.common.utils.HandlerUtil;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class PictureLoader$DownloadCallback implements Callback {
    final PictureLoader loader;
    final PictureLoader.PictureBitmapListener listener;
    final String url;
    final Context context;

    PictureLoader$DownloadCallback(PictureLoader pictureloader, PictureLoader.PictureBitmapListener listener,
                                   String url,
                                   Context context) {
        this.loader = pictureloader;
        this.listener = listener;
        this.url = url;
        this.context = context;
    }

    @Override
    public void onFailure(Call call, IOException exception) {
        // Network failures reach the listener only through the handler.
        HandlerUtil.getHandler().post(new PictureLoader$DownloadCallback$FailRunnable(this, exception));
    }

    @Override
    public void onResponse(Call call, Response response) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Halves width and height, so 800x600 decodes to 400x300. The smaller bitmap is both
        // returned and saved.
        options.inSampleSize = 2;
        // On the tiny tier (heap of at most 128 MB), RGB_565 uses 2 bytes per pixel instead of 4.
        if (this.loader.computeCacheSize() == this.loader.sizeTiny) {
            options.inPreferredConfig = Bitmap.Config.RGB_565;
        }
        // The HTTP status is not checked. A body that is not an image decodes to null, and
        // SuccessRunnable reports that as failure.
        Bitmap bitmap;
        try {
            bitmap = BitmapFactory.decodeStream(response.body().byteStream(), null, options);
        } finally {
            response.body().close();
        }
        HandlerUtil.getHandler().post(new PictureLoader$DownloadCallback$SuccessRunnable(this, bitmap));
    }
}
