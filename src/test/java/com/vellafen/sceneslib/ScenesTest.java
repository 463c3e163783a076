/*
 * Runs scene-library pages, the network speed test, the Wi-Fi and memory data sources, the scene
 * popup page and the splash progress model. Each runs inside a SplashHostActivity built fresh in
 * setUp. setUp also points ARouter's internal context at the application and registers a pipe that
 * records each event as its name plus its parameter map's text. tearDown removes the pipe and
 * resets RxJava plugins, so a swapped scheduler does not reach the next test. The show helper
 * fills the activity-scoped SceneViewModel, puts the page in the content view and lays out its
 * list so rows get view holders.
 */
package com.vellafen.sceneslib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.drakeet.multitype.MultiTypeAdapter;
import com.tz.dln.hft.splash.SplashViewModel;
import com.tz.gg.appproxy.EventTracker;
import com.tz.gg.appproxy.vendor.config.FlowPath;
import com.tz.gg.pipe.EventPipe;
import com.vellafen.api.ad.core.AdManager;
import com.vellafen.datalib.entity.AdItem;
import cn.clqandroidzh.itnctsratio.hm.R;
import com.vellafen.openlib.ad.scene.ScenePage;
import com.vellafen.openlib.splash.host.SplashHostActivity;
import com.vellafen.openlib.ui.scenes.AnimationInfo;
import com.vellafen.openlib.ui.scenes.SceneEntity;
import com.vellafen.sceneslib.data.model.impl.NetworkDataImp;
import com.vellafen.sceneslib.data.model.impl.RamDataImpl;
import com.vellafen.sceneslib.server.DownloadServer;
import com.vellafen.sceneslib.settings.SceneSettings;
import com.vellafen.sceneslib.state.SceneState;
import com.vellafen.sceneslib.state.model.SpeedItem;
import com.vellafen.sceneslib.state.network.WifiInfo;
import com.vellafen.sceneslib.state.scene.SceneInfo;
import com.vellafen.sceneslib.ui.scene.SceneViewModel;
import com.vellafen.sceneslib.ui.scene.SceneViewModelFactory;
import com.vellafen.sceneslib.ui.scene.speed.CardFragment;
import com.vellafen.sceneslib.ui.scene.speed.SingleSpeedFragment;
import com.vellafen.sceneslib.ui.scene.speed.SpeedFragment;
import com.vellafen.sceneslib.ui.scenes.model.networktest.NetworkTestFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** Scene pages, the speed test, the scene data and the scene popups' page, from their factories. */
@RunWith(RobolectricTestRunner.class)
public class ScenesTest {
    private final List<String> events = new ArrayList<>();
    private final EventPipe pipe = new EventPipe() {
        // Stores the name plus map.toString(), so checks read like
        // B_scene_item_click{scene=speed}.
        @Override public void logEvent(String name, Map<String, String> params) { events.add(name + params); }
        @Override public void logEvent(String name) { events.add(name); }
    };
    private Application app;
    private SplashHostActivity host;

    @Before
    public void setUp() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        // ARouter keeps its context in a static field of its internal class; setting it lets item
        // routes start activities in the test application.
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
        EventTracker.addPipe(pipe);
        // A fresh host per test; every page and model below is attached to it.
        host = Robolectric.buildActivity(SplashHostActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        EventTracker.removePipe(pipe);
        // Clears any IO scheduler handler a test replaced, including after a failed assertion.
        RxJavaPlugins.reset();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private RecyclerView.Adapter<?> show(Fragment page, List<SpeedItem> items) {
        // Activity-scoped: a later get on the host with the same factory returns this instance,
        // which the item-click check relies on.
        SceneViewModel model = new ViewModelProvider(host, new SceneViewModelFactory()).get(SceneViewModel.class);
        model.setItems(items);
        // scene_speed_ad is the position the ad request is checked against; speed is the value the
        // click event carries as scene.
        model.setScene(new SceneInfo("scene_speed_ad"));
        model.setSceneConfig(new SceneInfo("speed"));
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, page).commitNow();
        idle();
        // The page's root must be a ViewGroup whose first child is the RecyclerView; any other
        // layout fails this cast.
        RecyclerView list = (RecyclerView) ((android.view.ViewGroup) page.requireView()).getChildAt(0);
        // An explicit measure and layout at 1080 by 1920 make the list bind its rows, so
        // findViewHolderForAdapterPosition returns holders.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getAdapter();
    }

    /** Items, then the ad of the scene's position; an item's click is tracked and opens its route. */
    @Test
    public void speedPageListsItemsThenAdAndItemClickOpensItsRoute() {
        SpeedFragment page = new SpeedFragment();
        List<SpeedItem> items = Arrays.asList(new SpeedItem("a", "first", "/open/fragment/splash"), new SpeedItem("b", "second", "/open/fragment/splash"));
        MultiTypeAdapter adapter = (MultiTypeAdapter) show(page, items);
        // Two items and then one ad: three entries, with the ad at index 2.
        assertEquals(3, adapter.getItemCount());
        assertTrue(adapter.getItems().get(2) instanceof AdItem);
        assertTrue(AdManager.getInstance().getRequests().contains("scene_speed_ad"));
        RecyclerView list = (RecyclerView) ((android.view.ViewGroup) page.requireView()).getChildAt(0);
        // Position 1 is the second item, whose description shows "second".
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("second", ((TextView) row.findViewById(R.id.scene_item_desc)).getText().toString());
        row.performClick();
        idle();
        assertTrue(events.toString(), events.contains("B_scene_item_click{scene=speed}"));
        // Both items route to /open/fragment/splash, which starts SplashHostActivity.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashHostActivity.class.getName(), opened.getComponent().getClassName());
        // The click also sets the shared model's item-clicked event to true.
        assertEquals(Boolean.TRUE, new ViewModelProvider(host, new SceneViewModelFactory()).get(SceneViewModel.class).getItemClickedEvent().getValue());
    }

    /** Two cards put the ad between them; the single page shows only the ad, whose click goes back. */
    @Test
    public void cardAdBetweenTwoCardsAndSinglePageAdGoesBack() {
        List<SpeedItem> items = Arrays.asList(new SpeedItem("a", "1", "/x/a"), new SpeedItem("b", "2", "/x/b"));
        // With two cards the ad sits at index 1, between them; with one card it is still at index
        // 1, after the card.
        MultiTypeAdapter cards = (MultiTypeAdapter) show(new CardFragment(), items);
        assertTrue(cards.getItems().get(1) instanceof AdItem);
        assertEquals(3, cards.getItemCount());
        cards = (MultiTypeAdapter) show(new CardFragment(), items.subList(0, 1));
        assertTrue(cards.getItems().get(1) instanceof AdItem);

        SingleSpeedFragment single = new SingleSpeedFragment();
        // The single page ignores the items and lists only the ad.
        MultiTypeAdapter ads = (MultiTypeAdapter) show(single, items);
        assertEquals(1, ads.getItemCount());
        RecyclerView list = (RecyclerView) ((android.view.ViewGroup) single.requireView()).getChildAt(0);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        // Clicking the ad finishes the host, which is the way back.
        assertTrue(host.isFinishing());
    }

    private List<Boolean> runSpeedTest(String baseUrl) throws InterruptedException {
        // The base URL is set before the page is created, so its download goes to the given
        // server.
        SceneSettings.setDownloadBaseUrl(baseUrl);
        List<Boolean> results = new ArrayList<>();
        NetworkTestFragment page = NetworkTestFragment.Companion.create(results::add);
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, page).commitNow();
        // Up to 200 rounds of 50 ms real sleep plus 100 ms of looper time: about 10 s of wall
        // clock for the download and 20 s of looper time for the page's timers.
        for (int i = 0; i < 200 && results.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return results;
    }

    /** The page downloads from the download server, shows the live speed and the network's name, then the result. */
    @Test
    public void networkSpeedTestMeasuresTheDownload() throws Exception {
        android.net.wifi.WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setSSID("home");
        // A shadow Wi-Fi connection named home, which the page must show as the network name.
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        // Port 0 picks a free port; getBaseUrl gives the address the page downloads from.
        DownloadServer server = DownloadServer.start(0);
        try {
            assertEquals("[true]", runSpeedTest(server.getBaseUrl()).toString());
        } finally {
            // Stopped in finally, so a failed run does not leave the server listening.
            server.stop();
        }
        View root = host.getSupportFragmentManager().findFragmentById(android.R.id.content).requireView();
        String speed = ((TextView) root.findViewById(R.id.network_speed_tv)).getText().toString();
        // The speed text must be a decimal number followed by B, KB, MB or GB per second, for
        // example 1.5MB/s.
        assertTrue(speed, speed.matches("[0-9.]+(B|KB|MB|GB)/s"));
        assertEquals("home", ((TextView) root.findViewById(R.id.network_name_tv)).getText().toString());
        // The result title stored in SceneState must equal the speed shown on the page.
        assertEquals(speed, SceneState.Companion.getInstance().getState().getResultTitle());
        assertTrue(SceneState.Companion.getInstance().getState().getResultDesc().startsWith("相当于"));
    }

    /** A failed download toasts the failure and reports false. */
    @Test
    public void networkSpeedTestFailureToasts() throws Exception {
        DownloadServer server = DownloadServer.start(0);
        String gone = server.getBaseUrl();
        // Takes a real address and then stops the server, so the download hits a closed port and
        // fails.
        server.stop();
        assertEquals("[false]", runSpeedTest(gone).toString());
        // The failure toast text is checked exactly, and the callback reports false.
        assertEquals("网络加速失败:网络异常", ShadowToast.getTextOfLatestToast());
    }

    /** The Wi-Fi list keeps the strongest of each named network; memory use in percent. */
    @Test
    public void wifiListStrongestPerSsidAndMemoryPercent() throws Exception {
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        // Four scans: a at -70 and -40, b at -50, and one with an empty SSID at -20.
        shadowOf(wifi).setScanResults(Arrays.asList(
                ShadowScanResult.newInstance("a", "1", "", -70, 2412),
                ShadowScanResult.newInstance("b", "2", "WPA", -50, 2412),
                ShadowScanResult.newInstance("a", "3", "", -40, 2412),
                ShadowScanResult.newInstance("", "4", "", -20, 2412)));
        NetworkDataImp repository = new NetworkDataImp();
        // runBlocking drives the suspend function from Java: the lambda gets the scope and the
        // continuation to pass on.
        List<WifiInfo> list = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.getWifiInfoList(c));
        // a is kept with its -40 entry (BSSID 3), b is kept, and the empty SSID is dropped despite
        // the strongest signal.
        assertEquals(Arrays.asList(new WifiInfo("a", "3", -40, ""), new WifiInfo("b", "2", -50, "WPA")), list);

        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        info.totalMem = 4000L;
        info.availMem = 1000L;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(info);
        Object percent = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> new RamDataImpl().killAllProcessesToPercent(c));
        // With 4000 total and 1000 available, 3000 is used, and 3000 * 100 / 4000 = 75; the boxed
        // result must equal Integer 75.
        assertEquals(75, percent);
    }

    /** Scene popups' page: its component fills it and the battery popup; the popup's failed animation ends the scene. */
    @Test
    public void scenePageInjectsThePopupAndReportsItsEnd() {
        TestScheduler io = new TestScheduler();
        // The IO scheduler is swapped so the popup's load step waits for triggerActions; tearDown
        // resets it.
        RxJavaPlugins.setIoSchedulerHandler(s -> io);
        SceneEntity entity = new SceneEntity(new AnimationInfo("t", "d"), null, 0);
        entity.setSceneName("battery");
        entity.setShowClose(false);
        List<Boolean> results = new ArrayList<>();
        // ScenePage.create takes the entity, the flow path and a callback that receives the
        // scene's end result.
        ScenePage page = ScenePage.create(entity, new FlowPath("clean"), results::add);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        idle();
        // The page adds the battery popup as a child tagged scene_popup, with its close view
        // hidden as the entity asks.
        Fragment popup = page.getChildFragmentManager().findFragmentByTag("scene_popup");
        assertEquals(View.GONE, popup.requireView().findViewById(R.id.close).getVisibility());
        // The show event's value is the scene name set on the entity.
        assertTrue(events.toString(), events.contains("B_popup_function_animation_show{value=battery}"));
        // Running the held IO work fails the animation, which ends the scene with false and
        // removes the page.
        io.triggerActions();
        idle();
        assertEquals("[false]", results.toString());
        assertFalse(page.isAdded());
    }

    /** The splash progress rises every 100 ms and stays below 100. */
    @Test
    public void splashProgressRisesBelowHundred() throws InterruptedException {
        SplashViewModel model = new ViewModelProvider(host).get(SplashViewModel.class);
        List<Float> seen = new ArrayList<>();
        model.getProgress().observeForever(seen::add);
        // A countdown of 600, observed over ten rounds of 100 ms real sleep and 100 ms of looper
        // time.
        model.startCountdown(600);
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // At least two values must arrive, each no smaller than the one before it and below 100.
        assertTrue(seen.toString(), seen.size() >= 2);
        for (int i = 1; i < seen.size(); i++) {
            assertTrue(seen.toString(), seen.get(i) >= seen.get(i - 1) && seen.get(i) < 100f);
        }
    }
}
