package com.vellafen.openlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.qq.v.cl.MainActivity;
import com.tz.gg.appproxy.EventTracker;
import com.tz.gg.appproxy.data.AppConfig;
import com.tz.gg.appproxy.data.AppConfigManager;
import com.tz.gg.pipe.EventPipe;
import com.vellafen.openlib.splash.host.SplashHostActivity;
import com.vellafen.sceneslib.bean.FileCategory;
import com.vellafen.sceneslib.ui.scenes.model.file.FileListViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import cn.clqandroidzh.itnctsratio.hm.R;

/** Open-lib jobs from their routes or factories after the app's start. */
@RunWith(RobolectricTestRunner.class)
public class OpenLibTest {
    private final List<String> events = new ArrayList<>();
    private final EventPipe pipe = new EventPipe() {
        @Override public void logEvent(String name, Map<String, String> params) { events.add(name + params.keySet()); }
        @Override public void logEvent(String name) { events.add(name); }
    };
    private Application app;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        EventTracker.addPipe(pipe);
        try {
            // what work-runtime's start-up provider does on a device (the start enqueues work)
            WorkManager.initialize(app, new Configuration.Builder().build());
        } catch (IllegalStateException alreadyDone) {
            // one WorkManager per process
        }
    }

    @After
    public void tearDown() {
        EventTracker.removePipe(pipe);
    }

    /** O1: the launch link's splash route waits for SDK and config, plays the splash ad, opens main. */
    @Test
    public void splashGateThenAdThenMain() {
        AppConfigManager.update(new Gson().fromJson("{}", AppConfig.class));
        ARouter.getInstance().build("/open/fragment/splash").withString("adType", "splash").navigation(app);
        Intent routed = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashHostActivity.class.getName(), routed.getComponent().getClassName());
        ActivityController<SplashHostActivity> controller = Robolectric.buildActivity(SplashHostActivity.class, routed).setup();
        SplashHostActivity host = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, host.findViewById(R.id.loading_layout).getVisibility());
        assertTrue(events.toString(), events.contains("app_waiting_configuration"));
        assertTrue(events.toString(), events.contains("app_configuration_complete[duration]"));
        Intent next = shadowOf(host).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(host.isFinishing());
    }

    /** O8: the file categories; the install-package one only when not restricted. */
    @Test
    public void fileCategoriesHideApkWhenRestricted() {
        List<FileCategory> all = new FileListViewModel().getCategories().getValue();
        assertEquals(6, all.size());
        assertEquals("apk", all.get(2).getType());
        app.getSharedPreferences("open_prefs", 0).edit().putBoolean("restricted", true).commit();
        List<FileCategory> restricted = new FileListViewModel().getCategories().getValue();
        assertEquals(5, restricted.size());
        assertFalse(restricted.toString().contains("apk"));
    }
}
