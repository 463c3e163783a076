/*
 * Passes one percentage, computed on the download thread, to Notify's updateProgress for the
 * task's URL; it runs on the main handler.
 */
package com.fenvirix.appunion.sdk.newapi;

import com.brilavan.core.common.notification.Notify;

class DownloadProgressRunnable implements Runnable {
    final ApkDownloadTask apkTask;
    final int progress;
    DownloadProgressRunnable(ApkDownloadTask apkTask, int p) {
        this.apkTask = apkTask;
        this.progress = p;
    }

    @Override
    public void run() {
        Notify.getInstance(apkTask.context).updateProgress(progress, apkTask.task.getUrl());
    }
}
