/*
 * Abstract source of the device, app and room details that the connector manager reads: the caller
 * fills in the public fields, while a subclass computes the values behind the abstract getters.
 */
package app.live.feed.connection;

import android.content.Context;

import io.reactivex.annotations.Nullable;

import java.util.List;

import app.live.account.auth.model.AuthInfo;

public abstract class LiveFeedParams {

  public Context context;
  public String osVersion;
  public String brand;
  public String manufacturer;

  public boolean isDebug;

  public String model;
  public String appName;
  public int platform;

  @Nullable
  public String deviceName;
  public String clientIp;
  @Nullable
  public String roomTitle;
  @Nullable
  public String sessionId;
  public int screenWidth;
  public int screenHeight;
  public boolean isAnonymous;
  public String language;


  abstract public boolean isPrivate();

  abstract public String getUserId();

  abstract public String getDeviceId();

  abstract public String getAppVersion();

  abstract public String getNetworkType();

  abstract public String getRoomId();

  abstract public String getChannel();

  abstract public String getLiveStreamId();

  /**
   * A non-empty server list makes the manager use an authenticated connector; otherwise it falls
   * back to getTags.
   */
  abstract public AuthInfo getAuthInfo();

  abstract public double[] getLocation();

  abstract public List<String> getTags();

}
