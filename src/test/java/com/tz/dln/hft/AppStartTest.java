/*
 * Robolectric tests of the app start. They cover the App setup that configures ads and the pipe,
 * the mode default in the lock process, and IntentRouter's hand-off to MainActivity. They also
 * cover two launch paths through SplashHostActivity, one fed by a local config server and one by a
 * deep link. tearDown forgets the WorkManager hook and clears the stored config, so a config set
 * by one test is gone before the next.
 */
package com.tz.dln.hft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.qq.deeplink.DeepLinkActivity;
import com.qq.v.cl.MainActivity;
import com.tz.dln.hft.manager.tab.news.NewsScaleFragment;
import com.tz.dln.hft.manager.tab.video.VideoScaleFragment;
import com.tz.gg.appproxy.AppProxy;
import com.tz.gg.appproxy.data.AppConfig;
import com.tz.gg.appproxy.data.AppConfigManager;
import com.tz.gg.appproxy.server.ConfigServer;
import com.tz.gg.pipe.core.PipeManager;
import com.tz.gg.pipe.prefs.PipePrefs;
import com.vellafen.api.ad.config.AdConfig;
import com.vellafen.api.ad.core.AdManager;
import com.vellafen.openlib.config.OpenConfig;
import com.vellafen.openlib.splash.host.SplashHostActivity;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import start.HostSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.clqandroidzh.itnctsratio.hm.R;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @After
    public void tearDown() throws Exception {
        HostSupport.forgetWorkManager();
        AppConfigManager.update(null);
    }

    @Test
    public void appStartConfiguresAdsAndPipe() {
        Application app = ApplicationProvider.getApplicationContext();
        assertTrue(app instanceof App);
        AdConfig config = AdConfig.Companion.getInstance();
        assertEquals(AppProxy.INSTANCE.getChannel(), config.getChannel());
        assertTrue(config.isEnabled());
        // Copying into an ArrayList lets the comparison with Arrays.asList check content and
        // order, whatever collection type getAdTypes returns.
        assertEquals(Arrays.asList("splash", "msg", "video", "plaque"), new ArrayList<>(config.getAdTypes()));
        // Intervals are keyed by ad type name and held as Long, so the expected values are boxed
        // Longs for equals to hold.
        assertEquals(Long.valueOf(-1L), config.getIntervals().get("msg"));
        assertEquals(Long.valueOf(10000L), config.getIntervals().get("video"));
        assertEquals("HFT", PipeManager.INSTANCE.getAppCode());
        assertEquals(MainActivity.class, PipeManager.INSTANCE.getConfig().getMainActivity());
    }

    @Test
    public void otherProcessSetsModeOnlyWhenUnset() {
        Application app = ApplicationProvider.getApplicationContext();
        App.AppDelegate delegate = new App.AppDelegate(app);
        // With no mode stored, the first start in the lock process is expected to set 2. After
        // setMode(1), the second start must keep 1, which shows the mode is written only when
        // unset.
        delegate.onProcessStart(app.getPackageName() + ":lock", false);
        assertEquals(2, PipePrefs.Companion.getInstance().getMode());
        PipePrefs.Companion.getInstance().setMode(1);
        delegate.onProcessStart(app.getPackageName() + ":lock", false);
        assertEquals(1, PipePrefs.Companion.getInstance().getMode());
    }

    @Test
    public void intentRouterOpensMainWithDataOnly() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The action and the extra let the asserts show that the router copies only the data URI
        // onto the intent it starts. That intent targets MainActivity and open returns 0.
        Intent in = new Intent("some.action", Uri.parse("app://open/scratchers")).putExtra("k", "v");
        assertEquals(0, new IntentRouter().open(host, in));
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(Uri.parse("app://open/scratchers"), started.getData());
        assertNull(started.getExtras());
    }

    /** The launcher is the splash page; it waits for the served config, then the main screen's news and video tabs hold their pages. */
    @Test
    public void launcherWaitsForConfigThenMainHasNewsAndVideoPages() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        ConfigServer server = ConfigServer.start(Paths.get("stubs/appconfig/app_config.json"), 0);
        // The server's base URL goes into this system property before the splash page is built, so
        // the app's config requests reach the stub file.
        System.setProperty("appproxy.config.url", server.getBaseUrl());
        HostSupport.connectNetwork(app);
        OpenConfig.Companion.getInstance().setAgreeTime(1L);
        try {
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            assertEquals(SplashHostActivity.class.getName(), launch.getComponent().getClassName());
            SplashHostActivity splash = Robolectric.buildActivity(SplashHostActivity.class, launch).setup().get();
            // Advancing the main looper by one second of fake time lets the splash progress bar
            // move, which the next assert requires to be above zero.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertTrue(((ProgressBar) splash.findViewById(R.id.splash_progress)).getProgress() > 0);
            Intent main = null;
            // The config comes from the server outside the main looper, so fake-clock idling alone
            // is not enough. The loop sleeps real time and drains the looper until an activity
            // start appears or 20 seconds pass. If the deadline hits, main stays null and the
            // getComponent call below fails.
            for (long end = System.currentTimeMillis() + 20_000; main == null && System.currentTimeMillis() < end; ) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
                main = shadowOf(app).getNextStartedActivity();
            }
            assertNotNull(AppConfigManager.getConfig());
            assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
            // A plain launch hands MainActivity no data, unlike the deep-link case below.
            assertNull(main.getData());
            MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            List<Class<?>> pages = new ArrayList<>();
            // Collects the classes of the fragments in the main screen's fragment manager; the
            // list is the message shown if an assert fails.
            for (Fragment page : activity.getSupportFragmentManager().getFragments()) pages.add(page.getClass());
            assertTrue(pages.toString(), pages.contains(NewsScaleFragment.class));
            assertTrue(pages.toString(), pages.contains(VideoScaleFragment.class));
        } finally {
            server.stop();
        }
    }

    /** A link's ad type is the ad the splash page plays; its second path is the main screen's launch data. */
    @Test
    public void plaqueLinkPlaysPlaqueAdAndHandsSecondPathToMain() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // ARouter keeps the application it first met; each test has its own.
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        // The field is static, so null is passed as the target object.
        context.set(null, app);
        // Cleared so the recorded ad requests hold only what this link triggers, making the
        // expected list exactly [plaque].
        AdManager.getInstance().getRequests().clear();
        // An empty JSON object gives a config with no fields set, so a config is present without
        // any server.
        AppConfigManager.update(new Gson().fromJson("{}", AppConfig.class));
        OpenConfig.Companion.getInstance().setAgreeTime(1L);
        List<String> actions = new ArrayList<>();
        // Records every local broadcast with the lottery wheel action, which MainActivity is
        // expected to send for the link's second path.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                actions.add(intent.getAction());
            }
        }, new IntentFilter("wifi_action_lottery_wheel"));
        // The link's first path segment, plaque, is expected to pick the ad, and its second,
        // lottery, becomes the main screen's data. DeepLinkActivity starts the splash page, which
        // is then built from that next started intent.
        Robolectric.buildActivity(DeepLinkActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("hft://go/plaque/lottery"))).setup();
        Robolectric.buildActivity(SplashHostActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[plaque]", AdManager.getInstance().getRequests().toString());
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(Uri.parse("lottery"), main.getData());
        Robolectric.buildActivity(MainActivity.class, main).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[wifi_action_lottery_wheel]", actions.toString());
    }
}
