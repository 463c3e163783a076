package com.tz.dln.hft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import com.qq.v.cl.MainActivity;
import com.tz.gg.appproxy.AppProxy;
import com.tz.gg.pipe.core.PipeManager;
import com.tz.gg.pipe.prefs.PipePrefs;
import com.vellafen.api.ad.config.AdConfig;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appStartConfiguresAdsAndPipe() {
        Application app = ApplicationProvider.getApplicationContext();
        assertTrue(app instanceof App);
        AdConfig config = AdConfig.Companion.getInstance();
        assertEquals(AppProxy.INSTANCE.getChannel(), config.getChannel());
        assertTrue(config.isEnabled());
        assertEquals(Arrays.asList("splash", "msg", "video", "plaque"), new ArrayList<>(config.getAdTypes()));
        assertEquals(Long.valueOf(-1L), config.getIntervals().get("msg"));
        assertEquals(Long.valueOf(10000L), config.getIntervals().get("video"));
        assertEquals("HFT", PipeManager.INSTANCE.getAppCode());
        assertEquals(MainActivity.class, PipeManager.INSTANCE.getConfig().getMainActivity());
    }

    @Test
    public void otherProcessSetsModeOnlyWhenUnset() {
        Application app = ApplicationProvider.getApplicationContext();
        App.AppDelegate delegate = new App.AppDelegate(app);
        delegate.onProcessStart(app.getPackageName() + ":lock", false);
        assertEquals(2, PipePrefs.Companion.getInstance().getMode());
        PipePrefs.Companion.getInstance().setMode(1);
        delegate.onProcessStart(app.getPackageName() + ":lock", false);
        assertEquals(1, PipePrefs.Companion.getInstance().getMode());
    }

    @Test
    public void intentRouterOpensMainWithDataOnly() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Intent in = new Intent("some.action", Uri.parse("app://open/scratchers")).putExtra("k", "v");
        assertEquals(0, new IntentRouter().open(host, in));
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(Uri.parse("app://open/scratchers"), started.getData());
        assertNull(started.getExtras());
    }
}
