/*
 * Tests the NativeDownloader singleton against a LocalFileServer. Type 1 (apk) downloads go to the
 * "apk" folder under external Downloads. They report progress to the listener and to
 * observeProgress observers, show a toast, post one notification and start an install intent. Type
 * 0 (video) downloads go to "videoDir" under Movies, and a missing file is reported as an error
 * carrying the 404 code. The apk test also follows a task's install lifecycle: onInstalled sets
 * status 3, a DELETE event on its file resets it to -1, and installApk reads the package name from
 * the archive even when the app's icon is adaptive.
 */
package com.fenvirix.appunion.sdk.newapi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.FileObserver;

import androidx.test.core.app.ApplicationProvider;

import com.brilavan.testing.LocalFileServer;
import com.brilavan.testing.Wait;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NativeDownloaderTest {
    @Rule public TemporaryFolder web = new TemporaryFolder();
    private final List<String> events = new ArrayList<>();
    /**
     * Each callback is recorded as text. The finished entry carries the saved path so the test can
     * open the file.
     */
    private final NativeDownloader.DownloadListener2 listener = new NativeDownloader.DownloadListener2() {
        @Override public void onError(String err) { events.add("error " + err); }
        @Override public void onProgress(int p) { events.add("progress " + p); }
        @Override public void onFinished(String path, NativeDownloader.DownloadListener2 l) { events.add("finished " + path); }
    };

    private String last() {
        // Returns "" when nothing has happened yet, so the startsWith checks inside Wait.until see
        // false instead of throwing.
        return events.isEmpty() ? "" : events.get(events.size() - 1);
    }

    @Test
    public void apkDownloadNotifiesThenAsksToInstall() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // The file is 4096 zero bytes, and its length is checked again on the saved copy.
        Files.write(new File(web.getRoot(), "app.apk").toPath(), new byte[4096]);
        try (LocalFileServer server = new LocalFileServer(web.getRoot())) {
            String url = server.url("app.apk");
            // An empty folder left over from an earlier run; this is the process's first apk download.
            new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "apk").mkdirs();
            List<Integer> observed = new ArrayList<>();
            NativeDownloader.getInstance().download(app, url, 1, listener);
            // The observer is registered by URL only after download has started, yet it is still
            // expected to receive 100.
            NativeDownloader.getInstance().observeProgress(url, observed::add);
            // The test waits for both conditions, because the listener and the observer may be
            // told of completion on different looper turns.
            Wait.until(() -> last().startsWith("finished") && observed.contains(100));
            // The saved path is whatever follows "finished ".
            File apk = new File(last().substring("finished ".length()));
            assertEquals(4096, apk.length());
            assertEquals("apk", apk.getParentFile().getName());
            assertTrue(events.contains("progress 100"));
            assertTrue(observed.toString(), observed.contains(100));
            // The latest toast is "开始下载", so no other toast is shown after it during the download.
            assertEquals("开始下载", ShadowToast.getTextOfLatestToast());
            Intent install = shadowOf(app).getNextStartedActivity();
            assertEquals("application/vnd.android.package-archive", install.getType());
            // The finished apk download leaves exactly one notification.
            assertEquals(1, shadowOf(app.getSystemService(android.app.NotificationManager.class)).size());

            // Installed, then its file deleted while the app is gone: the task is reset for a new download.
            DownloadTask task = NativeDownloader.getInstance().findTask(url);
            // A package name that is not installed, so the later DELETE event finds no app for
            // this task.
            task.setPackageName("com.example.absent");
            NativeDownloader.getInstance().onInstalled(app, task);
            assertEquals(3, task.getStatus());
            // apkObserver is called directly with DELETE and the file name, as a FileObserver
            // watching the folder would call it. Because the package is absent, the task returns
            // to status -1.
            NativeDownloader.getInstance().apkObserver.onEvent(FileObserver.DELETE, apk.getName());
            assertEquals(-1, task.getStatus());

            // An apk whose app has an adaptive icon, as most have since Android 8.
            File adaptive = new File(apk.getParentFile(), "adaptive.apk");
            Files.write(adaptive.toPath(), new byte[16]);
            // Robolectric's package manager is told what the archive contains and which adaptive
            // icon its app has, since the 16-byte file is no real apk.
            PackageInfo info = new PackageInfo();
            info.packageName = "com.example.adaptive";
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = "com.example.adaptive";
            shadowOf(app.getPackageManager()).setPackageArchiveInfo(adaptive.getPath(), info);
            shadowOf(app.getPackageManager()).setUnbadgedApplicationIcon("com.example.adaptive",
                    new AdaptiveIconDrawable(new ColorDrawable(Color.RED), new ColorDrawable(Color.WHITE)));
            // A fresh task with only a URL set. installApk must fill in the package name from the
            // archive itself.
            DownloadTask other = new DownloadTask();
            other.setUrl("http://localhost/adaptive.apk");
            NativeDownloader.getInstance().installApk(app, other, adaptive);
            assertEquals("com.example.adaptive", other.getPackageName());
            assertEquals("application/vnd.android.package-archive", shadowOf(app).getNextStartedActivity().getType());
        }
    }

    @Test
    public void videoGoesToTheMoviesFolderAndAMissingFileFails() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Files.write(new File(web.getRoot(), "clip.mp4").toPath(), new byte[]{9, 8, 7});
        // An empty folder left over from an earlier run; this is the process's first video download.
        new File(app.getExternalFilesDir(Environment.DIRECTORY_MOVIES), "videoDir").mkdirs();
        try (LocalFileServer server = new LocalFileServer(web.getRoot())) {
            // Type 0 routes the file to the videoDir folder, and the bytes are checked to be
            // copied unchanged.
            NativeDownloader.getInstance().download(app, server.url("clip.mp4"), 0, listener);
            Wait.until(() -> last().startsWith("finished"));
            File video = new File(last().substring("finished ".length()));
            assertEquals("videoDir", video.getParentFile().getName());
            assertArrayEquals(new byte[]{9, 8, 7}, Files.readAllBytes(video.toPath()));

            // gone.mp4 does not exist, so the server answers 404, and the error text ends with
            // ResponseCode=404.
            NativeDownloader.getInstance().download(app, server.url("gone.mp4"), 0, listener);
            Wait.until(() -> last().startsWith("error"));
            assertEquals("error 视频下载失败,ResponseCode=404", last());
        }
    }

}
