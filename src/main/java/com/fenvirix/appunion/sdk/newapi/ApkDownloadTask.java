/*
 * Runs one APK download as a Runnable, which NativeDownloader hands to a TaskDispatcher. It picks
 * an apk folder under the external downloads directory or the cache, and on the first APK download
 * of the process it empties that folder and starts the shared file observer. It then streams the
 * task's URL into a timestamped file and reports each stage by posting a runnable to the
 * downloader's mainHandler. The task's status and file path are set before the request, so a later
 * download call for the same URL joins as a listener. Success posts DownloadFinishedRunnable, a
 * non-200 reply posts ConnectErrorRunnable, and an exception sets status -1 and posts
 * DownloadFailedRunnable.
 */
package com.fenvirix.appunion.sdk.newapi;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.fenvirix.appunion.sdk.ResourceIds;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Holds the shared downloader, the context used for files, toasts and notifications, and the task
 * whose status, path and progress it updates; the posted result runnables read these fields back.
 */
class ApkDownloadTask implements Runnable {
    final NativeDownloader downloader;
    final Context context;
    final DownloadTask task;

    ApkDownloadTask(final NativeDownloader nativeDownloader, Context context, DownloadTask task) {
        this.downloader = nativeDownloader;
        this.context = context;
        this.task = task;
    }

    @Override
    public void run() {
        // The folder is <external files>/Download/apk when the external movies directory is
        // available, otherwise <cache>/apk.
        File dir = null;
        if (context.getExternalFilesDir(Environment.DIRECTORY_MOVIES) != null) {
            dir = new File(context
                    .getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                    .getAbsolutePath(),
                    "apk");
        } else {
            dir = new File(context.getCacheDir()
                    .getAbsolutePath(), "apk");
        }
        // downloadCount is static and is incremented only below, so the folder is cleared and
        // re-created only before the first APK download in the process. mkdirs follows because
        // deleteRecursively can leave the emptied folder in place or remove it.
        if (NativeDownloader.downloadCount == 0) {
            if (dir.exists()) {
                downloader.deleteRecursively(dir);
                dir.mkdirs();
            } else {
                dir.mkdirs();
            }
            // The observer is created once and keeps watching the folder of that first download.
            // setContext comes before startWatching because onEvent needs the context to look up
            // packages and post its notice.
            if (downloader.apkObserver == null) {
                downloader.apkObserver = downloader.new ApkFileObserver(dir.getAbsolutePath());
            }
            downloader.apkObserver.setContext(context);
            downloader.apkObserver.startWatching();
        }
        // Named app<current millis>.apk, so each download of the same URL gets a new file.
        final File apkFile = new File(dir.getAbsolutePath(), "app" + System.currentTimeMillis() + ".apk");
        // Status 1 and the path are recorded before any network work, so download calls see the
        // task as running and findTaskByKey can match a deleted file's name to this task.
        task.setStatus(1);
        task.setFilePath(apkFile.getAbsolutePath());

        // showToast posts to mainHandler, so calling it from this worker thread is allowed.
        downloader.showToast(context, context.getResources().getString(ResourceIds.toastDownloadStart));
        NativeDownloader.downloadCount++;
        HttpURLConnection conn = null;
        FileOutputStream fout = null;
        InputStream in = null;
        try {
            URL ur = new URL(task.getUrl());
            conn = (HttpURLConnection) ur.openConnection();
            // 30 seconds to connect and 15 minutes for reads.
            conn.setConnectTimeout(30000);
            conn.setReadTimeout(15 * 60 * 1000);//设置超时时间
            conn.setDoInput(true);
            conn.setRequestMethod("GET");//设置请求的方法
            conn.setRequestProperty("Charset", "utf-8");//设置请求的字符编码
            conn.setAllowUserInteraction(true);
            // The output file is opened before the response code is read, so a non-200 reply still
            // leaves an empty file at the task's path.
            fout = new FileOutputStream(apkFile);
            int code = conn.getResponseCode();
            if (code == 200) {
                in = conn.getInputStream();
                // getContentLength returns -1 when the server sends no length; the contentlength >
                // 0 check then skips every progress update and only the final 100 is set.
                long contentlength = conn.getContentLength();
                downloader.mainHandler.post(new DownloadStartedRunnable(this, apkFile));
                BufferedInputStream input = new BufferedInputStream(in);
                byte[] buff = new byte[8192];
                int n = 0;
                long total = 0;
                // count is the next byte threshold, one percent of the length. For a
                // 1,000,000-byte file count starts at 10,000; after 10,000 bytes progress 1 is
                // posted and count becomes 20,000. A read that crosses several thresholds posts
                // one update with the true percentage.
                long count = contentlength / 100;
                downloader.notifyProgress(task.getUrl(), 0);
                while ((n = input.read(buff)) != -1) {
                    fout.write(buff, 0, n);
                    total += Math.abs(n);
                    if (contentlength > 0 && (total) >= count) {
                        count = count + contentlength / 100;
                        int p = (int) (total * 100 / contentlength);
                        task.setProgress(p);
                        // Progress goes out twice: to the notification through
                        // DownloadProgressRunnable and to listeners through notifyProgress, which
                        // finds the task by URL on the main thread.
                        downloader.mainHandler.post(new DownloadProgressRunnable(this, p));
                        downloader.notifyProgress(task.getUrl(), p);
                    }
                }

                fout.flush();


                input.close();
                in.close();
                fout.close();
                // Sets 100 when no threshold landed on it, for example without a content length;
                // ProgressTimerTask stops polling only when it reads 100.
                if (task.getProgress() != 100) {
                    task.setProgress(100);
                }
                // The streams are closed before this is posted, so the installer opens a complete
                // file.
                downloader.mainHandler.post(new DownloadFinishedRunnable(this, apkFile));
            } else {
                downloader.mainHandler.post(new ConnectErrorRunnable(this, code));
            }
        } catch (Exception e) {
            // Status -1 is set here on the worker thread, while on the non-200 path
            // ConnectErrorRunnable sets it on the main thread.
            Log.e(downloader.logTag, "download apk error=" + e.getMessage());
            task.setStatus(-1);
            downloader.mainHandler.post(new DownloadFailedRunnable(this));
        } finally {
            // Closes whatever was opened when an exception skipped the closes above; on success
            // the streams are already closed and these calls only repeat them.
            if (fout != null) {
                try {
                    fout.close();
                } catch (Exception ignored) {
                }
            }
            if (in != null) {
                try {
                    in.close();
                } catch (Exception ignored) {
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
