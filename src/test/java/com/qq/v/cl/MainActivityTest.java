/*
 * Robolectric tests of MainActivity: the bottom tab bar, its ad and event hooks, local broadcasts,
 * launch and new-intent links, the quit dialog, and DeepLinkActivity routing. In setUp an
 * EventPipe is registered that records every logged event name into events, and AdManager's
 * request list is cleared. Activities built through start are kept in started and torn down after
 * each test. The pipe is removed there as well.
 */
package com.qq.v.cl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.tabs.TabLayout;
import com.qq.deeplink.DeepLinkActivity;
import com.tz.dln.h5play.H5PlayImpl;
import com.tz.dln.hft.widget.IconTabView;
import com.tz.dln.hft.widget.IconTextTabView;
import com.tz.gg.appproxy.EventTracker;
import com.tz.gg.kits.lock.KHReceiver;
import com.tz.gg.pipe.EventPipe;
import com.vellafen.api.ad.core.AdManager;
import com.vellafen.openlib.red.video.RedVideoManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Event names in logging order from both logEvent overloads; the map argument is dropped.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * Controllers to pause, stop and destroy in tearDown so no activity outlives its test.
     */
    private final List<ActivityController<MainActivity>> started = new ArrayList<>();
    private final EventPipe pipe = new EventPipe() {
        @Override
        public void logEvent(String event, Map<String, String> map) {
            events.add(event);
        }

        @Override
        public void logEvent(String event) {
            events.add(event);
        }
    };

    @Before
    public void setUp() {
        EventTracker.addPipe(pipe);
        // AdManager is a singleton, so without this clear one test's requests would show up in the
        // next test's assertions.
        AdManager.getInstance().getRequests().clear();
    }

    @After
    public void tearDown() {
        EventTracker.removePipe(pipe);
        for (ActivityController<MainActivity> c : started) c.pause().stop().destroy();
    }

    /**
     * setup drives the activity to resumed; idling afterwards runs what it posted, such as the
     * first tab selection.
     */
    private MainActivity start(Intent intent) {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, intent).setup();
        started.add(c);
        idle();
        return c.get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Each tab's tag is a TabItem, and its id names the module behind the tab wherever the tab
     * sits.
     */
    private static String selectedId(MainActivity activity) {
        TabLayout tabs = activity.getTabLayout();
        return ((com.tz.gg.kits.newtab.entity.TabItem) tabs.getTabAt(tabs.getSelectedTabPosition()).getTag()).getId();
    }

    private static void send(MainActivity activity, String action) {
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent(action));
        idle();
    }

    @Test
    public void tabBarShowsModulesAndSelectsNews() {
        MainActivity activity = start(null);
        TabLayout tabs = activity.getTabLayout();
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            ids.add(((com.tz.gg.kits.newtab.entity.TabItem) tabs.getTabAt(i).getTag()).getId());
        }
        // Five tabs in bar order; the last, id 4, is the one selected at launch, and the home show
        // event is logged then.
        assertEquals(Arrays.asList("3", "600", "700", "200", "4"), ids);
        // The tab at index 2 is built with an IconTabView and the one at index 1 with an
        // IconTextTabView.
        assertTrue(tabs.getTabAt(2).getCustomView() instanceof IconTabView);
        assertTrue(tabs.getTabAt(1).getCustomView() instanceof IconTextTabView);
        assertEquals("4", selectedId(activity));
        assertTrue(events.contains("app_home_show"));
    }

    @Test
    public void everySecondSwitchWaitsForTheSwitchAd() {
        MainActivity activity = start(null);
        assertFalse(AdManager.getInstance().getRequests().contains("switch_msg"));
        activity.getTabLayout().getTabAt(1).select();
        idle();
        assertEquals(1, Collections.frequency(AdManager.getInstance().getRequests(), "switch_msg"));
        assertTrue(events.contains("nav_calendar_click"));
        activity.getTabLayout().getTabAt(3).select();
        idle();
        assertEquals(1, Collections.frequency(AdManager.getInstance().getRequests(), "switch_msg"));
        assertTrue(events.contains("nav_home_click"));
    }

    @Test
    public void broadcastsSelectTabsAndPlayH5() {
        MainActivity activity = start(null);
        // send idles the looper after broadcasting, so the selection is checked right after. The
        // money action selects id 200 and the video action id 3; the lottery action plays H5 once.
        send(activity, "wifi_action_money");
        assertEquals("200", selectedId(activity));
        send(activity, "wifi_action_video");
        assertEquals("3", selectedId(activity));
        int plays = H5PlayImpl.getPlays();
        send(activity, "wifi_action_lottery_h5");
        assertEquals(plays + 1, H5PlayImpl.getPlays());
    }

    @Test
    public void launchLinkIsDispatchedOnFirstSelectionAndNewIntentAtOnce() {
        // A launch link selects the tab for its path once setup finishes, here id 200 for /csy. A
        // link delivered later through newIntent takes effect at once, raising the red video open
        // count by one with no idling.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("hft://open/csy"))).setup();
        started.add(c);
        idle();
        assertEquals("200", selectedId(c.get()));
        int opened = RedVideoManager.getDefaultInstance().getOpened();
        c.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("hft://open/redvideo")));
        assertEquals(opened + 1, RedVideoManager.getDefaultInstance().getOpened());
    }

    @Test
    public void backShowsQuitDialogAndQuitLeavesAfterAd() {
        MainActivity activity = start(null);
        // The first back press logs public_back_click and shows QuitDialog. primary_text closes it
        // without finishing. After a second back press, secondary_text requests the leave_splash
        // ad and finishes the activity.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertTrue(events.contains("public_back_click"));
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("QuitDialog");
        dialog.requireView().findViewById(cn.clqandroidzh.itnctsratio.hm.R.id.primary_text).performClick();
        idle();
        assertFalse(activity.isFinishing());
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("QuitDialog");
        dialog.requireView().findViewById(cn.clqandroidzh.itnctsratio.hm.R.id.secondary_text).performClick();
        idle();
        assertTrue(AdManager.getInstance().getRequests().contains("leave_splash"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deepLinkRoutesByPath() {
        // A link with no path, and the plaque/home path, both finish DeepLinkActivity at once; an
        // unknown path leaves it open.
        DeepLinkActivity empty = Robolectric.buildActivity(DeepLinkActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("hft://open"))).setup().get();
        assertTrue(empty.isFinishing());
        DeepLinkActivity splash = Robolectric.buildActivity(DeepLinkActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("hft://open/plaque/home"))).setup().get();
        assertTrue(splash.isFinishing());
        DeepLinkActivity unknown = Robolectric.buildActivity(DeepLinkActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("hft://open/nothing"))).setup().get();
        assertFalse(unknown.isFinishing());
    }

    @Test
    public void codeReceivedFinishesMain() {
        MainActivity activity = start(null);
        // A KHReceiver broadcast with code 1 is enough to make MainActivity finish.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(
                new Intent(KHReceiver.ACTION).putExtra(KHReceiver.EXTRA_CODE, "1"));
        idle();
        assertTrue(activity.isFinishing());
    }
}
