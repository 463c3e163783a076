/*
 * Turns this module's two layout ids into their binding classes. getDataBinder maps a framework
 * layout id to a local constant, checks the root view's tag against the expected string, and
 * builds the matching binding. getLayoutId goes the other way, from tag to layout id.
 * convertBrIdToString names the two BR ids.
 */
package com.tz.gg.appproxy;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * This module's data-binding mapper: the list dialog and the title/content pair.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_LISTLAYOUT = 1;

  private static final int LAYOUT_TEXTPAIRLAYOUT = 2;

  /**
   * Layout ids not put here read back as 0, which fails the greater-than-zero test below, so
   * getDataBinder returns null for them.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_layout, LAYOUT_LISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_pair_layout, LAYOUT_TEXTPAIRLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // A known layout with a null tag throws RuntimeException, and a wrong tag string throws
      // IllegalArgumentException, so only an exact tag match builds a binding.
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case  LAYOUT_LISTLAYOUT: {
          if ("layout/list_layout_0".equals(tag)) {
            return new com.tz.gg.appproxy.databinding.ListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TEXTPAIRLAYOUT: {
          if ("layout/text_pair_layout_0".equals(tag)) {
            return new com.tz.gg.appproxy.databinding.TextPairLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for text_pair_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Layouts with several roots are not mapped by this module, so this always returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if ("layout/list_layout_0".equals(tag)) {
      return R.layout.list_layout;
    }
    if ("layout/text_pair_layout_0".equals(tag)) {
      return R.layout.text_pair_layout;
    }
    // 0 tells the caller the tag belongs to no layout of this module.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    switch (localId) {
      case BR._all:
        return "_all";
      case BR.viewModel:
        return "viewModel";
      default:
        // Ids outside BR's two constants have no name here.
        return null;
    }
  }
}
