/*
 * Singleton that keeps download tasks by URL and routes each download request by the task's status
 * and mode: videos stream on a new thread, and APKs run through ApkDownloadTask on a
 * TaskDispatcher worker. Listener calls from the download threads are posted to mainHandler, while
 * calls made inside download run on the caller's thread. A finished APK goes to the system
 * installer; onInstalled and onUninstalled move the task between statuses 3 and 2, and an
 * ApkFileObserver marks an installed task failed once its file is deleted and its package has no
 * launch intent. observeProgress polls a task's progress on a Timer.
 */
package com.fenvirix.appunion.sdk.newapi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.FileObserver;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.fenvirix.appunion.sdk.TaskDispatcher;
import com.brilavan.core.common.notification.Notify;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.Timer;

/**
 * 处理视频和apk的下载
 */
public class NativeDownloader {
    //管理所有的下载任务，key：为url，value：下载任务的内容
    private static HashMap<String, DownloadTask> downloadTasks;
    /**
     * Counts video downloads started in the process; only while it is 0 is the video folder
     * cleared first. It is read and changed under the class lock.
     */
    private static int videoDownloadCount;
    /**
     * Package-visible so ApkDownloadTask can read and increment it.
     */
    static int downloadCount;

    private static NativeDownloader instance;
    String logTag = "VigameNativeDownloader";
    /**
     * 监听apk下载目录中的文件删除，用来设置重新下载提示
     */
    ApkFileObserver apkObserver;
    /**
     * A Handler built with no Looper binds to the thread that creates the singleton, so
     * getInstance must first run on the main thread for the posted callbacks and toasts to run
     * there.
     */
    Handler mainHandler = new Handler();

    /**
     * Runs once, through getInstance, so the static map is created once and holds every task for
     * as long as the process lives.
     */
    private NativeDownloader() {
        downloadTasks = new HashMap<>();
    }

    public interface ProgressListener {
        void onProgress(int progress);
    }

    /**
     * Creates the instance on the first call, under the class lock so two threads cannot both
     * build one.
     */
    public static NativeDownloader getInstance() {
        synchronized (NativeDownloader.class) {
            if (instance == null) {
                instance = new NativeDownloader();
            }
        }
        return instance;
    }

    /**
     * Download events reach these methods on mainHandler's thread; onFinished passes the listener
     * itself back as its second argument.
     */
    public interface DownloadListener2 {
        void onError(String err);

        void onProgress(int nProgress);

        /**
         * 下载完成
         * @param filePathOrPackageName 视频或者apk的路径
         * @param listener 监听
         */
        void onFinished(String filePathOrPackageName, DownloadListener2 listener);
    }
    /**
     * onInstalled, onUninstalled and the status-3 branch of download call these only on listeners
     * that implement this interface.
     */
    public interface InstallListener extends DownloadListener2 {
        void onUninstalled(String packageName);
        void onInstalled(String packageName);
    }

    /**
     * Does nothing for an empty package name or the host app's own package. When the package has
     * no launch intent the task is treated as uninstalled, which sets status 2 so the next
     * download call reinstalls from the saved file or downloads again.
     */
    private void launchApp(Context context, DownloadTask task) {
        PackageManager packageManager = context.getPackageManager();
        if (
                !TextUtils.isEmpty(task.getPackageName())
                        &&
                        !task.getPackageName().equals(context.getPackageName())
        ) {
            Intent intent = packageManager.getLaunchIntentForPackage(task.getPackageName());
            if (intent != null) {
                // NEW_TASK is needed because the context may not be an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else {
                onUninstalled(context, task);
            }
        }
    }

    /**
     * Linear scan comparing each task's URL with the key; tasks are stored under their URL, so
     * this finds what downloadTasks.get finds, or null when nothing matches.
     */
    final DownloadTask findTask(String _taskKey) {
        Set<String> keys = downloadTasks.keySet();
        for (String key : keys) {
            DownloadTask downloadTask = downloadTasks.get(key);
            if (downloadTask.getUrl().equals(_taskKey)) {
                return downloadTask;
            }
        }
        return null;
    }

    /**
     * An empty URL fails at once on the caller's thread, with status -1 and onError called
     * directly rather than through mainHandler. Otherwise the task runs as an ApkDownloadTask
     * through the TaskDispatcher named "downloadApk".
     */
    private void startDownload(final Context context, final DownloadTask task) {
        String ur = task.getUrl();
        if (!TextUtils.isEmpty(ur)) {
            TaskDispatcher.getInstance("downloadApk").execute(new ApkDownloadTask(this, context, task));
        } else {
            task.setStatus(-1);
            List<DownloadListener2> listenerList = task.getListeners();
            if (listenerList != null) {
                for (DownloadListener2 listener : listenerList) {
                    listener.onError("下载地址错误");
                }
            }
        }
    }

    /**
     * Watches the APK folder given by ApkDownloadTask. FileObserver delivers events on its own
     * thread, so the notification update is posted to mainHandler.
     */
    class ApkFileObserver extends FileObserver {


        public ApkFileObserver(String path) {
            super(path);
        }

        /**
         * apk文件被删除时，如果任务已安装但应用已不存在，则标记任务失败并提示重新下载
         */
        @Override
        public void onEvent(int event, String path) {
            // For the deletion of a file such as app123.apk, the task whose stored path ends in
            // that name is looked up.
            if ((event == FileObserver.DELETE || event == FileObserver.DELETE_SELF)
                    && path != null && path.endsWith("apk")) {
                final DownloadTask task = findTaskByKey(path);
                // Only installed tasks (status 3) change, and only when the package no longer has
                // a launch intent; a task whose app is still installed keeps status 3 after its
                // file is deleted.
                if (task != null && task.getStatus() == 3) {
                    if (context != null && context.getPackageManager().getLaunchIntentForPackage(task.getPackageName()) == null) {
                        task.setStatus(-1);
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                Notify.getInstance(context).setNotifyTitle("已经删除，请重新下载", task.getUrl());
                            }
                        });
                    }
                }
            }
        }

        /**
         * Set by ApkDownloadTask before startWatching; while it is null, deletions are ignored.
         */
        private Context context;

        public void setContext(Context ctx) {
            this.context = ctx;
        }
    }

    // The observer reports the deleted file's name, so the task is found by its file's name.
    private DownloadTask findTaskByKey(String path) {
        // String.valueOf turns a task without a file path into the name "null", which never equals
        // a name ending in apk, so such tasks never match.
        Set<String> keys = downloadTasks.keySet();
        for (String key : keys) {
            DownloadTask downloadTask = downloadTasks.get(key);
            if (new File(String.valueOf(downloadTask.getFilePath())).getName().equals(path)) {
                return downloadTask;
            }
        }
        return null;
    }

    /**
     * Posts the toast so that worker threads such as ApkDownloadTask can call this.
     */
    final void showToast(final Context context, final String msg) {
        mainHandler.post(new Runnable() {
            public void run() {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 删除指定文件或目录下的文件
     */
    final void deleteRecursively(File file) {
        try {
            if (!file.exists()) {
                return;
            }
            if (file.isFile()) {
                file.delete();
            } else if (file.isDirectory()) {
                File[] list = file.listFiles();
                // listFiles returns null when the directory cannot be listed.
                if (list == null || list.length == 0) {
                    file.delete();
                    return;
                }
                for (File iter : list) {
                    deleteRecursively(iter);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 下载视频
     *
     * @param context 上下文
     * @param task    下载任务
     */
    private void downloadVideo(final Context context, final DownloadTask task) {
        // Each call starts its own thread; unlike the APK path, no progress is reported and no
        // notification is shown.
        new Thread(new Runnable() {
            @Override
            public void run() {
                File videoDir = null;
                // Videos go to <external movies>/videoDir, or to <cache>/videoDir when the
                // external directory is unavailable.
                if (context.getExternalFilesDir(Environment.DIRECTORY_MOVIES) != null) {
                    videoDir = new File(context.getExternalFilesDir(Environment.DIRECTORY_MOVIES)
                            .getAbsolutePath(), "videoDir");
                } else {
                    videoDir = new File(context.getCacheDir().getAbsolutePath(),
                            "videoDir");
                }
                // The check and the increment happen under one lock, so only the first video
                // download in the process clears the folder, even when several start at once.
                synchronized (NativeDownloader.class) {
                    if (videoDownloadCount == 0) {
                        if (videoDir.exists()) {
                            deleteRecursively(videoDir);
                            videoDir.mkdirs();
                        } else {
                            videoDir.mkdirs();
                        }
                    }
                    videoDownloadCount++;
                }
                // Named video<current millis>.mp4, so downloading the same URL again writes a new
                // file.
                final File videoFile = new File(videoDir.getAbsolutePath(), "video"
                        + System.currentTimeMillis() + ".mp4");
                task.setStatus(1);
                task.setFilePath(videoFile.getAbsolutePath());

                InputStream in = null;
                FileOutputStream fout = null;
                BufferedInputStream input = null;
                try {
                    URL url = new URL(task.getUrl());
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    connection.setConnectTimeout(30 * 1000);
                    connection.setReadTimeout(15 * 60 * 1000);//设置超时时间
                    connection.setDoInput(true);
                    connection.setRequestMethod("GET");//设置请求的方法
                    connection.setRequestProperty("Charset", "utf-8");//设置请求的字符编码
                    connection.setAllowUserInteraction(true);
                    int code = connection.getResponseCode();
                    if (code == 200) {
                        in = connection.getInputStream();
                        connection.getContentLength();
                        input = new BufferedInputStream(in);

                        fout = new FileOutputStream(videoFile);
                        byte[] buff = new byte[8192];
                        int n;
                        while ((n = input.read(buff)) != -1) {
                            fout.write(buff, 0, n);
                        }
                        fout.flush();
                        fout.close();
                        input.close();
                        in.close();
                        // Status 2 is set on the main thread just before onFinished, so a later
                        // download call finds the path and returns it without downloading again.
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                task.setStatus(2);
                                List<DownloadListener2> listenerList = task.getListeners();
                                if (listenerList != null) {
                                    for (DownloadListener2 listener : listenerList) {
                                        if (listener != null) {
                                            listener.onFinished(videoFile.getAbsolutePath(), listener);
                                        }
                                    }
                                }
                            }
                        });
                    } else {
                        // A non-200 reply leaves status -1, so the next download call for this URL
                        // starts the video again.
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                task.setStatus(-1);
                                List<DownloadListener2> listenerList = task.getListeners();
                                if (listenerList != null) {
                                    for (DownloadListener2 listener : listenerList) {
                                        if (listener != null) {
                                            listener.onError("视频下载失败,ResponseCode=" + code);
                                        }
                                    }
                                }
                            }
                        });
                    }
                } catch (final Exception e) {
                    e.printStackTrace();
                    // The exception message is added to the error text; status -1 lets the next
                    // download call retry.
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            task.setStatus(-1);
                            List<DownloadListener2> listenerList = task.getListeners();
                            if (listenerList != null) {
                                for (DownloadListener2 listener : listenerList) {
                                    listener.onError("视频下载异常" + e.getMessage());
                                }
                            }
                        }
                    });
                } finally {
                    try {
                        if (fout != null) {
                            fout.flush();
                            fout.close();
                        }

                        if (input != null) {
                            input.close();
                        }

                        if (in != null) {
                            in.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }


    /**
     * Status 3 makes later download calls open the app instead of downloading. Only
     * InstallListener listeners hear of it, and the toast is posted through mainHandler.
     */
    public void onInstalled(Context context, DownloadTask task) {
        task.setStatus(3);
        List<DownloadListener2> listenerList = task.getListeners();
        for (DownloadListener2 listener : listenerList) {
            if (listener instanceof InstallListener) {
                ((InstallListener)listener).onInstalled(task.getPackageName());
            }
        }
        showToast(context,"已经安装，点击打开");
    }


    /**
     * 卸载
     *
     * @param task 对应的下载任务
     */
    public void onUninstalled(Context context, DownloadTask task) {
        // Back to status 2, so the next download call reinstalls from the saved APK when it still
        // exists, or downloads it again when it is gone.
        task.setStatus(2);
        List<DownloadListener2> listenerList = task.getListeners();
        for (DownloadListener2 listener : listenerList) {
            if (listener instanceof InstallListener) {
                ((InstallListener)listener).onUninstalled(task.getPackageName());
            }
        }
        showToast(context,"已经卸载，点击重新安装");
    }

    /**
     * 每次下载进度变化了就通知监听者
     */
    final void notifyProgress(final String key, final int progress) {
        // The task is looked up again by URL on the main thread; when none matches, nothing is
        // sent.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (findTask(key) == null) {
                    return;
                }
                List<DownloadListener2> listenerList = findTask(key).getListeners();
                if (listenerList != null) {
                    for (DownloadListener2 listener : listenerList) {
                        if (listener != null) {
                            listener.onProgress(progress);
                        }
                    }
                }

            }
        });
    }

    /**
     * Reads the label, package name and icon from the archive itself. sourceDir and
     * publicSourceDir are pointed at the APK so that getApplicationLabel and loadIcon can read
     * resources from a package that is not installed.
     */
    final void installApk(Context context, DownloadTask task, File apk) {

        if (!apk.exists()) {
            // Status -1 makes the next download call download the APK again.
            task.setStatus(-1);
            showToast(context, "安装包已经被删除,请点击重新下载");
            return;
        }
        //获取apk的相关信息,返回一个packageInfo
        PackageManager pm = context.getPackageManager();
        PackageInfo info = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_ACTIVITIES);
        if (info != null) {
            ApplicationInfo appInfo = info.applicationInfo;
            appInfo.sourceDir = apk.getAbsolutePath();
            appInfo.publicSourceDir = apk.getAbsolutePath();
            String appName = pm.getApplicationLabel(appInfo).toString();
            String packageName = appInfo.packageName;
            task.setAppName(appName);
            // The stored package name is what launchApp and the file observer use later to check
            // for a launch intent.
            task.setPackageName(packageName);
            Drawable icon = appInfo.loadIcon(pm);
            BitmapDrawable bitmapDrawable = icon instanceof BitmapDrawable ? (BitmapDrawable) icon : null;
            Notify.getInstance(context).setNotifyTitle(appName, task.getUrl());
            // The icon is set only from Android M up and only when it is a BitmapDrawable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && bitmapDrawable != null) {
                Notify.getInstance(context).setNotifyIcon(bitmapDrawable.getBitmap(), task.getUrl());
            }
        }
        Intent intent;
        Uri data;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            data = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
        } else {
            intent = new Intent(Intent.ACTION_VIEW);
            data = Uri.fromFile(apk);

        }
        intent.setDataAndType(data, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 移除指定任务上的监听
     *
     * @param referenceUrl 下载的任务的URL
     */
    public void removeListener(String referenceUrl, DownloadListener2 listener) {
        // Looks the task up by exact URL; List.remove drops the first entry equal to the given
        // listener.
        DownloadTask task = downloadTasks.get(referenceUrl);
        if (task != null) {
            List<DownloadListener2> listenerList = task.getListeners();
            if (listenerList != null) {
                listenerList.remove(listener);
            }
        }
    }


    /**
     * 状态：-1 未下载或下载失败，1 下载中，2 下载完成，3 已安装；mode：0 视频，1 apk
     */
    public void download(final Context context, final String url, int mode,
                         final DownloadListener2 listener) {
        // A known URL is routed by its task's status; a new URL gets a task with status -1 and the
        // given mode. The mode argument is used only when the task is created, so a later call
        // with another mode keeps the first one.
        DownloadTask task = downloadTasks.get(url);
        if (task != null) {
            switch (task.getStatus()) {
                // For a video, downloadVideo restarts at once; an APK breaks out to startDownload
                // below.
                case -1://未下载或下载失败，开始下载
                    if (listener != null) {
                        task.getListeners().add(listener);
                    }
                    if (task.getMode() == 0) {
                        downloadVideo(context, task);
                        return;
                    }
                    break;
                // The new listener gets the current progress right away on the caller's thread,
                // then later updates through notifyProgress.
                case 1://下载中，监听下载进度
                    if (listener != null) {
                        task.getListeners().add(listener);
                        listener.onProgress(task.getProgress());
                    }
                    return;
                case 2://下载完成，通知外部下载完成
                    if (listener != null) {
                        task.getListeners().add(listener);
                    }
                    // When the file still exists, only this call's listener gets onFinished, and
                    // an APK is offered to the installer again; when the path is empty or the file
                    // is gone, the task downloads again as in case -1.
                    final String path = task.getFilePath();
                    if (!TextUtils.isEmpty(path)) {
                        File file = new File(path);
                        if (file.exists()) {
                            if (listener != null) {
                                listener.onFinished(path, listener);
                            }
                            if (task.getMode() == 1) {
                                Notify.getInstance(context).finish(file, task.getUrl());
                                installApk(context, task, file);
                            }
                            return;
                        }
                    }
                    if (task.getMode() == 0) {
                        downloadVideo(context, task);
                        return;
                    }
                    break;
                // launchApp opens the app; when it has no launch intent, launchApp moves the task
                // back to status 2.
                case 3: //已经安装，则直接打开应用
                    if (listener != null) {
                        task.getListeners().add(listener);
                        if (listener instanceof InstallListener) {
                            ((InstallListener)listener).onInstalled(task.getPackageName());
                        }
                    }
                    launchApp(context, task);
                    return;
                default:
                    return;
            }
        } else {
            task = new DownloadTask();
            task.setMode(mode);
            task.setStatus(-1);
            if (listener != null) {
                task.getListeners().add(listener);
            }
            task.setUrl(url);
            downloadTasks.put(url, task);
            if (mode == 0) {
                downloadVideo(context, task);
                return;
            }
        }
        // Reached only for APK tasks: new ones, those with status -1, and those with status 2
        // whose file is missing.
        startDownload(context, task);
    }

    /**
     * Only changes the status, so the next download call for this URL starts over.
     */
    public void cancelTask(String taskKey) {
        DownloadTask task = downloadTasks.get(taskKey);
        if (task != null) {
            task.setStatus(-1);
        }
    }


    /**
     * Each call starts a new Timer that polls every 200 ms from now; ProgressTimerTask cancels
     * itself at progress 100. With no task for the URL, nothing is scheduled and only a log line
     * is written.
     */
    public void observeProgress(String url, ProgressListener listener) {
        DownloadTask task = findTask(url);
        if (task != null) {
            new Timer().schedule(new ProgressTimerTask(this, listener, url), 0, 200);
        } else {
            Log.i(logTag, "APK Download not start");

        }
    }

}
