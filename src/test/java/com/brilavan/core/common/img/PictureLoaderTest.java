/*
 * Tests PictureLoader.getPictureBitmap against a LocalFileServer serving a temporary folder. The
 * shared listener appends "ok <width>" or "fail <message>" to results, and Wait.until runs the
 * main looper until the expected number of callbacks has arrived. The first load of a URL saves
 * one file in the private VigameBitmaps folder, and later loads of that URL come from that copy. A
 * cached path whose file is missing fails on the main thread. A body that decodes to no bitmap
 * fails with "Bitmap is null".
 */
package com.brilavan.core.common.img;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.test.core.app.ApplicationProvider;

import com.brilavan.testing.LocalFileServer;
import com.brilavan.testing.Wait;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureLoaderTest {
    @Rule public TemporaryFolder web = new TemporaryFolder();

    private final List<String> results = new ArrayList<>();
    private final PictureLoader.PictureBitmapListener listener = new PictureLoader.PictureBitmapListener() {
        @Override public void onLoadSuccess(String url, Bitmap bitmap) { results.add("ok " + bitmap.getWidth()); }
        @Override public void onLoadFail(String url, String msg) { results.add("fail " + msg); }
    };

    @Test
    public void downloadsOnceThenServesTheDiskCopy() throws Exception {
        // The source is 8 by 8 pixels, but success is expected as "ok 4", so the returned bitmap
        // is half the source width.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", new File(web.getRoot(), "ad.png"));
        Context context = ApplicationProvider.getApplicationContext();
        try (LocalFileServer server = new LocalFileServer(web.getRoot())) {
            String url = server.url("ad.png");
            PictureLoader.getInstance().getPictureBitmap(context, url, listener);
            Wait.until(() -> results.size() == 1);
            assertEquals("ok 4", results.get(0));
            // Exactly one file is saved for one downloaded URL.
            File[] saved = context.getDir("VigameBitmaps", Context.MODE_PRIVATE).listFiles();
            assertEquals(1, saved.length);

            // With the source deleted, a network fetch would get a 404. The second success can
            // therefore only come from the saved copy.
            new File(web.getRoot(), "ad.png").delete();
            PictureLoader.getInstance().getPictureBitmap(context, url, listener);
            Wait.until(() -> results.size() == 2);
            assertEquals("ok 4", results.get(1));
        }
    }

    @Test
    public void aLostDiskCopyFailsOnTheMainThread() throws Exception {
        String url = "http://localhost/lost.png";
        // Filling pathCache directly makes the loader look for a disk copy that was never written,
        // without any download happening.
        PictureLoader.getInstance().pathCache.put(url, new File(web.getRoot(), "lost.png").getPath());
        List<Boolean> onMain = new ArrayList<>();
        PictureLoader.getInstance().getPictureBitmap(ApplicationProvider.getApplicationContext(), url, new PictureLoader.PictureBitmapListener() {
            @Override public void onLoadSuccess(String u, Bitmap bitmap) { }
            // Records whether the failure callback ran on the main looper.
            @Override public void onLoadFail(String u, String msg) { onMain.add(android.os.Looper.myLooper() == android.os.Looper.getMainLooper()); }
        });
        Wait.until(() -> onMain.size() == 1);
        assertEquals(List.of(true), onMain);
    }

    @Test
    public void aBodyThatIsNoPictureFails() throws Exception {
        // An HTML body that no bitmap decoder can read.
        java.nio.file.Files.writeString(new File(web.getRoot(), "page.html").toPath(), "<html></html>");
        try (LocalFileServer server = new LocalFileServer(web.getRoot())) {
            PictureLoader.getInstance().getPictureBitmap(ApplicationProvider.getApplicationContext(), server.url("page.html"), listener);
            Wait.until(() -> results.size() == 1);
            assertEquals("fail Bitmap is null", results.get(0));
        }
    }
}
