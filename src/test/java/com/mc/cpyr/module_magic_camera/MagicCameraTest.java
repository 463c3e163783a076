/*
 * Robolectric tests for the magic camera home screen, its catalogue tab list and the capture
 * result page, all fed by the local catalogue server that setUp starts. Routes are opened through
 * RouteHelper or ARouter. Robolectric records each intent instead of launching it, so the tests
 * read the intent back from the shadow application and build the next activity from it. Catalogue
 * data arrives on another thread, so the tests pump the main looper until the views show it. The
 * result test puts a capture into MagicCameraManager's shared result data before opening the page
 * that reads it.
 */
package com.mc.cpyr.module_magic_camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.mc.cpyr.lib_camera.CameraTestSupport;
import com.mc.cpyr.lib_camera.FaceEffect;
import com.mc.cpyr.lib_camera.MagicCameraManager;
import com.mc.cpyr.lib_camera.data.CameraResult;
import com.mc.cpyr.lib_camera.effect.EffectManager;
import com.mc.cpyr.lib_camera.model.CameraImageItem;
import com.mc.cpyr.module_magic_camera.bean.MagicImageItem;
import com.mc.cpyr.module_magic_camera.databinding.MagicResultIncludeBinding;
import com.mc.cpyr.module_magic_camera.ui.adapter.MagicImageAdapter;
import com.mc.cpyr.module_magic_camera.ui.dialog.MagicToastDialog;
import com.mc.cpyr.module_magic_camera.view.fragment.MagicCameraResultFragment;
import com.mc.cpyr.module_photo.host.PhotoPictureActivity;
import com.mc.cpyr.module_photo.host.PhotoPreviewActivity;
import com.mc.cpyr.module_wallpaper.view.activity.WallpaperDetailActivity;
import com.dn.vi.app.base.data.DataResult;
import com.vellafen.api.ad.core.AdManager;
import com.vellafen.openlib.container.ContainerActivity;
import com.vellafen.openlib.util.RouteHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MagicCameraTest {

    /**
     * Runs before every test because each test gets a new application; useLocalCatalogue re-points
     * ARouter at it each time but starts the catalogue server only once per JVM.
     */
    @Before
    public void setUp() throws Exception {
        CameraTestSupport.useLocalCatalogue();
    }

    /** Opens the fragment route the way the app does (RouteHelper), in the container it starts. */
    private static ContainerActivity open(String path) {
        // A bare Activity is only the launch source for RouteHelper; the container is then built
        // from the exact intent it started, so the route's extras reach the fragment.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        RouteHelper.navigate(from, path);
        Intent started = CameraTestSupport.nextStartedActivity();
        // The route must land in ContainerActivity; the findViewById calls in each test depend on
        // that host.
        assertEquals(ContainerActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<ContainerActivity> c = Robolectric.buildActivity(ContainerActivity.class, started).setup();
        // Runs the posted fragment work before the host is returned, so the fragment's views exist
        // when the test looks them up.
        shadowOf(Looper.getMainLooper()).idle();
        return c.get();
    }

    @Test
    public void homeShowsTwoEffectsAndCatalogueTabsAndKeepsTwoAfterViewRecreate() throws Exception {
        ContainerActivity host = open("/magic/camera/home");
        TabLayout tabs = host.findViewById(R.id.magic_camera_home_tab_layout);
        // The stub catalogue yields three tabs; waitFor keeps pumping the looper for up to 10
        // seconds until they appear, and the first tab title must come from the catalogue.
        CameraTestSupport.waitFor(() -> tabs.getTabCount() == 3);
        assertEquals("美女", tabs.getTabAt(0).getText().toString());
        // The loading view must be gone once the tabs have arrived.
        assertEquals(View.GONE, host.findViewById(R.id.magic_camera_home_loading).getVisibility());

        // Detaching and re-attaching destroys and rebuilds the fragment's view while keeping the
        // same fragment instance.
        Fragment home = host.getSupportFragmentManager().findFragmentById(android.R.id.content);
        host.getSupportFragmentManager().beginTransaction().detach(home).commitNow();
        host.getSupportFragmentManager().beginTransaction().attach(home).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = host.findViewById(R.id.magic_camera_list);
        // The effect grid must still hold exactly two items after the rebuild, not a second copy
        // of the list.
        assertEquals(2, grid.getAdapter().getItemCount());

        // RecyclerView binds no child views until it is measured and laid out. Spec 0 is
        // UNSPECIFIED, and the 1080x1000 bounds give room for both items, so getChildAt(1) exists.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1000);
        // The second grid item must select SWAP_GENDER as the current effect and open the camera
        // preview.
        grid.getChildAt(1).performClick();
        assertEquals(FaceEffect.SWAP_GENDER, EffectManager.getCurrentEffect());
        assertEquals(PhotoPreviewActivity.class.getName(), CameraTestSupport.nextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tabListTapOfflineToastsElseOpensWallpaperDetail() throws Exception {
        ContainerActivity host = open("/magic/camera/home");
        // The tab list is looked up inside the condition because it may not exist yet when waiting
        // starts; it is done once it has at least one bound row.
        CameraTestSupport.waitFor(() -> {
            RecyclerView list = host.findViewById(R.id.magic_tab_recycler_view);
            return list != null && list.getChildCount() > 0;
        });
        RecyclerView list = host.findViewById(R.id.magic_tab_recycler_view);
        // The real network info is kept so it can be restored for the online half of the test.
        ConnectivityManager cm = (ConnectivityManager) host.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        // A null active network makes the tap take the offline path.
        shadowOf(cm).setActiveNetworkInfo(null);
        list.getChildAt(1).performClick();
        assertEquals("请检查网络", ShadowToast.getTextOfLatestToast());
        // Offline, the tap only shows the toast and starts nothing, so the shadow's queue of
        // started activities is empty.
        assertNull(CameraTestSupport.nextStartedActivity());

        shadowOf(cm).setActiveNetworkInfo(online);
        list.getChildAt(1).performClick();
        Intent started = CameraTestSupport.nextStartedActivity();
        assertEquals(WallpaperDetailActivity.class.getName(), started.getComponent().getClassName());
        // The index passed is the tapped position (1), and the full list goes with it, so entry 1
        // is the second catalogue item.
        assertEquals(1, started.getIntExtra("wp_image_index", -1));
        ArrayList<CameraImageItem> shown = started.getParcelableArrayListExtra("wp_image_show_list");
        assertEquals("美女2", shown.get(1).getName());
    }

    @Test
    public void resultUnlocksEffectThenSavesAndShares() throws Exception {
        // A 40x60 red bitmap is written as a PNG into the cache so the fake capture has a real
        // file path.
        Bitmap photo = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        Context app = ApplicationProvider.getApplicationContext();
        File file = new File(app.getCacheDir(), "capture.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Publishes a successful SWAP_GENDER capture on the shared result data before the page
        // opens, as the camera would.
        MagicCameraManager.getResultData().setValue(
                DataResult.success(new CameraResult(photo, file.getAbsolutePath(), FaceEffect.SWAP_GENDER)));

        // The camera opens the result page at /photo/picture with its capture.
        ARouter.getInstance().build("/photo/picture").navigation(app);
        // The activity is built from the intent ARouter just started for "/photo/picture".
        PhotoPictureActivity host = Robolectric.buildActivity(PhotoPictureActivity.class,
                CameraTestSupport.nextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        MagicCameraResultFragment result = (MagicCameraResultFragment)
                host.getSupportFragmentManager().findFragmentById(android.R.id.content);
        MagicResultIncludeBinding inc = result.getBinding().cameraResultInc;
        // Opening the result must request the "effect_video" ad and fill the effect list with
        // three items.
        assertTrue(AdManager.getInstance().getRequests().contains("effect_video"));
        assertEquals(3, inc.cameraResultList.getAdapter().getItemCount());
        CameraTestSupport.waitFor(() -> inc.cameraResultBtnGroup.getVisibility() == View.VISIBLE);
        // The blurred original, still loading when the effect came back, does not cover the effect.
        for (int i = 0; i < 20; i++) {
            // Twenty passes each move the fake clock 100 ms (2 s in all), and the real sleep lets
            // background loading finish. A late blurred original therefore gets every chance to
            // replace the image.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // Takes the bitmap of the selected list item. assertSame then requires that exact instance
        // on the result image view, not an equal copy.
        Bitmap effect = null;
        for (MagicImageItem item : ((MagicImageAdapter) inc.cameraResultList.getAdapter()).getData()) {
            if (item.isSelected()) effect = item.getResult().getBitmap();
        }
        assertSame(effect, ((BitmapDrawable) inc.cameraResultIv.getDrawable()).getBitmap());

        // The toast dialog shows the save message and closes itself when its animation has played.
        final ArrayList<Fragment> shown = new ArrayList<>();
        // Records every fragment attached to the host's manager (false: not in child managers), so
        // the dialog the save button shows can be read back.
        host.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {
                shown.add(f);
            }
        }, false);
        // After a save, the button must show the saved label and be disabled.
        inc.cameraResultSaveBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("已保存", inc.cameraResultSaveBtn.getText().toString());
        assertFalse(inc.cameraResultSaveBtn.isEnabled());
        // The toast dialog is expected to be the first fragment attached after registration,
        // carrying the save message under "toast_param".
        MagicToastDialog toast = (MagicToastDialog) shown.get(0);
        assertEquals(app.getString(R.string.result_save_suc_tips), toast.requireArguments().getString("toast_param"));
        // Up to 100 passes of 100 ms (10 s of clock), stopping as soon as the dialog removes
        // itself.
        for (int i = 0; i < 100 && toast.isAdded(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertFalse(toast.isAdded());

        // Share must start a chooser wrapping an ACTION_SEND intent that carries a stream extra.
        inc.cameraResultShareBtn.performClick();
        Intent chooser = CameraTestSupport.nextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
