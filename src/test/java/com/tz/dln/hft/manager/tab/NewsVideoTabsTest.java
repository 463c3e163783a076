/*
 * Robolectric tests of the main screen's news and video tabs, driven by the default section of the
 * stub app config file. Each test builds MainActivity and drains the main looper. It then finds
 * the page fragment by searching nested fragment managers and checks its loading panel, header
 * layout, content fragment or tab badge. tearDown clears the config so each test sets its own. The
 * last test runs NewsHostFragment alone in a plain FragmentActivity.
 */
package com.tz.dln.hft.manager.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.dravarex.ads.toutiao.news.NewsHostFragment;
import com.google.gson.Gson;
import com.qq.v.cl.MainActivity;
import com.google.android.material.tabs.TabLayout;
import com.tz.dln.hft.manager.tab.news.NewsScaleFragment;
import com.tz.dln.hft.manager.tab.video.VideoScaleFragment;
import com.tz.gg.kits.newtab.entity.TabItem;
import com.tz.gg.appproxy.data.AppConfig;
import com.tz.gg.appproxy.data.AppConfigManager;

import cn.clqandroidzh.itnctsratio.hm.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;

/** The news tab of the main screen shows the Toutiao news page of config tab "4"; the tab badges follow their messages. */
@RunWith(RobolectricTestRunner.class)
public class NewsVideoTabsTest {

    @After
    public void tearDown() {
        AppConfigManager.update(null);
    }

    private static void config(String json) {
        AppConfigManager.update(new Gson().fromJson(json, AppConfig.class));
    }

    /**
     * Reads the stub file as UTF-8 and returns only the configs.default object as a JSON string
     * for config to parse. If either key is missing, getAsJsonObject returns null and the chained
     * call throws.
     */
    private static String dataConfig() throws Exception {
        String data = new String(Files.readAllBytes(Paths.get("stubs/appconfig/app_config.json")), "UTF-8");
        return new Gson().fromJson(data, com.google.gson.JsonObject.class)
                .getAsJsonObject("configs").getAsJsonObject("default").toString();
    }

    /**
     * Depth-first search that returns the first fragment of the type in this manager, otherwise
     * descends into each added fragment's child manager. Fragments that are not added are skipped,
     * and null means no match anywhere.
     */
    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    @Test
    public void newsTabShowsNewsPage() throws Exception {
        config(dataConfig());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        NewsScaleFragment news = find(activity.getSupportFragmentManager(), NewsScaleFragment.class);
        assertNotNull(news);
        // Draining again lets work the page posted during setup run before its view is read.
        shadowOf(Looper.getMainLooper()).idle();
        View root = news.requireView();
        assertEquals(View.GONE, root.findViewById(R.id.loading_layout).getVisibility());
        Fragment content = news.getChildFragmentManager().findFragmentById(R.id.content_layout);
        // The news SDK's (stand-in) page, put in place once the SDK reported ready.
        assertNotNull(content);
        assertTrue(content.isAdded());
        // The week label must start with its fixed prefix, which shows the header was filled in.
        assertTrue(((TextView) root.findViewById(R.id.title_week_tv)).getText().toString().startsWith("星期"));
    }

    @Test
    public void newsHeaderShowsTimeDateWeekAndTextSizeInARow() throws Exception {
        config(dataConfig());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View root = find(activity.getSupportFragmentManager(), NewsScaleFragment.class).requireView();
        View time = root.findViewById(R.id.title_time_tv);
        View date = root.findViewById(R.id.title_date_tv);
        View week = root.findViewById(R.id.title_week_tv);
        View icon = root.findViewById(R.id.title_text_scale_iv);
        // Each check requires that the next view starts at or after the previous one's right edge,
        // which holds only if time, date, week and icon sit left to right without overlap.
        assertTrue(time.getRight() > 0 && time.getRight() <= date.getLeft());
        assertTrue(date.getRight() > date.getLeft() && date.getRight() <= week.getLeft());
        assertTrue(week.getRight() > week.getLeft() && week.getRight() <= icon.getLeft());
        // The icon must sit directly under the status view. Baseline plus top puts each text
        // baseline in the parent's coordinates, so time and date must share one line.
        assertEquals(root.findViewById(R.id.title_status).getBottom(), icon.getTop());
        assertEquals(time.getBaseline() + time.getTop(), date.getBaseline() + date.getTop());
    }

    @Test
    public void newsLoadErrorTurnsLoadingIntoErrorText() throws Exception {
        // Review mode: the news loader refuses, and the loading panel shows why.
        config(dataConfig().replace("\"audit\":false", "\"audit\":true"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View root = find(activity.getSupportFragmentManager(), NewsScaleFragment.class).requireView();
        // In audit mode the loading panel stays visible, with the spinner hidden and the loader's
        // message shown as its text.
        assertEquals(View.VISIBLE, root.findViewById(R.id.loading_layout).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.loading_pb).getVisibility());
        assertEquals("audit on, no news", ((TextView) root.findViewById(R.id.loading_tv)).getText().toString());
    }

    @Test
    public void videoTabShowsContentPage() throws Exception {
        config(dataConfig());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TabLayout tabs = activity.findViewById(R.id.main_bottom_layout);
        // Each tab carries its TabItem as its tag; selecting the one with id 3 brings up the video
        // page.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TabItem item = (TabItem) tabs.getTabAt(i).getTag();
            if ("3".equals(item.getId())) tabs.getTabAt(i).select();
        }
        shadowOf(Looper.getMainLooper()).idle();
        VideoScaleFragment video = find(activity.getSupportFragmentManager(), VideoScaleFragment.class);
        assertNotNull(video);
        View root = video.requireView();
        // The video page shows its title in the header's time view.
        assertEquals("热门视频", ((TextView) root.findViewById(R.id.title_time_tv)).getText().toString());
        assertEquals(View.GONE, root.findViewById(R.id.loading_layout).getVisibility());
        assertNotNull(video.getChildFragmentManager().findFragmentById(R.id.content_layout));
    }

    @Test
    public void badgeMessageReachesTheTabViewOfItsType() throws Exception {
        config(dataConfig());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TabLayout tabs = activity.findViewById(R.id.main_bottom_layout);
        View news = null;
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Takes the custom view of the tab whose item id is 4; if no tab has that id, news
            // stays null and the findViewById call below fails.
            if ("4".equals(((TabItem) tabs.getTabAt(i).getTag()).getId())) news = tabs.getTabAt(i).getCustomView();
        }
        View dot = news.findViewById(R.id.item_tab_badge_view);
        // Showing the badge for 4, then hiding it for 3, then hiding it for 4 checks that a
        // message changes only the tab whose id it names.
        com.tz.gg.kits.newtab.TabsHelper.INSTANCE.sendBadgeMessage(activity, "4", true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, dot.getVisibility());
        com.tz.gg.kits.newtab.TabsHelper.INSTANCE.sendBadgeMessage(activity, "3", false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, dot.getVisibility());
        com.tz.gg.kits.newtab.TabsHelper.INSTANCE.sendBadgeMessage(activity, "4", false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, dot.getVisibility());
    }

    @Test
    public void newsHostKeepsItsPageWhenItsViewIsRebuilt() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment page = new Fragment();
        NewsHostFragment host = NewsHostFragment.Companion.newInstance(page);
        FragmentManager fm = activity.getSupportFragmentManager();
        // commitNow runs each transaction at once, so the detach and attach below act on a host
        // whose view already exists.
        fm.beginTransaction().add(android.R.id.content, host).commitNow();
        // what a pager does with a page it moves away from and back to
        fm.beginTransaction().detach(host).commitNow();
        fm.beginTransaction().attach(host).commitNow();
        // Detach and attach rebuild the host's view, yet its child manager must still hold the
        // same page instance in the container with the new view's id.
        assertSame(page, host.getChildFragmentManager().findFragmentById(host.requireView().getId()));
    }
}
