package com.tz.gg.appproxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.dn.vi.app.base.app.AppContextHolder;
import com.tz.gg.appproxy.data.AppConfig;
import com.tz.gg.appproxy.data.AppConfigManager;
import com.tz.gg.appproxy.data.ErrorMapper;
import com.tz.gg.appproxy.server.ConfigServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.Executors;

/** A1/A2: the start enqueues the config work, which fetches the signed config from the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppServicesTest {
    private ConfigServer server;

    @Before
    public void setUp() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        AppContextHolder.setContext(app);
        server = ConfigServer.start(Paths.get("stubs/appconfig/app_config.json"), 0);
        System.setProperty("appproxy.config.url", server.getBaseUrl());
        WorkManager.initialize(app, new Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).build());
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("appproxy.config.url");
        androidx.work.impl.WorkManagerImpl.setDelegate(null);
    }

    @Test
    public void startFetchesConfigThroughWork() throws Exception {
        AppProxy.initialize();
        WorkManager wm = WorkManager.getInstance(ApplicationProvider.getApplicationContext());
        WorkInfo.State state = null;
        ConnectivityManager cm = ApplicationProvider.getApplicationContext().getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        for (int i = 0; i < 100 && (state == null || !state.isFinished()); i++) {
            // The network constraint's tracker hears of the connected network.
            for (ConnectivityManager.NetworkCallback cb : shadowOf(cm).getNetworkCallbacks()) {
                cb.onCapabilitiesChanged(cm.getActiveNetwork(), caps);
            }
            shadowOf(Looper.getMainLooper()).idle();
            List<WorkInfo> infos = wm.getWorkInfosForUniqueWork("sdk:ol:cfg").get();
            state = infos.isEmpty() ? null : infos.get(0).getState();
            Thread.sleep(50);
        }
        assertEquals(WorkInfo.State.SUCCEEDED, state);
        shadowOf(Looper.getMainLooper()).idle();
        AppConfig config = AppConfigManager.getConfig();
        assertNotNull(config);
        assertEquals("4", config.getTabControl().getTab4().getType());
        assertTrue(config.getMsgConfig().isCateEnabled());
        assertEquals(config, AppProxy.getLiveConfig().getValue());
    }

    @Test
    public void unreachableServerMapsToConnectCode() throws Exception {
        server.stop();
        AppConfigManager.refresh().test().await()
                .assertError(e -> "20002".equals(ErrorMapper.fromThrowable(e).get("errCode")));
    }
}
