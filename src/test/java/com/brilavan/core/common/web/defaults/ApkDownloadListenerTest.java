/*
 * Tests ApkDownloadListener.onDownloadStart. For the apk MIME type, it fetches the URL from a
 * LocalFileServer into the app's external Downloads folder under the same file name and shows two
 * toasts, the last being "下载完成". For any other MIME type, no toast appears.
 */
package com.brilavan.core.common.web.defaults;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Environment;
import android.webkit.MimeTypeMap;

import androidx.test.core.app.ApplicationProvider;

import com.brilavan.testing.LocalFileServer;
import com.brilavan.testing.Wait;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ApkDownloadListenerTest {
    @Rule public TemporaryFolder web = new TemporaryFolder();

    @Test
    public void apkMimeTypeDownloadsTheFileWithToasts() throws Exception {
        // Robolectric's MimeTypeMap has no apk entry, so the mapping is registered before the
        // download.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("apk", "application/vnd.android.package-archive");
        Files.write(new File(web.getRoot(), "game.apk").toPath(), new byte[]{1, 2, 3, 4});
        Context context = ApplicationProvider.getApplicationContext();
        File target = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "game.apk");
        try (LocalFileServer server = new LocalFileServer(web.getRoot())) {
            // The content length of 4 matches the four bytes written to the served file.
            new ApkDownloadListener(context).onDownloadStart(server.url("game.apk"), "ua", "", "application/vnd.android.package-archive", 4);
            Wait.until(() -> "下载完成".equals(ShadowToast.getTextOfLatestToast()));
        }
        assertEquals("下载完成", ShadowToast.getTextOfLatestToast());
        // The toast count is two: one shown before the completion toast, plus the completion toast
        // itself.
        assertEquals(2, ShadowToast.shownToastCount());
        assertArrayEquals(new byte[]{1, 2, 3, 4}, Files.readAllBytes(target.toPath()));
    }

    @Test
    public void otherMimeTypesAreIgnored() throws Exception {
        new ApkDownloadListener(ApplicationProvider.getApplicationContext())
                .onDownloadStart("http://127.0.0.1:9/page.html", "ua", "", "text/html", 10);
        // The condition is never true, so Wait.until runs all 500 rounds (about five seconds).
        // This gives any background work time to post a toast before the count is checked.
        Wait.until(() -> false);
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
