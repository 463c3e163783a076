package com.mc.cpyr.lib_common;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * This module's data-binding mapper: the game header (layout_game_header).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.layout_game_header && "layout/layout_game_header_0".equals(view.getTag())) {
      return new com.mc.cpyr.lib_common.binding.LayoutGameHeaderBindingImpl(component, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return "layout/layout_game_header_0".equals(tag) ? R.layout.layout_game_header : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
