package com.brilavan.core.common.img;

import android.graphics.Bitmap;

class PictureLoader$DownloadCallback$SuccessRunnable implements Runnable {
    final PictureLoader$DownloadCallback callback;
    final Bitmap bitmap;

    PictureLoader$DownloadCallback$SuccessRunnable(PictureLoader$DownloadCallback cb, Bitmap bitmap) {
        this.callback = cb;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        // Saving runs on the handler's thread before the listener is called. A null bitmap,
        // meaning the body did not decode, is reported as failure and not cached.
        if (bitmap != null) {
            this.callback.loader.saveBitmap(this.callback.context, this.callback.url, bitmap);
            this.callback.listener.onLoadSuccess(this.callback.url, bitmap);
        } else {
            this.callback.listener.onLoadFail(this.callback.url, "Bitmap is null");
        }
    }
}
