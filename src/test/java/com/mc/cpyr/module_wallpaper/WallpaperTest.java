/*
 * Tests the wallpaper home fragment and the detail activity against the local catalogue. The home
 * tests check the tab titles loaded from the catalogue, the offline panel and its retry, and that
 * a video tile opens a detail page that plays the clip. The detail tests move through the intent's
 * page list and unlock pages with the action button. Under WallpaperManagerShadow they check which
 * bitmap and flags each apply option passes, and that a video page starts the live wallpaper
 * picker instead.
 */
package com.mc.cpyr.module_wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.tabs.TabLayout;

import com.mc.cpyr.lib_camera.CameraTestSupport;
import com.mc.cpyr.lib_camera.model.CameraImageItem;
import com.mc.cpyr.module_wallpaper.view.activity.WallpaperDetailActivity;
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperHomeFragment;
import com.mc.cpyr.module_wallpaper.viewmodel.WallpaperViewModel2;
import com.qq.u.w.HRpc;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {

    @Before
    public void setUp() throws Exception {
        CameraTestSupport.useLocalCatalogue();
    }

    private static void openHome(FragmentActivity host) {
        // commitNow attaches the fragment at once, so its views can be looked up right after this
        // call.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new WallpaperHomeFragment()).commitNow();
    }

    private static List<String> tabTitles(TabLayout tabs) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        return titles;
    }

    @Test
    public void homeTabsFollowTypeSortAndAVideoTapPlaysInThePreview() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        openHome(host);
        TabLayout tabs = host.findViewById(R.id.pager_tab_layout);
        CameraTestSupport.waitFor(() -> tabs.getTabCount() == 3);
        // The tabs must come out in exactly this order, with the loading spinner hidden once they
        // have loaded.
        assertEquals(Arrays.asList("美女", "动漫", "动态"), tabTitles(tabs));
        assertEquals(View.GONE, host.findViewById(R.id.pager_spin_kit).getVisibility());

        tabs.getTabAt(2).select();
        ViewPager2 pager = host.findViewById(R.id.pager_view_pager);
        // ViewPager2 keeps neighbouring pages as children, so the wait looks for the grid whose
        // first item is "动态1", not just any child page.
        CameraTestSupport.waitFor(() -> pager.getCurrentItem() == 2 && grid(pager, "动态1") != null);
        RecyclerView grid = grid(pager, "动态1");
        View first = grid.getChildAt(0);
        assertEquals("1800人在使用", ((TextView) first.findViewById(R.id.item_use_label)).getText().toString());
        ViewGroup.LayoutParams size = first.findViewById(R.id.item_image).getLayoutParams();
        // The image is sized 16:9 tall with integer division; for example, a width of 180 gives a
        // height of 320.
        assertEquals(size.width * 16 / 9, size.height);
        first.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = CameraTestSupport.nextStartedActivity();
        assertEquals(WallpaperDetailActivity.class.getName(), started.getComponent().getClassName());

        WallpaperDetailActivity detail = Robolectric.buildActivity(WallpaperDetailActivity.class, started).setup().get();
        ViewGroup media = detail.findViewById(R.id.mediaContainer);
        CameraTestSupport.waitFor(() -> {
            // Each poll advances the looper clock so the player's timed work can run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // the player's clock
            return media.getChildCount() > 0;
        });
        assertTrue(media.getChildAt(0) instanceof PlayerView);
        // Once the video view is in place, the cover image is hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.ivCover).getVisibility());
        assertEquals("动态1", ((TextView) detail.findViewById(R.id.list_title)).getText().toString());
    }

    /** The grid page of the pager whose first item is named so, once its rows are laid out. */
    private static RecyclerView grid(ViewPager2 pager, String firstName) {
        // The first child of a ViewPager2 is the RecyclerView that holds its pages.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        for (int i = 0; i < pages.getChildCount(); i++) {
            RecyclerView grid = pages.getChildAt(i).findViewById(R.id.recycler_list);
            if (grid != null && grid.getChildCount() > 0
                    && ((com.mc.cpyr.lib_camera.adapter.WallpaperAdapter) grid.getAdapter()).getData().get(0).getName().equals(firstName)) {
                return grid;
            }
        }
        // null tells the waiting caller to keep polling.
        return null;
    }

    @Test
    public void offlineHomeShowsTheErrorPanelAndItsButtonLoadsOnceOnline() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) ApplicationProvider.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // The current network info is kept so it can be restored, and is cleared before the
        // fragment is built so that it starts offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        openHome(host);
        View panel = host.findViewById(R.id.container);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals("请检查网络", ShadowToast.getTextOfLatestToast());

        shadowOf(cm).setActiveNetworkInfo(online);
        host.findViewById(R.id.empty_action_button).performClick();
        // The retry tap hides the panel and shows the spinner at once; the tabs then arrive
        // asynchronously.
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals(View.VISIBLE, host.findViewById(R.id.pager_spin_kit).getVisibility());
        TabLayout tabs = host.findViewById(R.id.pager_tab_layout);
        CameraTestSupport.waitFor(() -> tabs.getTabCount() == 3);
    }

    @Test
    public void unlockWithRewardVideoTurnsButtonToApply() throws Exception {
        ArrayList<CameraImageItem> items = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            String url = com.mc.cpyr.lib_camera.wallpaper.CatalogueSettings.getBaseUrl() + "img/wp" + i + ".png";
            // The last argument is false, so the page has to be unlocked before it can be applied.
            items.add(new CameraImageItem("美女" + i, "" + i, "1", url, url, url, "0人在使用", "0", 100, 178, false));
        }
        // Index 1 opens on the second item, which is why the title reads "美女2".
        Intent intent = new Intent().putExtra("wp_image_index", 1).putParcelableArrayListExtra("wp_image_show_list", items);
        WallpaperDetailActivity detail = Robolectric.buildActivity(WallpaperDetailActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView title = detail.findViewById(R.id.list_title);
        Button action = detail.findViewById(R.id.list_action_button);
        assertEquals("美女2", title.getText().toString());
        assertEquals("解锁壁纸", action.getText().toString());
        action.performClick();
        // The unlock path ends with the button switching to the apply text.
        CameraTestSupport.waitFor(() -> "应用".contentEquals(action.getText()));
        WallpaperViewModel2 downloaded = new ViewModelProvider(detail, new ViewModelProvider.NewInstanceFactory()).get(WallpaperViewModel2.class);
        CameraTestSupport.waitFor(() -> downloaded.getBitmap().getValue() != null);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // Once unlocked and loaded, a tap on the button opens the LockScreenTipDialog instead of
        // unlocking again.
        action.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.fragment.app.DialogFragment where = (androidx.fragment.app.DialogFragment)
                detail.getSupportFragmentManager().findFragmentByTag("LockScreenTipDialog");
        assertTrue(where.getDialog().isShowing());
        detail.findViewById(R.id.list_next_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("美女3", title.getText().toString());
    }

    /** A picture page of the local catalogue (type "1"), or a video page (type "2"). */
    private static CameraImageItem page(String name, String type, boolean free) {
        String base = com.mc.cpyr.lib_camera.wallpaper.CatalogueSettings.getBaseUrl();
        String image = base + "img/" + name + ".png";
        return new CameraImageItem(name, name, type, image, image, base + "video/" + name + ".mp4", "0人在使用", "0", 100, 178, free);
    }

    private static WallpaperDetailActivity openDetail(CameraImageItem... pages) {
        Intent intent = new Intent().putExtra("wp_image_index", 0)
                .putParcelableArrayListExtra("wp_image_show_list", new ArrayList<>(Arrays.asList(pages)));
        WallpaperDetailActivity detail = Robolectric.buildActivity(WallpaperDetailActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return detail;
    }

    @Test
    public void backOnAnUnlockedPageHoldsThatPagesPicture() throws Exception {
        WallpaperDetailActivity detail = openDetail(page("wpA", "1", false), page("wpB", "1", false));
        Button action = detail.findViewById(R.id.list_action_button);
        WallpaperViewModel2 slot = new ViewModelProvider(detail, new ViewModelProvider.NewInstanceFactory()).get(WallpaperViewModel2.class);
        action.performClick();
        CameraTestSupport.waitFor(() -> "应用".contentEquals(action.getText()) && slot.getBitmap().getValue() != null);
        // The pixel at (0, 0) tells wpA's picture apart from wpB's.
        int pictureA = slot.getBitmap().getValue().getPixel(0, 0);
        detail.findViewById(R.id.list_next_button).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        action.performClick();
        CameraTestSupport.waitFor(() -> "应用".contentEquals(action.getText()) && slot.getBitmap().getValue() != null
                && slot.getBitmap().getValue().getPixel(0, 0) != pictureA);

        detail.findViewById(R.id.list_back_button).performClick();
        // Going back must restore wpA's own picture in the shared slot, not keep wpB's.
        CameraTestSupport.waitFor(() -> slot.getBitmap().getValue() != null && slot.getBitmap().getValue().getPixel(0, 0) == pictureA);
        assertEquals("wpA", ((TextView) detail.findViewById(R.id.list_title)).getText().toString());
        // wpA stays unlocked after the round trip, so the button still reads apply.
        assertEquals("应用", action.getText().toString());
    }

    @Test
    @Config(shadows = WallpaperManagerShadow.class)
    public void applySetsThePagePictureWhereAskedAndAVideoOpensTheLiveWallpaperPicker() throws Exception {
        // Both pages are free, so the apply button works without unlocking them first.
        WallpaperDetailActivity detail = openDetail(page("wpA", "1", true), page("dt1", "2", true));
        Button action = detail.findViewById(R.id.list_action_button);
        WallpaperViewModel2 slot = new ViewModelProvider(detail, new ViewModelProvider.NewInstanceFactory()).get(WallpaperViewModel2.class);
        CameraTestSupport.waitFor(() -> slot.getBitmap().getValue() != null);
        int[] options = {R.id.text_caption, R.id.text_subtitle, R.id.text_title};
        // The three dialog options map in order to lock screen only, home screen only, and both.
        int[] which = {WallpaperManager.FLAG_LOCK, WallpaperManager.FLAG_SYSTEM, WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK};
        for (int i = 0; i < options.length; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            action.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            androidx.fragment.app.DialogFragment where = (androidx.fragment.app.DialogFragment)
                    detail.getSupportFragmentManager().findFragmentByTag("LockScreenTipDialog");
            where.requireView().findViewById(options[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The shadow must receive the very bitmap held in the view model, recorded at index i,
            // together with that option's flags.
            assertSame(slot.getBitmap().getValue(), WallpaperManagerShadow.bitmaps.get(i));
            assertEquals(which[i], (int) WallpaperManagerShadow.which.get(i));
            assertEquals("壁纸设置成功", ShadowToast.getTextOfLatestToast());
        }

        detail.findViewById(R.id.list_next_button).performClick();
        // Taps are repeated on each poll until the video page has queued an activity start.
        CameraTestSupport.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            action.performClick();
            return shadowOf(detail).peekNextStartedActivity() != null;
        });
        Intent live = shadowOf(detail).getNextStartedActivity();
        // Opening the picker must not clear the current wallpaper.
        assertFalse(WallpaperManagerShadow.cleared);
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, live.getAction());
        ComponentName service = live.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
        // The picker intent names HRpc as the live wallpaper component.
        assertEquals(HRpc.class.getName(), service.getClassName());
    }
}
