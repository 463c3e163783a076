/*
 * Maps the open library's three data-binding layouts to their binding classes. A framework layout
 * id is first turned into a small local number through a lookup table; getDataBinder then checks
 * the root view's tag against the one expected for that layout before building the binding.
 * getLayoutId runs the other way, tag to layout id, and convertBrIdToString names the BR
 * variables.
 */
package com.vellafen.openlib;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * This module's data-binding mapper: the agreement dialog, its permission rows, the scene popup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, which here
   * means an unknown layout.
   */
  private static final int LAYOUT_WELCOMEDIALOG = 1;

  private static final int LAYOUT_PERMISSIONITEM = 2;

  private static final int LAYOUT_OPENLAYOUTBATTERYCHANGED = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.clqandroidzh.itnctsratio.hm.R.layout.welcome_dialog, LAYOUT_WELCOMEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.clqandroidzh.itnctsratio.hm.R.layout.permission_item, LAYOUT_PERMISSIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.clqandroidzh.itnctsratio.hm.R.layout.open_layout_battery_changed, LAYOUT_OPENLAYOUTBATTERYCHANGED);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // A root without a tag cannot be checked against the expected tag, so it is rejected.
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case  LAYOUT_WELCOMEDIALOG: {
          // The tag must match exactly; a known layout id with any other tag throws rather than
          // yielding null.
          if ("layout/welcome_dialog_0".equals(tag)) {
            return new com.vellafen.openlib.databinding.WelcomeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welcome_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PERMISSIONITEM: {
          if ("layout/permission_item_0".equals(tag)) {
            return new com.vellafen.openlib.databinding.PermissionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for permission_item is invalid. Received: " + tag);
        }
        case  LAYOUT_OPENLAYOUTBATTERYCHANGED: {
          if ("layout/open_layout_battery_changed_0".equals(tag)) {
            return new com.vellafen.openlib.databinding.OpenLayoutBatteryChangedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for open_layout_battery_changed is invalid. Received: " + tag);
        }
      }
    }
    // Layouts outside the table end here with null; for example, layout id 0 looks up as 0 and
    // skips the switch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here binds through a view array, so every call yields null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if ("layout/welcome_dialog_0".equals(tag)) {
      return cn.clqandroidzh.itnctsratio.hm.R.layout.welcome_dialog;
    }
    if ("layout/permission_item_0".equals(tag)) {
      return cn.clqandroidzh.itnctsratio.hm.R.layout.permission_item;
    }
    if ("layout/open_layout_battery_changed_0".equals(tag)) {
      return cn.clqandroidzh.itnctsratio.hm.R.layout.open_layout_battery_changed;
    }
    // Any other tag, null included, gives 0.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Each case returns the constant's own name; for example, 2 gives viewModel.
    switch (localId) {
      case BR._all:
        return "_all";
      case BR.item:
        return "item";
      case BR.viewModel:
        return "viewModel";
      case BR.content:
        return "content";
      case BR.desc:
        return "desc";
      case BR.openLib:
        return "openLib";
      case BR.title:
        return "title";
      default:
        // Ids below 0 or above 6 give null.
        return null;
    }
  }
}
