/*
 * Turns a layout resource id plus the root view's tag into one of the wallpaper module's bindings,
 * and turns a tag string back into its layout id. getDataBinder first looks up a small local code
 * in a sparse table, then checks the tag expected for that layout before building the binding. The
 * View[] overload passes its first view to the single-view overload. getLayoutId uses a separate
 * string-keyed table, so both tables must list the same six layouts with matching tags.
 */
package com.mc.cpyr.module_wallpaper;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

/**
 * This module's data-binding mapper: the module's bound layouts and their bindings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not one of this module's.
   */
  private static final int LAYOUT_WALLPAPERLAYOUTLIST = 1;

  private static final int LAYOUT_WALLPAPERTAB = 2;

  private static final int LAYOUT_WALLPAPERLAYOUTNETWORKERROR = 3;

  private static final int LAYOUT_WALLPAPERLAYOUTRECYCLER = 4;

  private static final int LAYOUT_WALLPAPERLAYOUTTEXT = 5;

  private static final int LAYOUT_WALLPAPERLAYOUTLOTTIE = 6;

  /**
   * Capacity 6 matches the six entries added below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    // Keys are R.layout ids; values are the local codes that the switch in getDataBinder tests.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mc.cpyr.module_wallpaper.R.layout.wallpaper_layout_list, LAYOUT_WALLPAPERLAYOUTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mc.cpyr.module_wallpaper.R.layout.wallpaper_tab, LAYOUT_WALLPAPERTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mc.cpyr.module_wallpaper.R.layout.wallpaper_layout_network_error, LAYOUT_WALLPAPERLAYOUTNETWORKERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mc.cpyr.module_wallpaper.R.layout.wallpaper_layout_recycler, LAYOUT_WALLPAPERLAYOUTRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mc.cpyr.module_wallpaper.R.layout.wallpaper_layout_text, LAYOUT_WALLPAPERLAYOUTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mc.cpyr.module_wallpaper.R.layout.wallpaper_layout_lottie, LAYOUT_WALLPAPERLAYOUTLOTTIE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id from another module gives 0, which skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag is a hard error, unlike an unknown layout id, which
      // just gives null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own tag. For example, a view tagged layout/wallpaper_tab_0
      // passed with the wallpaper_layout_list id throws IllegalArgumentException.
      switch (localizedLayoutId) {
        // Binding class names differ from the layout names: wallpaper_layout_list is bound by
        // WallpaperListBinding, wallpaper_tab by WallpaperPagerBinding, and
        // wallpaper_layout_network_error by WallpaperEmptyBinding.
        case  LAYOUT_WALLPAPERLAYOUTLIST: {
          if ("layout/wallpaper_layout_list_0".equals(tag)) {
            return new com.mc.cpyr.module_wallpaper.databinding.WallpaperListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wallpaper_layout_list is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLPAPERTAB: {
          if ("layout/wallpaper_tab_0".equals(tag)) {
            return new com.mc.cpyr.module_wallpaper.databinding.WallpaperPagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wallpaper_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLPAPERLAYOUTNETWORKERROR: {
          if ("layout/wallpaper_layout_network_error_0".equals(tag)) {
            return new com.mc.cpyr.module_wallpaper.databinding.WallpaperEmptyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wallpaper_layout_network_error is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLPAPERLAYOUTRECYCLER: {
          if ("layout/wallpaper_layout_recycler_0".equals(tag)) {
            return new com.mc.cpyr.module_wallpaper.databinding.WallpaperRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wallpaper_layout_recycler is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLPAPERLAYOUTTEXT: {
          if ("layout/wallpaper_layout_text_0".equals(tag)) {
            return new com.mc.cpyr.module_wallpaper.databinding.WallpaperTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wallpaper_layout_text is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLPAPERLAYOUTLOTTIE: {
          if ("layout/wallpaper_layout_lottie_0".equals(tag)) {
            return new com.mc.cpyr.module_wallpaper.databinding.WallpaperLottieBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wallpaper_layout_lottie is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from the lookup table, since each of the six codes either
    // returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null. Otherwise only the first view is mapped, so a layout with
    // several roots binds from its first root alone.
    if (views == null || views.length == 0) {
      return null;
    }
    return getDataBinder(component, views[0], layoutId);
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxed only after the null check, so an unknown tag returns 0 instead of throwing.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Every id, including 0, gives null.
    return null;
  }

  /**
   * A nested holder class, so the JVM builds this table on first use by getLayoutId rather than
   * when the mapper class loads.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      // Each tag is layout/ plus the layout's own name plus _0, the same strings getDataBinder
      // expects for each layout.
      sKeys.put("layout/wallpaper_layout_list_0", com.mc.cpyr.module_wallpaper.R.layout.wallpaper_layout_list);
      sKeys.put("layout/wallpaper_tab_0", com.mc.cpyr.module_wallpaper.R.layout.wallpaper_tab);
      sKeys.put("layout/wallpaper_layout_network_error_0", com.mc.cpyr.module_wallpaper.R.layout.wallpaper_layout_network_error);
      sKeys.put("layout/wallpaper_layout_recycler_0", com.mc.cpyr.module_wallpaper.R.layout.wallpaper_layout_recycler);
      sKeys.put("layout/wallpaper_layout_text_0", com.mc.cpyr.module_wallpaper.R.layout.wallpaper_layout_text);
      sKeys.put("layout/wallpaper_layout_lottie_0", com.mc.cpyr.module_wallpaper.R.layout.wallpaper_layout_lottie);
    }
  }
}
