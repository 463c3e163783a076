/*
 * Robolectric tests of two routed screens. One is the photo gallery activity opened through
 * ARouter, checked for its two tabs and its back button. The other is the thumbnail fragment from
 * ARouter, hosted in a bare FragmentActivity, whose item taps write the chosen background into
 * BgViewModel.
 */
package com.mc.cpyr.molule_change_background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.mc.cpyr.lib_camera.CameraTestSupport;
import com.mc.cpyr.lib_camera.wallpaper.CatalogueSettings;
import com.mc.cpyr.molule_change_background.ui.viewmodel.BgViewModel;
import com.qq.gallery.ui.PhotoGalleryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GalleryAndThumbnailTest {

    @Before
    public void setUp() throws Exception {
        CameraTestSupport.useLocalCatalogue();
    }

    @Test
    public void photoGalleryHasTwoTabsAndBackFinishes() {
        // No activity actually starts here; the intent ARouter issued is captured and used to
        // build PhotoGalleryActivity with its extras.
        ARouter.getInstance().build("/photo/gallery").navigation();
        Intent started = CameraTestSupport.nextStartedActivity();
        PhotoGalleryActivity gallery = Robolectric.buildActivity(PhotoGalleryActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TabLayout tabs = gallery.findViewById(com.mc.cpyr.module_photo.R.id.tab_layout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("我的照片", tabs.getTabAt(0).getText().toString());
        assertEquals("背景模板", tabs.getTabAt(1).getText().toString());
        // The back button finishes the gallery directly, with no dialog in between.
        gallery.findViewById(com.mc.cpyr.module_photo.R.id.back_button).performClick();
        assertTrue(gallery.isFinishing());
    }

    @Test
    public void thumbnailTapSetsCurrentBackground() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // ARouter creates the fragment with a category name under TEST_FRAGMENT, and commitNow
        // attaches it at once, so its RecyclerView can be found on the next line.
        Fragment thumbnails = (Fragment) ARouter.getInstance().build("/change/background/thumbnail")
                .withString("TEST_FRAGMENT", "风景").navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, thumbnails).commitNow();
        RecyclerView list = host.findViewById(R.id.recycle_view);
        // Four items is one category's count in the local catalogue; the tap below needs a second
        // laid-out child.
        CameraTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 4 && list.getChildCount() > 1);
        list.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The ViewModel is requested with the host activity as owner, so it is the instance the
        // fragment wrote to if it scoped BgViewModel to its activity; position 1 in this category
        // is bg6.png.
        BgViewModel bg = new ViewModelProvider(host, new ViewModelProvider.NewInstanceFactory()).get(BgViewModel.class);
        assertEquals(CatalogueSettings.getBaseUrl() + "img/bg6.png", bg.getCurrentBg().getValue());
    }
}
