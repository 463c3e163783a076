/*
 * Gson model of the app configuration that ConfigApi returns, mapping JSON keys such as winMsg,
 * msgCfg, deepLinkCfg and cateCfg onto typed sections. Every section is a nullable reference that
 * stays null when its key is absent from the reply, and callers read the sections through the
 * getters.
 */
package com.tz.gg.appproxy.data;

import java.util.List;
import java.util.Map;

import com.google.gson.annotations.SerializedName;
import com.tz.gg.appproxy.vendorconfig.AdTabConfig;
import com.tz.gg.appproxy.data.config.DeepLinkConfig;
import com.tz.gg.appproxy.data.config.LockControl;
import com.tz.gg.appproxy.data.config.MsgConfig;
import com.tz.gg.appproxy.data.config.PublicControl;
import com.tz.gg.appproxy.data.config.WinMessage;
import com.tz.gg.appproxy.data.vendorconfig.CateConfig;

public final class AppConfig {

  public final PublicControl getPublicControl() {
    return publicControl;
  }

  public final Map<String, String> getParams() {
    return params;
  }

  public final List<WinMessage> getWinMessages() {
    return winMessages;
  }

  public final MsgConfig getMsgConfig() {
    return msgConfig;
  }

  public final LockControl getLockControl() {
    return lockControl;
  }

  /**
   * True when at least one of the lock, tab, params or public sections is present. The message,
   * deep-link, window-message and category sections are not counted, so a reply holding only
   * winMsg yields false.
   */
  public final boolean hasAnyControl() {
    return lockControl != null || tabControl != null || params != null || publicControl != null;
  }

  public final void setDebugMode(boolean debug) {
    // No-op.
  }

  public final DeepLinkConfig getDeepLinkConfig() {
    return deepLinkConfig;
  }

  public final AdTabConfig getTabControl() {
    return tabControl;
  }

  public final CateConfig getCateConfig() {
    return cateConfig;
  }

  @SerializedName("publicControl")
  private PublicControl publicControl;
  @SerializedName("params")
  private Map<String, String> params;
  @SerializedName("winMsg")
  private List<WinMessage> winMessages;
  @SerializedName("lockControl")
  private LockControl lockControl;
  @SerializedName("msgCfg")
  private MsgConfig msgConfig;
  @SerializedName("deepLinkCfg")
  private DeepLinkConfig deepLinkConfig;
  @SerializedName("tabControl")
  private AdTabConfig tabControl;
  @SerializedName("cateCfg")
  private CateConfig cateConfig;
}
