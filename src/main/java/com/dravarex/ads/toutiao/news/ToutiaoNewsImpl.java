/*
 * Router-registered implementation of ToutiaoNews that holds no state and forwards each call. SDK
 * setup goes to NewsTracker.setupSdk, news API creation to NewsTracker's newWidget with the six ad
 * code ids in the same order, and fragment wrapping to NewsHostFragment.
 */
package com.dravarex.ads.toutiao.news;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tz.gg.thrid.ttnews.ToutiaoNews;
import com.tz.gg.thrid.ttnews.ToutiaoNewsApi;

@Route(path = "/toutiaonews/news")
public final class ToutiaoNewsImpl implements ToutiaoNews {
    /**
     * Does nothing; the SDK is set up only through initSdk.
     */
    @Override
    public void init(Context context) {
    }

    @Override
    public ToutiaoNewsApi createNewsApi(String adNewsListCodeId,
                                        String adNewsFirstCodeId,
                                        String adNewsSecondCodeId,
                                        String adVideoFirstCodeId,
                                        String adVideoSecondCodeId,
                                        String adRelatedCodeId) {
        // The argument order must match newWidget's, since all six are plain strings and a swap
        // would not be caught by the compiler.
        return NewsTracker.INSTANCE.newWidget(adNewsListCodeId,
                adNewsFirstCodeId,
                adNewsSecondCodeId,
                adVideoFirstCodeId,
                adVideoSecondCodeId,
                adRelatedCodeId);
    }

    @Override
    public Fragment wrapFragment(Fragment newFragment) {
        return NewsHostFragment.Companion.newInstance(newFragment);
    }

    @Override
    public void initSdk(Context context, String partner, String secureKey, String appId, boolean debug) {
        NewsTracker.setupSdk(context, partner, secureKey, appId, debug);
    }
}
