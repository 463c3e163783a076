package com.dravarex.ads.toutiao.news;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPSdkConfig;
import com.dn.vi.app.cm.log.Logger;

/**
 * The DP SDK's state for the news widgets: set up once, ready once its init reports success.
 */
public final class NewsTracker {
    public static final NewsTracker INSTANCE = new NewsTracker();

    private final MutableLiveData<Boolean> readyState = new MutableLiveData<>(false);
    private boolean setup;

    private NewsTracker() {
    }

    /** Starts the SDK once; later calls do nothing. */
    public static synchronized void setupSdk(Context context, String partner, String secureKey, String appId, boolean debug) {
        if (INSTANCE.setup) {
            return;
        }
        INSTANCE.setup = true;
        DPSdk.init(context.getApplicationContext(), new DPSdkConfig(partner, secureKey, appId, debug, success -> {
            INSTANCE.getLogger().info("dp sdk init: " + success);
            INSTANCE.readyState.postValue(success);
        }));
    }

    public MutableLiveData<Boolean> getReadyState() {
        return readyState;
    }

    public Logger.ScopedLogger getLogger() {
        return Logger.scoped("toutiao");
    }

    /** A news widget for these ad slots, its SDK widget built at once. */
    public ToutiaoNewsWidget newWidget(String adNewsList, String adNewsFirst, String adNewsSecond,
                                       String adVideoFirst, String adVideoSecond, String adRelated) {
        ToutiaoNewsWidget widget = new ToutiaoNewsWidget(adNewsList, adNewsFirst, adNewsSecond,
                adVideoFirst, adVideoSecond, adRelated);
        widget.createWidget();
        return widget;
    }
}
