package com.tz.gg.appproxy;

import android.content.Context;
import android.os.SystemClock;

import androidx.lifecycle.LiveData;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.dn.vi.app.base.app.AppContextHolder;

import com.tz.gg.appproxy.data.AppConfig;
import com.tz.gg.appproxy.data.AppConfigManager;
import com.tz.gg.appproxy.data.vendorconfig.VendorConfig;
import com.tz.gg.appproxy.work.WorkScheduler;

import java.util.Map;

import io.reactivex.rxjava3.core.Single;
import kotlinx.coroutines.Deferred;

/**
 * The app services' front: the app's identity, the live config and its start.
 */
public final class AppProxy {
    public static final AppProxy INSTANCE = new AppProxy();
    public static final AppProxy Companion = INSTANCE;

    private AppProxy() {
    }

    /** Starts the services: works allowed or not, then the config fetch as a background work. */
    public static void initialize() {
        Context context = AppContextHolder.getContext();
        try {
            WorkManager.getInstance(context);
        } catch (IllegalStateException notYet) {
            // No start-up provider initialises WorkManager in this app: do it here, for the app's own
            // process (where the application info names none, WorkManager would take it for another).
            WorkManager.initialize(context, new Configuration.Builder().setDefaultProcessName(context.getPackageName()).build());
        }
        WorkScheduler.instance.refreshDisabled();
        WorkScheduler.instance.enqueueOlCfgUpdate(0L);
    }

    public static String getChannel() {
        return AppEnv.INSTANCE.getChannel();
    }

    public static String getAppName() {
        return AppEnv.INSTANCE.getAppName();
    }

    public static String getAppId() {
        return AppEnv.INSTANCE.getAppId();
    }

    public static String getProjectId() {
        return AppEnv.INSTANCE.getProjectId();
    }

    public static String getImei() {
        return AppEnv.INSTANCE.getImei();
    }

    public static String getOaid() {
        return AppEnv.INSTANCE.getOaid();
    }

    public static String getLsn() {
        return AppEnv.INSTANCE.getLsn();
    }

    public static String signKey() {
        return AppEnv.INSTANCE.getAppKey();
    }

    /** Instance forms of the request parameters, as the calendar client reads them. */
    public String appId() {
        return getAppId();
    }

    public String projectId() {
        return getProjectId();
    }

    public String clientParam() {
        return getChannel();
    }

    public String imei() {
        return getImei();
    }

    public String oaid() {
        return getOaid();
    }

    public String deviceParam() {
        return getLsn();
    }

    /** The device's boot time in ms since the epoch. */
    public static Single<Long> getBootTime() {
        return Single.fromCallable(() -> System.currentTimeMillis() - SystemClock.elapsedRealtime());
    }

    public static LiveData<AppConfig> getLiveConfig() {
        return AppConfigManager.getConfigLiveData();
    }

    /** Completes when the first config has arrived. */
    public static Deferred<AppConfig> configWaiter() {
        return AppConfigManager.configWaiter();
    }

    /** Ads are off when the config's public control says so. */
    public static boolean isAdDisabled() {
        AppConfig config = AppConfigManager.getConfig();
        VendorConfig control = config == null ? null : config.getPublicControl();
        return control != null && control.isAdDisabled();
    }

    public static void onEvent(String event, Map<String, String> params) {
        EventTracker.onEvent(event, params);
    }

    public static void trackEvent(String event, Map<String, String> params) {
        EventTracker.onEvent(event, params);
    }

    /** Review ("audit") mode, set by the config's public control. */
    public static final class Audit {
        private Audit() {
        }

        public static boolean isAuditOn() {
            AppConfig config = AppConfigManager.getConfig();
            VendorConfig control = config == null ? null : config.getPublicControl();
            return control != null && control.isAudit();
        }
    }
}
