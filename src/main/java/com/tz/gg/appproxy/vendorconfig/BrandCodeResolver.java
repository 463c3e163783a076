package com.tz.gg.appproxy.vendorconfig;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import oO0OO.o0O0OO0o.oo0oooO0.oo0oooO0.oo0oooO0;
import oo0oOO0.oOo00o0o.oo0o00OO;
import oo0oOO0.oOo00o0o.oooO0oOo_2;
import oo0oOO0.oo00O0oo.oO000Oo0.o000ooo0_2;
import oo0oOO0.ooooooo0;

public abstract class BrandCodeResolver {

  /**
   * Keys keep insertion order, and brandKeys is built from this key set, so the order written here
   * is the order subclasses see.
   */
  private final LinkedHashMap<String, String> brandCodes = oo0o00OO.o0OOoO0O(
      ooooooo0.oo0oooO0("huawei", "H"),
      ooooooo0.oo0oooO0("oppo", "O"),
      ooooooo0.oo0oooO0("vivo", "V"),
      ooooooo0.oo0oooO0("xiaomi", "XM")
  );

  protected final LinkedHashMap<String, String> getBrandCodes() {
    return this.brandCodes;
  }

  private final HashMap<String, String> brandValues = new HashMap<>();

  /**
   * Returns the live map rather than a copy, so entries a subclass puts here are exactly what
   * lookupCode reads.
   */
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
    // Field initializers run before this constructor body, so brandCodes is already filled when
    // its keys are read.
    Set<String> keys = brandCodes.keySet();
    brandKeys = oooO0oOo_2.o0O0OO0O(keys);
  }

  public final boolean isCurrentRomMatched() {
    // The first matching branch decides, and later brands are not checked.
    if (oo0oooO0.oO0OO()) {
      return isHuawei();
    } else if (oo0oooO0.oOoOOO()) {
      return isXiaomi();
    } else if (oo0oooO0.oOOO00oo()) {
      return isVivo();
    } else if (oo0oooO0.oo00oooO()) {
      return isOppo();
    }
    // None of the known brands: look up the ROM name directly.
    oo0oooO0.oo0oooO0_2 info = oo0oooO0.oO000Oo0();
    String name = info.o0O0OO0o();
    // An unknown or absent name reaches this comparison as "1".
    return o000ooo0_2.ooOOOoOo(lookupCode(name), "1");
  }

  public final boolean isHuawei() {
    return o000ooo0_2.ooOOOoOo(lookupCode("huawei"), "1");
  }

  public final boolean isXiaomi() {
    return o000ooo0_2.ooOOOoOo(lookupCode("xiaomi"), "1");
  }

  public final boolean isOppo() {
    return o000ooo0_2.ooOOOoOo(lookupCode("oppo"), "1");
  }

  public final boolean isVivo() {
    return o000ooo0_2.ooOOOoOo(lookupCode("vivo"), "1");
  }

}
