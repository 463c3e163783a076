package com.tz.gg.lock;

import com.tz.gg.appproxy.data.AppConfig;
import com.tz.gg.appproxy.data.AppConfigManager;
import com.tz.gg.appproxy.data.vendorconfig.CateConfig;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CateListProvider {
  public static final CateListProvider INSTANCE = new CateListProvider();
  private CateListProvider() {}
  private final AppConfigManager getConfigRepo() {
    return AppConfigManager.instance;
  }

  /**
   * A null at any level (app config, cate config, list) yields an empty list,
   * so this never returns null.
   */
  public final List<CateConfig.Item> getCateList() {
    AppConfig appConfig = getConfigRepo().getAppConfig();
    CateConfig cateConfig = appConfig == null ? null : appConfig.getCateConfig();
    List<CateConfig.Item> theList = cateConfig == null
        ? null
        : cateConfig.getCateList();
    if (theList == null) {
      theList = CollectionsKt.emptyList();
    }
    return theList;
  }
}
