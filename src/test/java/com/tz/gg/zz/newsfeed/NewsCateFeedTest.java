/*
 * Starts a local config server from a stub file once for the class and points the
 * appproxy.config.url property at it. Each test then opens the main activity's calendar tab and
 * waits for the news category feed inside it. A pipe added in setUp records every tracked event as
 * its name joined with its parameter map's text, so checks read like name{key=value}. One test
 * loads the server's config first and checks tabs, pages and the click event. The other installs a
 * config with no categories and expects zero tabs and a logged load error.
 */
package com.tz.gg.zz.newsfeed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.qq.v.cl.MainActivity;
import com.tz.gg.appproxy.EventTracker;
import com.tz.gg.appproxy.data.AppConfig;
import com.tz.gg.appproxy.data.AppConfigManager;
import com.tz.gg.appproxy.server.ConfigServer;
import com.tz.gg.pipe.EventPipe;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The calendar's pull cover loads the news category feed (/locker/news/cate). */
@RunWith(RobolectricTestRunner.class)
public class NewsCateFeedTest {
    /**
     * Shared by both tests: started before the first and stopped after the last.
     */
    private static ConfigServer server;
    private final List<String> events = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        server = ConfigServer.start(Paths.get("stubs/appconfig/app_config.json"), 0);
        System.setProperty("appproxy.config.url", server.getBaseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("appproxy.config.url");
    }

    @Before
    public void setUp() throws Exception {
        // ARouter keeps its context in a static field of its internal class; setting it by
        // reflection gives routes resolved during the test the test application as context.
        java.lang.reflect.Field f = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        f.setAccessible(true);
        f.set(null, ApplicationProvider.getApplicationContext());
        EventTracker.addPipe(new EventPipe() {
            @Override
            public void logEvent(String event, Map<String, String> map) {
                // Stores the name plus the map's toString(), which is the exact text the
                // top_news_sort_click check compares against.
                events.add(event + map);
            }

            @Override
            public void logEvent(String event) {
            }
        });
    }

    /**
     * Polls up to 500 rounds, idling the main looper and then sleeping 10 ms, so about 5 s plus
     * idle time; the last assert fails the test if the condition never held.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Opens the calendar tab of the main screen and waits for the feed in its pull cover. */
    private static NewsCateTabFeedFragment openFeed() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout bottom = activity.findViewById(cn.clqandroidzh.itnctsratio.hm.R.id.main_bottom_layout);
        // Selects every bottom tab whose tag text contains 600; with several matches the last one
        // selected wins.
        for (int i = 0; i < bottom.getTabCount(); i++) {
            if (String.valueOf(bottom.getTabAt(i).getTag()).contains("600")) bottom.getTabAt(i).select();
        }
        // A one-element array lets the lambda, which can only capture effectively final locals,
        // hand the found fragment back.
        NewsCateTabFeedFragment[] feed = new NewsCateTabFeedFragment[1];
        waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof NewsCateTabFeedFragment && f.getView() != null) feed[0] = (NewsCateTabFeedFragment) f;
            }
            // Done only when a feed fragment with a view exists and its loading view is gone, so
            // both the success and the failure test pass through this wait.
            return feed[0] != null && feed[0].getBinding().cateLoading.getVisibility() == View.GONE;
        });
        return feed[0];
    }

    @Test
    public void visibleConfigCategoriesBecomePagesAndPageSelectReportsTheCategory() throws Exception {
        // What the start's config work runs: the config (with its categories) from the server.
        AppConfigManager.refresh().blockingGet();
        // Opened after the blocking refresh, so the feed starts with the server's config already
        // current.
        NewsCateTabFeedFragment feed = openFeed();
        TabLayout tabs = feed.getBinding().tabs;
        ViewPager2 pagers = feed.getBinding().pagers;
        // The pager adapter is set after the feed's load, hence a second wait before counting
        // pages.
        waitFor(() -> pagers.getAdapter() != null);
        // Three tabs and three pages, one for each category the stub config makes visible; tab
        // texts are checked at index 0 and 2.
        assertEquals(3, tabs.getTabCount());
        assertEquals("推荐", tabs.getTabAt(0).getText().toString());
        assertEquals("科技", tabs.getTabAt(2).getText().toString());
        assertEquals(3, pagers.getAdapter().getItemCount());

        // Selecting tab 2 must move the pager to page 2 and log the category's id 3 and its name.
        tabs.getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pagers.getCurrentItem());
        assertTrue(events.toString(), events.contains("top_news_sort_click{cate_id=3, cate_name=科技}"));
    }

    @Test
    public void configWithoutCategoriesFailsTheLoadAndTellsTheAnalyser() throws Exception {
        // The config has only msgCfg.cateEnabled set: the feed is switched on but has no
        // categories to build tabs from.
        AppConfigManager.update(new Gson().fromJson("{\"msgCfg\":{\"cateEnabled\":true}}", AppConfig.class));
        NewsCateTabFeedFragment feed = openFeed();
        assertEquals(0, feed.getBinding().tabs.getTabCount());
        // ShadowLog keeps log calls in memory, so the feed's error message can be matched after
        // the load fails.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("news feed load error")));
    }
}
