package com.mc.cpyr.lib_camera;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;
import com.mc.cpyr.lib_camera.server.CatalogueServer;
import com.mc.cpyr.lib_camera.wallpaper.CatalogueSettings;
import com.qq.v.cl.MainActivity;
import com.tz.gg.kits.newtab.entity.TabItem;

import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/** The catalogue server the camera area's tests talk to, and waiting for the screen. */
public final class CameraTestSupport {
    private static CatalogueServer server;

    private CameraTestSupport() {
    }

    /**
     * Starts the local catalogue replacement once and points the app at it. ARouter, started once
     * per test JVM, is also pointed at this test's application.
     */
    public static synchronized void useLocalCatalogue() throws Exception {
        java.lang.reflect.Field f = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        f.setAccessible(true);
        f.set(null, androidx.test.core.app.ApplicationProvider.getApplicationContext());
        if (server == null) {
            server = CatalogueServer.start(Paths.get("stubs/catalogue/catalogue.json"), 0);
            CatalogueSettings.setBaseUrl(server.getBaseUrl());
        }
    }

    /** Runs the main looper until the condition holds (the catalogue arrives from another thread). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity the app started last. */
    public static android.content.Intent nextStartedActivity() {
        return shadowOf((android.app.Application) androidx.test.core.app.ApplicationProvider.getApplicationContext()).getNextStartedActivity();
    }

    /** Starts the app's main screen and selects the bottom tab of the given type. */
    public static MainActivity openTab(int type) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TabLayout bar = activity.findViewById(cn.clqandroidzh.itnctsratio.hm.R.id.main_bottom_layout);
        for (int i = 0; i < bar.getTabCount(); i++) {
            TabLayout.Tab tab = bar.getTabAt(i);
            if (tab.getTag() instanceof TabItem && String.valueOf(type).equals(((TabItem) tab.getTag()).getId())) tab.select();
        }
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The first view of the type under root (with a tab of that title, for a TabLayout). */
    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View root, Class<T> type, String tabTitle) {
        if (type.isInstance(root) && (tabTitle == null || hasTab(root, tabTitle))) return (T) root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type, tabTitle);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static boolean hasTab(View view, String title) {
        if (!(view instanceof TabLayout)) return true;
        TabLayout bar = (TabLayout) view;
        for (int i = 0; i < bar.getTabCount(); i++) {
            CharSequence t = bar.getTabAt(i).getText();
            if (t != null && title.contentEquals(t)) return true;
        }
        return false;
    }
}
