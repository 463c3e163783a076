/*
 * Starts the application by handing setup to a nested delegate. The delegate configures the shared
 * ad settings and gives the app code, the pipe configuration and the page router to its base
 * class. In processes other than the main one it also turns on the locker.
 */
package com.tz.dln.hft;

import android.app.Application;
import android.content.Context;

import com.dn.vi.app.base.app.ApplicationDelegate;
import com.dn.vi.app.base.app.BaseApplication;
import com.vellafen.api.ad.config.AdConfig;
import com.vellafen.platformlib.provider.DefaultPlatformProvider;
import com.tz.gg.appproxy.AppProxy;
import com.tz.gg.kits.app.KitsApplicationDelegate;
import com.tz.gg.pipe.PipeServices;
import com.tz.gg.pipe.config.AppOptions;
import com.tz.gg.pipe.config.PipeConfig;
import com.tz.gg.pipe.config.WallpaperPreviews;
import com.tz.gg.pipe.lock.Locker;
import com.tz.gg.pipe.prefs.PipePrefs;
import com.tz.gg.pipe.router.PageRouter;

import sdk.platform.core.api.PlatformProvider;

/**
 * @Description: 应用入口
 */
public final class App extends BaseApplication {

    @Override
    protected ApplicationDelegate createDelegate() {
        // Each call makes a new delegate that holds this application as its host.
        return new AppDelegate(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();


    }

    /**
     * Delegate
     */
    static final class AppDelegate extends KitsApplicationDelegate {

        /**
         * @param app Application instance of app.
         */
        public AppDelegate(Application app) {
            super(app);
        }

        @Override
        public void initialize() {
            // The base setup runs first, before the ad settings below are applied.
            super.initialize();
            // AdConfig is reached through getInstance(), so these settings are shared by every
            // caller of that instance; the channel comes from the app proxy.
            AdConfig config = AdConfig.Companion.getInstance();
            config.setChannel(AppProxy.INSTANCE.getChannel());

            config.setEnabled(true);
            // Four ad types are registered by name; the names later passed to setInterval must
            // match these strings.
            config.addAdType("splash");
            config.addAdType("msg");
            config.addAdType("video");
            config.addAdType("plaque");

            // msg gets -1 and video gets 10000; the unit and what a negative interval means are
            // decided inside AdConfig.
            config.setInterval("msg", -1L);
            config.setInterval("video", 10000L);

        }

        @Override
        public PlatformProvider createPlatformProvider() {
            // A new default platform provider is made on each call.
            return new DefaultPlatformProvider();
        }


        @Override
        public void attachBaseContext(Context base) {
            super.attachBaseContext(base);
        }

        @Override
        public String getAppCode() {
            // Fixed code string that names this app to the base delegate.
            return "HFT";
        }

        @Override
        public PipeConfig createPipeConfig() {
            // trailing 8, null: default-argument mask and marker of the Kotlin constructor
            PipeConfig pipeConfig = new PipeConfig(false,
                    new WallpaperPreviews(cn.clqandroidzh.itnctsratio.hm.R.drawable.wallpaper_preview,
                            cn.clqandroidzh.itnctsratio.hm.R.drawable.wallpaper_preview2),
                    ActivityClassProvider.INSTANCE, null,
                    false, new AppOptions(getApplication(), null, 2, null), 8, null);
            return pipeConfig;
        }

        @Override
        public PageRouter createPageRouter() {
            // Every page request goes to IntentRouter, which opens the main activity.
            IntentRouter router = new IntentRouter();
            return router;
        }

        @Override
        public void onProcessStart(String processName, boolean main) {
            super.onProcessStart(processName, main);
            // Outside the main process: enable the locker and set a default mode
            if (!main) {
                // The lookup may return null when nothing is registered under that path, so
                // enabling is guarded.
                Locker locker = (Locker) PipeServices.INSTANCE.find("/locks/locker");
                if (null != locker) {
                    locker.setEnabled(true);
                }
                PipePrefs.Companion prefs = PipePrefs.Companion;
                // Only a mode of 0 is replaced with 2, so a mode that is already set is kept on
                // later process starts.
                if (prefs.getInstance().getMode() == 0) {
                    prefs.getInstance().setMode(2);
                }
            }
        }
    }
}
