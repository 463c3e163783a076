/*
 * Runs on a Timer thread every 200 ms: posts a ProgressPostRunnable so the listener reads progress
 * on the main thread, then cancels itself once the task's progress is 100, which ApkDownloadTask
 * sets at the end of each successful download.
 */
package com.fenvirix.appunion.sdk.newapi;

import java.util.TimerTask;

class ProgressTimerTask extends TimerTask {
    final NativeDownloader downloader;
    final NativeDownloader.ProgressListener listener;
    final String key;

    ProgressTimerTask(NativeDownloader nativeDownloader, NativeDownloader.ProgressListener listener, String key) {
        this.downloader = nativeDownloader;
        this.listener = listener;
        this.key = key;
    }

    @Override
    public void run() {
        downloader.mainHandler.post(new ProgressPostRunnable(this));
        if (downloader.findTask(key).getProgress() == 100) {
            this.cancel();

        }
    }
}
