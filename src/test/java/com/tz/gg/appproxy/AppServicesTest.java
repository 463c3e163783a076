package com.tz.gg.appproxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.tz.gg.appproxy.data.AppConfig;
import com.tz.gg.appproxy.data.AppConfigManager;
import com.tz.gg.appproxy.data.ErrorMapper;
import com.tz.gg.appproxy.server.ConfigServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Paths;
import java.util.List;

/** The app's start enqueues the config work, which fetches the signed config from the server. */
@RunWith(RobolectricTestRunner.class)
public class AppServicesTest {
    private static ConfigServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Before the app starts: its start fetches from this server.
        server = ConfigServer.start(Paths.get("stubs/appconfig/app_config.json"), 0);
        System.setProperty("appproxy.config.url", server.getBaseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("appproxy.config.url");
    }

    @After
    public void tearDown() throws Exception {
        start.HostSupport.forgetWorkManager();
        AppConfigManager.update(null);
    }

    @Test
    public void startEnqueuesConfigWorkWhichFetchesSignedConfig() throws Exception {
        // The app's start (PipeManager.start -> AppProxy.initialize) enqueued the config work.
        WorkManager wm = WorkManager.getInstance(ApplicationProvider.getApplicationContext());
        List<WorkInfo> infos = wm.getWorkInfosForUniqueWork("sdk:ol:cfg").get();
        assertEquals(1, infos.size());
        // Once the host's network is connected and validated, the work runs in the app's process: the
        // signed fetch, accepted by the server, makes the config current.
        start.HostSupport.connectNetwork(ApplicationProvider.getApplicationContext());
        WorkInfo.State state;
        for (long end = System.currentTimeMillis() + 20_000; !(state = wm.getWorkInfosForUniqueWork("sdk:ol:cfg").get().get(0).getState()).isFinished()
                && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(WorkInfo.State.SUCCEEDED, state);
        shadowOf(Looper.getMainLooper()).idle();
        AppConfig config = AppConfigManager.getConfig();
        assertNotNull(config);
        assertEquals("4", config.getTabControl().getTab4().getType());
        assertTrue(config.getMsgConfig().isCateEnabled());
        // The public control is the brand resolver; no brand value in the config matches every ROM.
        assertTrue(config.getPublicControl().isCurrentRomMatched());
        assertEquals(config, AppProxy.getLiveConfig().getValue());
    }

    @Test
    public void unreachableServerMapsToConnectCode() throws Exception {
        java.net.ServerSocket closed = new java.net.ServerSocket(0);
        closed.close();
        System.setProperty("appproxy.config.url", "http://127.0.0.1:" + closed.getLocalPort() + "/");
        AppConfigManager.refresh().test().await()
                .assertError(e -> "20002".equals(ErrorMapper.fromThrowable(e).get("errCode")));
        System.setProperty("appproxy.config.url", server.getBaseUrl());
    }

    @Test
    public void umengGetsCallerParamsMergedWithCommonOnesAndCallerMapKept() {
        java.util.Map<String, String> params = new androidx.collection.ArrayMap<>();
        params.put("from", "left_arrow");
        params.put("wall", "caller");
        EventTracker.onEvent("Z_wallpaper_preview_cut_click", params);
        assertEquals("Z_wallpaper_preview_cut_click", com.umeng.analytics.MobclickAgent.getLastEvent());
        java.util.Map<String, String> sent = com.umeng.analytics.MobclickAgent.getLastParams();
        assertEquals("left_arrow", sent.get("from"));
        assertEquals("caller", sent.get("wall"));
        assertEquals(android.os.Build.MODEL, sent.get("model"));
        assertEquals(AppProxy.getProjectId(), sent.get("prjid"));
        // The caller's map is left as it was.
        assertEquals(2, params.size());
    }

    @Test
    public void foregroundRunsHeartbeatAfterTenSeconds() {
        android.content.SharedPreferences prefs = ApplicationProvider.getApplicationContext()
                .getSharedPreferences("pipe_client", android.content.Context.MODE_PRIVATE);
        // An activity starts: the app comes to the front (AppInitCallback, registered in the manifest).
        org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(9));
        assertEquals(0L, prefs.getLong("last_request", 0L));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertTrue(prefs.getLong("last_request", 0L) > 0L);
    }
}
