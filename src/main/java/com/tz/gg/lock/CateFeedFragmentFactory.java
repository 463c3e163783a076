package com.tz.gg.lock;

import androidx.fragment.app.Fragment;

import com.tz.gg.appproxy.data.vendorconfig.VendorConfig;
import com.tz.gg.kits.tab.FeedTabs;
import com.tz.gg.zz.newsfeed.NewsCateTabFeedFragment;
import com.tz.gg.zz.newsfeed.NewsDefaults;

import oOOO00oo.oo0oooO0.oo0oooO0.o0O0OO0o.oo00;

/**
 * Tab 0 is rejected with a RuntimeException; a null tab is allowed. A missing config falls back to
 * defaults, but argument must be non-null because its cate fields are read.
 */
public final class CateFeedFragmentFactory implements oo00<Integer, FeedTabs.Argument, Fragment> {
  @Override
  public Fragment oo0oooO0(Integer tab, FeedTabs.Argument argument) {
    if (tab != null && tab == 0) {
      throw new RuntimeException("not support create single cate feed");
    }
    VendorConfig config = argument == null ? null : argument.getConfig();
    if (config == null) {
      config = NewsDefaults.INSTANCE.defaultConfig();
    }
    return NewsCateTabFeedFragment.Companion.newInstance(
        config,
        argument.getCateId(),
        argument.getCateName(),
        argument.getPosition());
  }
}
