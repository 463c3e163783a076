package com.tz.gg.thrid.ttnews;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The Toutiao news feed as a routed service ("/toutiaonews/news"): SDK set-up, the news widget and
 * the host that wraps its fragment.
 */
public interface ToutiaoNews extends IProvider {
    @Override
    void init(Context context);

    void initSdk(Context context, String partner, String secureKey, String appId, boolean debug);

    ToutiaoNewsApi createNewsApi(String adNewsListCodeId, String adNewsFirstCodeId, String adNewsSecondCodeId,
                                 String adVideoFirstCodeId, String adVideoSecondCodeId, String adRelatedCodeId);

    Fragment wrapFragment(Fragment newFragment);
}
