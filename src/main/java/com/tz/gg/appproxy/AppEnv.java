package com.tz.gg.appproxy;

import android.content.Context;

import com.dn.vi.app.base.app.AppContextHolder;

import cn.clqandroidzh.itnctsratio.hm.R;

/**
 * The app's identity for the services it calls: ids, channel and signing key come from the
 * settings in res/values/appproxy_settings.xml. The config server's base URL is the setting
 * {@code appproxy_config_url}, or the system property "appproxy.config.url" when that is set.
 */
public final class AppEnv {
    public static final AppEnv INSTANCE = new AppEnv();

    private AppEnv() {
    }

    private Context context() {
        return AppContextHolder.getContext();
    }

    public String getConfigBaseUrl() {
        String url = System.getProperty("appproxy.config.url");
        return url != null && url.length() != 0 ? url : context().getString(R.string.appproxy_config_url);
    }

    public String getAppKey() {
        return context().getString(R.string.appproxy_app_key);
    }

    public String getAppId() {
        return context().getString(R.string.appproxy_app_id);
    }

    public String getProjectId() {
        return context().getString(R.string.appproxy_project_id);
    }

    public String getChannel() {
        return context().getString(R.string.appproxy_channel);
    }

    public String getAppName() {
        return String.valueOf(context().getApplicationInfo().loadLabel(context().getPackageManager()));
    }

    /** Device ids the system no longer gives apps: sent blank. */
    public String getImei() {
        return "";
    }

    public String getOaid() {
        return "";
    }

    public String getLsn() {
        return "";
    }
}
