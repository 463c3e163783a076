/*
 * Decides whether the current device's ROM brand is enabled by reading per-manufacturer values
 * that subclasses put into brandValues through getBrandValues. lookupCode turns a missing or empty
 * value into "1", and each brand check counts only "1" as a match, so a brand with no value
 * passes. isCurrentRomMatched checks the brand that RomUtils detects and otherwise uses the ROM
 * name as the key.
 */
package com.tz.gg.appproxy.vendorconfig;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import com.blankj.utilcode.util.RomUtils;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class BrandCodeResolver {

  /**
   * Manufacturer keys in insertion order; this initializer runs before the constructor body, which
   * copies the keys into brandKeys.
   */
  private final LinkedHashMap<String, String> brandCodes = MapsKt.linkedMapOf(
      TuplesKt.to("huawei", "H"),
      TuplesKt.to("oppo", "O"),
      TuplesKt.to("vivo", "V"),
      TuplesKt.to("xiaomi", "XM")
  );

  protected final LinkedHashMap<String, String> getBrandCodes() {
    return this.brandCodes;
  }

  private final HashMap<String, String> brandValues = new HashMap<>();

  protected final HashMap<String, String> getBrandValues() {
    return this.brandValues;
  }

  private final List<String> brandKeys;

  protected final List<String> getBrandKeys() {
    return this.brandKeys;
  }

  // Returns the stored value for the manufacturer, or "1" when it is missing or empty.
  public final String lookupCode(String manufacturer) {
    String str = brandValues.get(manufacturer);
    return str == null || str.length() == 0 ? "1" : str;
  }

  public BrandCodeResolver() {
    Set<String> keys = brandCodes.keySet();
    brandKeys = CollectionsKt.toList(keys);
  }

  /**
   * Brands are tested in the order Huawei, Xiaomi, Vivo, Oppo, and only the first one detected
   * decides the result.
   */
  public final boolean isCurrentRomMatched() {
    if (RomUtils.isHuawei()) {
      return isHuawei();
    } else if (RomUtils.isXiaomi()) {
      return isXiaomi();
    } else if (RomUtils.isVivo()) {
      return isVivo();
    } else if (RomUtils.isOppo()) {
      return isOppo();
    }
    // None of the known brands: look up the ROM name directly.
    RomUtils.RomInfo info = RomUtils.getRomInfo();
    String name = info.getName();
    // An unlisted ROM name gives "1" and so true; only a stored non-empty value other than "1"
    // makes the result false.
    return Intrinsics.areEqual(lookupCode(name), "1");
  }

  public final boolean isHuawei() {
    return Intrinsics.areEqual(lookupCode("huawei"), "1");
  }

  public final boolean isXiaomi() {
    return Intrinsics.areEqual(lookupCode("xiaomi"), "1");
  }

  public final boolean isOppo() {
    return Intrinsics.areEqual(lookupCode("oppo"), "1");
  }

  /**
   * Example: if brandValues maps "vivo" to "0", this returns false, while an empty map returns
   * true.
   */
  public final boolean isVivo() {
    return Intrinsics.areEqual(lookupCode("vivo"), "1");
  }

}
