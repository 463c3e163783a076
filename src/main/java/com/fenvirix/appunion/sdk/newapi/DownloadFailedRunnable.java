/*
 * Runs on the main handler after an exception during an APK download; it sets the URL's
 * notification title to a retry message and calls each listener's onError, while status -1 was
 * already set before posting.
 */
package com.fenvirix.appunion.sdk.newapi;

import com.brilavan.core.common.notification.Notify;

import java.util.List;

class DownloadFailedRunnable implements Runnable {
    final ApkDownloadTask apkTask;
    DownloadFailedRunnable(ApkDownloadTask taskt) {
        this.apkTask = taskt;
    }
    @Override
    public void run() {
        Notify.getInstance(apkTask.context).setNotifyTitle("App下载失败，点击重新下载", apkTask.task.getUrl());
        List<NativeDownloader.DownloadListener2> listenerList = apkTask.task.getListeners();
        if (listenerList != null) {
            for (NativeDownloader.DownloadListener2 listener : listenerList) {
                listener.onError("ApK下载失败");
            }
        }
    }
}
