package com.mc.cpyr.module_wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.lib_camera.CameraTestSupport;
import com.mc.cpyr.lib_camera.model.CameraImageItem;
import com.mc.cpyr.module_wallpaper.view.activity.WallpaperDetailActivity;
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperTabFragment;
import com.mc.cpyr.module_wallpaper.viewmodel.WallpaperViewModel;
import com.mc.cpyr.module_wallpaper.viewmodel.WallpaperViewModel2;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {

    @Before
    public void setUp() throws Exception {
        CameraTestSupport.useLocalCatalogue();
    }

    @Test
    public void catalogueCategoriesInTypeSortOrder() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WallpaperViewModel vm = new ViewModelProvider(host, new ViewModelProvider.NewInstanceFactory()).get(WallpaperViewModel.class);
        CameraTestSupport.waitFor(() -> vm.getWallpaperResult().getValue() != null);
        vm.processResult(vm.getWallpaperResult().getValue());
        assertEquals(Arrays.asList("美女", "动漫", "动态"), vm.getIndexList().getValue());

        com.mc.cpyr.lib_camera.viewmodel.PersonListViewModel persons = new com.mc.cpyr.lib_camera.viewmodel.PersonListViewModel();
        persons.loadPersons(vm.getWallpaperResult().getValue(), "动态");
        shadowOf(Looper.getMainLooper()).idle();
        CameraImageItem first = persons.getPersonList().getValue().get(0);
        assertEquals("动态1", first.getName());
        assertEquals("2", first.getType());
        assertEquals(first.getWidth() * 16 / 9, first.getHeight());
        assertEquals("1800人在使用", first.getUseLabel());
    }

    @Test
    public void categoryGridTapOpensPreview() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, WallpaperTabFragment.Companion.newInstance("WALLPAPER_TAB_FRAGMENT", "动漫")).commitNow();
        RecyclerView grid = host.findViewById(R.id.recycler_list);
        CameraTestSupport.waitFor(() -> grid.getAdapter().getItemCount() == 4 && grid.getChildCount() > 0);
        TextView label = grid.getChildAt(0).findViewById(R.id.item_use_label);
        assertEquals("200人在使用", label.getText().toString());
        grid.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = CameraTestSupport.nextStartedActivity();
        assertEquals(WallpaperDetailActivity.class.getName(), started.getComponent().getClassName());
        ArrayList<CameraImageItem> list = started.getParcelableArrayListExtra("wp_image_show_list");
        assertEquals("动漫1", list.get(0).getName());
    }

    @Test
    public void unlockWithRewardVideoTurnsButtonToApply() throws Exception {
        ArrayList<CameraImageItem> items = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            String url = com.mc.cpyr.lib_camera.wallpaper.CatalogueSettings.getBaseUrl() + "img/wp" + i + ".png";
            items.add(new CameraImageItem("美女" + i, "" + i, "1", url, url, url, "0人在使用", "0", 100, 178, false));
        }
        Intent intent = new Intent().putExtra("wp_image_index", 1).putParcelableArrayListExtra("wp_image_show_list", items);
        WallpaperDetailActivity detail = Robolectric.buildActivity(WallpaperDetailActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView title = detail.findViewById(R.id.list_title);
        Button action = detail.findViewById(R.id.list_action_button);
        assertEquals("美女2", title.getText().toString());
        assertEquals("解锁壁纸", action.getText().toString());
        action.performClick();
        CameraTestSupport.waitFor(() -> "应用".contentEquals(action.getText()));
        WallpaperViewModel2 downloaded = new ViewModelProvider(detail, new ViewModelProvider.NewInstanceFactory()).get(WallpaperViewModel2.class);
        CameraTestSupport.waitFor(() -> downloaded.getBitmap().getValue() != null);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        action.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.fragment.app.DialogFragment where = (androidx.fragment.app.DialogFragment)
                detail.getSupportFragmentManager().findFragmentByTag("LockScreenTipDialog");
        assertTrue(where.getDialog().isShowing());
        detail.findViewById(R.id.list_next_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("美女3", title.getText().toString());
    }
}
