/*
 * Runs on the main handler when an APK download completes: sets status 2, asks Notify to finish
 * the notification for the file and URL, opens the system installer through installApk, then calls
 * each listener's onFinished with the file's path.
 */
package com.fenvirix.appunion.sdk.newapi;

import com.brilavan.core.common.notification.Notify;

import java.io.File;
import java.util.List;

class DownloadFinishedRunnable implements Runnable {
    final ApkDownloadTask apkTask;
    final File ApkFile;
    DownloadFinishedRunnable(ApkDownloadTask apkTask,File apkFile) {
        this.apkTask = apkTask;
        this.ApkFile = apkFile;
    }

    @Override
    public void run() {
        // Set before installApk, which changes it to -1 if the file has been deleted meanwhile;
        // setting 2 afterwards would hide that.
        apkTask.task.setStatus(2);
        Notify.getInstance(apkTask.context).finish(ApkFile,apkTask.task.getUrl());
        apkTask.downloader.installApk(apkTask.context, apkTask.task, ApkFile);
        List<NativeDownloader.DownloadListener2> listenerList = apkTask.task.getListeners();
        if (listenerList != null) {
            for (NativeDownloader.DownloadListener2 listener : listenerList) {
                listener.onFinished(ApkFile.getAbsolutePath(), listener);
            }
        }
    }
}
