package com.tz.gg.lock;

import com.tz.gg.appproxy.data.AppConfig;
import com.tz.gg.appproxy.data.DataHolder;
import com.tz.gg.appproxy.data.vendorconfig.CateConfig;

import java.util.List;

import oo0oOO0.oOo00o0o.oooO0oOo_2;

public final class CateListProvider {
  public static final CateListProvider INSTANCE = new CateListProvider();
  private CateListProvider() {}
  private final DataHolder getConfigRepo() {
    return DataHolder.instance;
  }

  /**
   * A null at any level (app config, cate config, list) yields the list from oooO0oOo_2.oooo00Oo,
   * so this never returns null.
   */
  public final List<CateConfig.Item> getCateList() {
    AppConfig appConfig = getConfigRepo().getAppConfig();
    CateConfig cateConfig = appConfig == null ? null : appConfig.getCateConfig();
    List<CateConfig.Item> theList = cateConfig == null
        ? null
        : cateConfig.getCateList();
    if (theList == null) {
      theList = oooO0oOo_2.oooo00Oo();
    }
    return theList;
  }
}
