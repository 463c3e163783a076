/*
 * Posted once a 200 reply arrives; it shows the task's notification with the APK file name, a
 * downloading label and the task's URL as its key.
 */
package com.fenvirix.appunion.sdk.newapi;

import com.brilavan.core.common.notification.Notify;

import java.io.File;

class DownloadStartedRunnable implements Runnable {
    final ApkDownloadTask apkTask;
    final File apkFile;

    DownloadStartedRunnable(ApkDownloadTask apkTask, File apkFile) {
        this.apkTask = apkTask;
        this.apkFile = apkFile;
    }

    @Override
    public void run() {
        Notify.getInstance(apkTask.context).show(apkFile.getName(), "下载中", apkTask.task.getUrl(), 1, 1);
    }
}
