/*
 * Starts the AppLog SDK with an app id read from the manifest meta-data. Its two logEvent methods
 * have empty bodies, and the application context comes from a lazy delegate that resolves it on
 * the first call.
 */
package com.tz.gg.appproxy.analytics;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;
import com.dn.vi.app.cm.log.Logger;
import com.tz.gg.pipe.EventPipe;

import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ToutiaoReporter implements EventPipe {

    private final Lazy appContext = LazyKt.lazy(ToutiaoApplicationProvider.INSTANCE);

    public final void initAppLog() {
        try {
            // Missing package info, or absent manifest meta-data that leaves metaData null, throws
            // here and lands in the catch, which only prints the stack trace.
            ApplicationInfo applicationInfo = getAppContext().getPackageManager().getApplicationInfo(getAppContext().getPackageName(), PackageManager.GET_META_DATA);
            int appId = applicationInfo.metaData.getInt("HEADLINE_APPID", 0);
            // Zero is the default when HEADLINE_APPID is absent, so it counts as no app id and
            // only an error is logged.
            if (appId != 0) {
                String appIdString = "" + String.valueOf(appId);
                InitConfig initConfig = new InitConfig(appIdString, "default");
                initConfig.setUriConfig(0);
                initConfig.setEnablePlay(true);
                AppLog.setEnableLog(true);
                AppLog.init(getAppContext(), initConfig);
            } else {
                Logger.logError("ToutiaoTJ init error, no appid");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private final Context getAppContext() {
        Lazy contextLazy = this.appContext;
        return (Context) contextLazy.getValue();
    }

    @Override
    public void logEvent(String event, Map<String, String> map) {
    }

    @Override
    public void logEvent(String event) {
    }
}
