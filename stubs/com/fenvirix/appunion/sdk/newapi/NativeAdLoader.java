package com.fenvirix.appunion.sdk.newapi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ad network's native ad loader (not served): answers on the main thread with the
 * number of banner ads asked for.
 */
public class NativeAdLoader {
    private final String placementId;

    public NativeAdLoader(Context context, String placementId) {
        this.placementId = placementId;
    }

    public interface LoadListener {
        void onAdLoaded(List<NativeData> data);

        void onError(String error);
    }

    public interface InteractionListener {
        void onShow();

        void onClick();
    }

    public void loadAds(final int count, final LoadListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                List<NativeData> ads = new ArrayList<>();
                for (int i = 0; i < count; i++) {
                    ads.add(new NativeData("banner", "Ad " + placementId, placementId));
                }
                listener.onAdLoaded(ads);
            }
        });
    }
}
