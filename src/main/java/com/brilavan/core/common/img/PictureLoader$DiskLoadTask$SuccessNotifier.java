package com.brilavan.core.common.img;

import android.graphics.Bitmap;

/**
 * Delivers a disk-decoded bitmap on the handler's thread. The bitmap is passed through unchanged,
 * even if null.
 */
class PictureLoader$DiskLoadTask$SuccessNotifier implements Runnable {
    final PictureLoader$DiskLoadTask task;
    final Bitmap bitmap;

    PictureLoader$DiskLoadTask$SuccessNotifier(PictureLoader$DiskLoadTask task, Bitmap bitmap) {
        this.task = task;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        task.listener.onLoadSuccess(task.url, this.bitmap);
    }
}
