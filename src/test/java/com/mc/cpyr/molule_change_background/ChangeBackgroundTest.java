/*
 * Robolectric tests of the change-background flow opened from the main screen's tab with id 700.
 * They cover the category TabLayout filled from the catalogue, and the error view and toast shown
 * when there is no network. They also cover a grid tap that starts BackgroundMainActivity, whose
 * preview is then built from the started intent and driven through its arrow and change-background
 * buttons.
 */
package com.mc.cpyr.molule_change_background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.mc.cpyr.lib_camera.CameraTestSupport;
import com.mc.cpyr.molule_change_background.bean.ImageItem;
import com.qq.background.model.BackgroundMainActivity;
import com.qq.v.cl.MainActivity;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChangeBackgroundTest {

    @Before
    public void setUp() throws Exception {
        // Runs before every test so each screen loads the catalogue chosen by useLocalCatalogue;
        // the counts asserted below (three tabs, four grid items) are that catalogue's.
        CameraTestSupport.useLocalCatalogue();
    }

    /**
     * The tabs exist only after the tab's content has loaded, so this waits until a TabLayout with
     * the given label is found in the decor view, then searches again to return it.
     */
    private static TabLayout categories(MainActivity activity) throws InterruptedException {
        CameraTestSupport.waitFor(() -> CameraTestSupport.find(activity.getWindow().getDecorView(), TabLayout.class, "人像") != null);
        return CameraTestSupport.find(activity.getWindow().getDecorView(), TabLayout.class, "人像");
    }

    @Test
    public void cameraTabShowsCatalogueCategories() throws Exception {
        MainActivity activity = CameraTestSupport.openTab(700);
        TabLayout tabs = categories(activity);
        assertEquals(3, tabs.getTabCount());
        assertEquals("风景", tabs.getTabAt(1).getText().toString());
        assertEquals("一键换背景", activity.getTitle().toString());
    }

    @Test
    public void offlineShowsErrorViewAndToast() {
        Application app = ApplicationProvider.getApplicationContext();
        // A null active network makes the connectivity check see no network before the tab opens,
        // so the activity shows ll_net_error and a toast instead of the catalogue.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MainActivity activity = CameraTestSupport.openTab(700);
        View error = activity.findViewById(R.id.ll_net_error);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals("请检查网络", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void gridTapOpensPreviewAtThatPicture() throws Exception {
        MainActivity activity = CameraTestSupport.openTab(700);
        categories(activity);
        // The grid is tapped only once its adapter holds four items and more than one child is
        // laid out, because getChildAt(1) below needs a second child view.
        CameraTestSupport.waitFor(() -> {
            RecyclerView grid = activity.findViewById(R.id.recycle_view);
            return grid != null && grid.getAdapter() != null && grid.getAdapter().getItemCount() == 4 && grid.getChildCount() > 1;
        });
        RecyclerView grid = activity.findViewById(R.id.recycle_view);
        grid.getChildAt(1).performClick();
        // Idling the main looper runs the work the click posted, so the activity start is recorded
        // before nextStartedActivity reads it.
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = CameraTestSupport.nextStartedActivity();
        assertEquals(BackgroundMainActivity.class.getName(), started.getComponent().getClassName());
        // The index extra is the tapped position 1, while the list extra carries all four pictures
        // rather than just the tapped one.
        assertEquals(1, started.getIntExtra("big_image_index", -1));
        ArrayList<ImageItem> list = started.getParcelableArrayListExtra("big_image_show_list");
        assertEquals(4, list.size());

        // The started intent is fed to a fresh BackgroundMainActivity, so the preview reads the
        // same extras; its title and pager item 1 match the tapped index.
        BackgroundMainActivity preview = Robolectric.buildActivity(BackgroundMainActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView title = preview.findViewById(R.id.title);
        ViewPager2 pager = preview.findViewById(R.id.image_view_pager);
        assertEquals("人像2", title.getText().toString());
        assertEquals(1, pager.getCurrentItem());
        assertTrue(pager.getHeight() > 0);
        // One right-arrow click moves the pager from index 1 to index 2, and the title follows to
        // the third picture's name.
        preview.findViewById(R.id.right_arrow).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("人像3", title.getText().toString());
        assertNotNull(pager.getAdapter());

        // With both storage permissions granted, the change-background click is expected to add
        // the fragment tagged GalleryDialogFragment.
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        preview.findViewById(R.id.change_background).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(preview.getSupportFragmentManager().findFragmentByTag("GalleryDialogFragment"));
    }
}
