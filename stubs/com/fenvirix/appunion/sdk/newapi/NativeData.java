package com.fenvirix.appunion.sdk.newapi;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Stand-in for one native ad of the ad network (not served): no picture, a small icon; a
 * registered view reports its show on the main thread and a click when tapped.
 */
public class NativeData {
    private final String adType;
    private final String title;
    private final String description;

    NativeData(String adType, String title, String description) {
        this.adType = adType;
        this.title = title;
        this.description = description;
    }

    public String getAdType() {
        return adType;
    }

    public String getImageUrl() {
        return null;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public Bitmap getIconBitmap() {
        return Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
    }

    public void onAdClosed() {
    }

    public void registerView(View view, final NativeAdLoader.InteractionListener listener) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick();
            }
        });
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onShow();
            }
        });
    }
}
