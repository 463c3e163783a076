/*
 * Holds a Gson-parsed configuration of four ad tabs, each a TabItem of string settings. TabItem
 * equality and hashing cover every field except promoteId, so two items that differ only there
 * count as equal.
 */
package com.tz.gg.appproxy.vendorconfig;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class AdTabConfig {

  /**
   * Tab fields have no initializer, so each getter returns null when its key is absent from the
   * parsed JSON.
   */
  @SerializedName(value="tab4")
  private TabItem tab4;

  public final TabItem getTab4() {
    return tab4;
  }

  @SerializedName(value="tab3")
  private TabItem tab3;

  public final TabItem getTab3() {
    return tab3;
  }

  @SerializedName(value="tab1")
  private TabItem tab1;

  public final TabItem getTab1() {
    return tab1;
  }

  @SerializedName(value="tab2")
  private TabItem tab2;

  public final TabItem getTab2() {
    return tab2;
  }

  public static final class TabItem {

    /**
     * Each field starts as an empty string, so a key missing from the JSON leaves "" rather than
     * null.
     */
    @SerializedName(value="type")
    private String type = "";

    public final String getType() {
      return type;
    }

    @SerializedName(value="sdkType")
    private String sdkType = "";

    public final String getSdkType() {
      return sdkType;
    }

    @SerializedName(value="promoteld")
    private String promoteId = "";

    public final String getPromoteId() {
      return promoteId;
    }

    @SerializedName(value="sdkAppid")
    private String sdkAppId = "";

    public final String getSdkAppId() {
      return sdkAppId;
    }

    @SerializedName(value="sdkCode")
    private String sdkCode = "";

    public final String getSdkCode() {
      return sdkCode;
    }

    @Override
    public String toString() {
      return "TabCfg(type='" + type
          + "', sdkType='" + sdkType
          + "', appId='" + sdkAppId
          + "', code='" + sdkCode
          + "', prom='" + promoteId
          + "')";
    }

    /**
     * Compares type, sdkType, sdkAppId and sdkCode null-safely and ignores promoteId.
     */
    @Override
    public boolean equals(Object other) {
      if (other instanceof TabItem) {
        return Intrinsics.areEqual(this.type, ((TabItem) other).type)
            && Intrinsics.areEqual(this.sdkType, ((TabItem) other).sdkType)
            && Intrinsics.areEqual(this.sdkAppId, ((TabItem) other).sdkAppId)
            && Intrinsics.areEqual(this.sdkCode, ((TabItem) other).sdkCode);
      } else {
        // Any other argument, null included, goes to Object.equals, which gives false here.
        return super.equals(other);
      }
    }

    @Override
    public int hashCode() {
      // Folds the same four fields as equals with multiplier 31 (0x1f), as ((31*type + sdkType)*31
      // + sdkAppId)*31 + sdkCode.
      return ((((((0x1f * type.hashCode()) + sdkType.hashCode()) * 0x1f) + sdkAppId.hashCode()) * 0x1f) + sdkCode.hashCode());
    }

  }

}
