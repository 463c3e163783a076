/*
 * Data binding mapper for this module. It recognises a single layout, tt_n__news_compat, and
 * checks that a view carries that layout's exact tag before creating its binding. It also lists
 * the mappers of seven other modules so their layouts are looked up too.
 */
package com.dravarex.ads.toutiao.news;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravarex.ads.toutiao.news.databinding.TtNNewsCompatBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

  /**
   * Local id for the layout; SparseIntArray.get returns 0 for absent keys, so any value above 0
   * means the layout belongs to this module.
   */
  private static final int LAYOUT_TTN_NEWS_COMPAT = 1;

  private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(1);

  static {
    LAYOUT_IDS.put(com.dravarex.ads.toutiao.news.R.layout.tt_n__news_compat, LAYOUT_TTN_NEWS_COMPAT);
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every id, so this mapper resolves no variable names.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both map to 0.
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagHolder.TAG_IDS.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  @SuppressWarnings("unchecked")
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For several views, the only check is the first view's tag on a known layout; no binding is
    // built here, so the result is always null.
    if (views != null && views.length != 0 && LAYOUT_IDS.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public List<androidx.databinding.DataBinderMapper> collectDependencies() {
      ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(7);
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
      result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
      result.add(new com.vellafen.admodule.DataBinderMapperImpl());
      result.add(new com.vellafen.api.DataBinderMapperImpl());
      result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
      result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.tt_n__news_compat maps to 1, and the view's tag must then equal the exact
    // string below or IllegalArgumentException is thrown; any other layout id maps to 0 and yields
    // null.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if (localizedLayoutId > 0) {
      Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if (localizedLayoutId == LAYOUT_TTN_NEWS_COMPAT) {
        if (!"layout/tt_n__news_compat_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for tt_n__news_compat is invalid. Received: " + tag);
        }
        return new TtNNewsCompatBindingImpl(component, view);
      }
    }
    return null;
  }

  /**
   * A nested holder class, so the tag map is built only when getLayoutId first touches it.
   */
  private static class LayoutTagHolder {
    static final HashMap<String, Integer> TAG_IDS = new HashMap<String, Integer>(1);

    static {
      TAG_IDS.put("layout/tt_n__news_compat_0", com.dravarex.ads.toutiao.news.R.layout.tt_n__news_compat);
    }
  }
}
