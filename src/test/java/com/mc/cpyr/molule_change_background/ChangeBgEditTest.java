/*
 * Robolectric tests of ChangeBgEditActivity, each opened through an ARouter path with a background
 * URL, its name and a face image path as string extras. The tests cover a readable face becoming a
 * sticker that is saved and shared, and an unreadable face raising an error dialog. They also
 * cover the confirmation on back, and a gallery pick that restarts the editor with the background
 * chosen among the thumbnails.
 */
package com.mc.cpyr.molule_change_background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.mc.cpyr.lib_camera.CameraTestSupport;
import com.mc.cpyr.lib_camera.wallpaper.CatalogueSettings;
import com.mc.cpyr.lib_camera.wallpaper.ImgArr;
import com.mc.cpyr.molule_change_background.adapter.ThumbnailAdapter;
import com.mc.cpyr.molule_change_background.sticker.StickerView;
import com.mc.cpyr.molule_change_background.view.dialog.ShareDialogFragment;
import com.qq.p.background.ChangeBgEditActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChangeBgEditTest {

    @Before
    public void setUp() throws Exception {
        CameraTestSupport.useLocalCatalogue();
    }

    /**
     * Under Robolectric, ARouter navigation only records a started activity. The recorded intent
     * is handed to buildActivity, so the editor sees exactly the routed extras. The URL is built
     * on CatalogueSettings.getBaseUrl so it points into the local catalogue.
     */
    private ChangeBgEditActivity openEditor(String facePath) throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        ARouter.getInstance().build("/change/background/edit")
                .withString("current_image_url", CatalogueSettings.getBaseUrl() + "img/bg1.png")
                .withString("current_image_name", "人像1")
                .withString("select_face_image", facePath)
                .navigation();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = CameraTestSupport.nextStartedActivity();
        return Robolectric.buildActivity(ChangeBgEditActivity.class, started).setup().get();
    }

    @Test
    public void faceBecomesStickerAndSaveShowsResult() throws Exception {
        // Writes a 20 by 20 ARGB_8888 PNG into the cache dir so the editor gets a real, decodable
        // face file; try-with-resources closes the stream before the editor opens it.
        File face = new File(((Application) ApplicationProvider.getApplicationContext()).getCacheDir(), "face.png");
        try (FileOutputStream out = new FileOutputStream(face)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ChangeBgEditActivity editor = openEditor(face.getAbsolutePath());
        StickerView stickers = editor.findViewById(R.id.sticker_view);
        // Saving is clicked only after the sticker view holds two children and the thumbnails show
        // three tabs and twelve items, so the save acts on a fully loaded scene.
        CameraTestSupport.waitFor(() -> stickers.getChildCount() == 2);
        TabLayout tabs = editor.findViewById(R.id.tab_layout);
        RecyclerView thumbnails = editor.findViewById(R.id.thumbnail_recycle_view);
        CameraTestSupport.waitFor(() -> tabs.getTabCount() == 3 && thumbnails.getAdapter().getItemCount() == 12);

        editor.findViewById(R.id.btn_save_picture).performClick();
        // After saving, part 3 of the layout becomes visible and part 1 invisible, and a toast
        // reports where the picture was saved.
        CameraTestSupport.waitFor(() -> editor.findViewById(R.id.ll_part3).getVisibility() == View.VISIBLE);
        assertEquals("已保存在系统相册", ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, editor.findViewById(R.id.ll_part1).getVisibility());

        // The share dialog as the share button opens it, where the build's package allows sharing.
        ShareDialogFragment.newInstance().showForResult(editor.getSupportFragmentManager(), "shareDialog");
        shadowOf(Looper.getMainLooper()).idle();
        ((ShareDialogFragment) editor.getSupportFragmentManager().findFragmentByTag("shareDialog"))
                .requireView().findViewById(R.id.btn_confirm).performClick();
        // The started intent wraps the real send intent under EXTRA_INTENT, as
        // Intent.createChooser does; the check is that the inner intent carries an EXTRA_STREAM.
        Intent send = shadowOf(editor).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void unreadableFaceShowsErrorDialog() throws Exception {
        // The path does not exist, so loading the face fails. The test waits for ImageErrorDialog,
        // then requires imageHandleAni to be absent or hidden, so no progress animation stays over
        // the error.
        ChangeBgEditActivity editor = openEditor("/nonexistent/face.png");
        CameraTestSupport.waitFor(() -> editor.getSupportFragmentManager().findFragmentByTag("ImageErrorDialog") != null);
        assertTrue(editor.getSupportFragmentManager().findFragmentByTag("imageHandleAni") == null
                || !editor.getSupportFragmentManager().findFragmentByTag("imageHandleAni").isVisible());
    }

    @Test
    public void backAsksBeforeLeaving() throws Exception {
        ChangeBgEditActivity editor = openEditor("/nonexistent/face.png");
        // Back does not finish at once: it shows TipsDialog2 and the activity stays open.
        editor.findViewById(R.id.btn_back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(editor.getSupportFragmentManager().findFragmentByTag("TipsDialog2") != null);
        assertTrue(!editor.isFinishing());
    }

    @Test
    public void photoPickedInTheGalleryGoesWithTheBackgroundShown() throws Exception {
        ChangeBgEditActivity editor = openEditor("/nonexistent/face.png");
        RecyclerView thumbnails = editor.findViewById(R.id.thumbnail_recycle_view);
        // Thumbnail 1 is tapped and its ImgArr is read from the adapter data at the same position,
        // so its URL and name can be compared with the next editor's extras.
        CameraTestSupport.waitFor(() -> thumbnails.getChildCount() > 1);
        thumbnails.getChildAt(1).performClick();
        ImgArr background = ((ThumbnailAdapter) thumbnails.getAdapter()).getData().get(1);
        // One row is inserted into MediaStore under DCIM, which is why the gallery grid is awaited
        // with exactly one child.
        ContentValues photo = new ContentValues();
        photo.put(MediaStore.Images.Media.DISPLAY_NAME, "face2.png");
        photo.put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/");
        editor.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photo);
        editor.findViewById(R.id.btn_input_picture).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The grid lives inside the dialog's own view, and its id comes from the photo module's R
        // class.
        RecyclerView grid = ((androidx.fragment.app.DialogFragment) editor.getSupportFragmentManager()
                .findFragmentByTag("GalleryDialogFragment")).requireView().findViewById(com.mc.cpyr.module_photo.R.id.recycler_view);
        CameraTestSupport.waitFor(() -> grid.getChildCount() == 1);
        grid.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Picking the photo starts a new editor with the shown background's URL and name and the
        // gallery's first item as the face. The current editor finishes, leaving only the new one.
        Intent second = CameraTestSupport.nextStartedActivity();
        assertEquals(background.getUrl(), second.getStringExtra("current_image_url"));
        assertEquals(background.getName(), second.getStringExtra("current_image_name"));
        assertEquals(((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData().get(0), second.getStringExtra("select_face_image"));
        assertTrue(editor.isFinishing());
    }
}
