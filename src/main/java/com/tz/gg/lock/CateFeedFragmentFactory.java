/*
 * Creates the fragment for a category feed tab, for use where an RxJava BiFunction from tab index
 * and FeedTabs argument to Fragment is expected. It resolves a vendor config from the argument or
 * NewsDefaults, then builds a NewsCateTabFeedFragment from the default message config and three
 * fixed flags.
 */
package com.tz.gg.lock;

import androidx.fragment.app.Fragment;

import com.tz.gg.appproxy.data.vendorconfig.VendorConfig;
import com.tz.gg.kits.tab.FeedTabs;
import com.tz.gg.zz.newsfeed.NewsCateTabFeedFragment;
import com.tz.gg.zz.newsfeed.NewsDefaults;

import feed.FeedConfigs;
import io.reactivex.rxjava3.functions.BiFunction;

/**
 * Tab 0 is rejected with a RuntimeException; a null tab is allowed. A missing config falls back to
 * defaults.
 */
public final class CateFeedFragmentFactory implements BiFunction<Integer, FeedTabs.Argument, Fragment> {
  @Override
  public Fragment apply(Integer tab, FeedTabs.Argument argument) {
    // The null check keeps a null Integer from throwing during unboxing in the comparison with 0.
    if (tab != null && tab == 0) {
      throw new RuntimeException("not support create single cate feed");
    }
    VendorConfig config = argument == null ? null : argument.getConfig();
    if (config == null) {
      config = NewsDefaults.INSTANCE.defaultConfig();
    }
    return NewsCateTabFeedFragment.Companion.newInstance(
        FeedConfigs.defaultMsgConfig(),
        true,
        false,
        false);
  }
}
