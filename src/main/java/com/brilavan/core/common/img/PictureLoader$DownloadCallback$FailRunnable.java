package com.brilavan.core.common.img;

import java.io.IOException;

/**
 * Posted to the handler so onLoadFail runs on the handler's thread instead of OkHttp's callback
 * thread.
 */
class PictureLoader$DownloadCallback$FailRunnable implements Runnable {
    final PictureLoader$DownloadCallback callback;

    final IOException exception;

    PictureLoader$DownloadCallback$FailRunnable(PictureLoader$DownloadCallback downloadCallback,
                                                IOException ioException) {
        this.callback = downloadCallback;
        this.exception = ioException;
    }

    @Override
    public void run() {
        this.callback.listener.onLoadFail(this.callback.url, "Get PictureBitmap exception1:="
                + this.exception.getMessage());
    }
}
