/*
 * Connects the module's four binding layouts to their binding classes. getDataBinder turns a
 * layout resource id into a small local number through the lookup table, checks the root view's
 * tag, and then builds the matching binding. getLayoutId goes the other way, from a tag to a
 * layout resource id. convertBrIdToString names the two binding variables.
 */
package com.vellafen.sceneslib;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * This module's data-binding mapper: the scene result lists, their rows and the speed test page.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and 0
   * therefore means "not a layout of this module".
   */
  private static final int LAYOUT_FRAGMENTCARD = 1;

  private static final int LAYOUT_FRAGMENTSPEED = 2;

  private static final int LAYOUT_FRAGMENTNETWORKTEST = 3;

  private static final int LAYOUT_SCENEITEMSPEED = 4;

  /**
   * Sized for the four layouts and filled once in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card, LAYOUT_FRAGMENTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_speed, LAYOUT_FRAGMENTSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_network_test, LAYOUT_FRAGMENTNETWORKTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_item_speed, LAYOUT_SCENEITEMSPEED);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, the fragment_card id maps to 1, while any other module's layout maps to 0 and
    // falls through to the null at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched, so the call throws instead of
      // returning null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case  LAYOUT_FRAGMENTCARD: {
          // Only the exact tag string builds the binding. A different tag throws
          // IllegalArgumentException and names the tag it received.
          if ("layout/fragment_card_0".equals(tag)) {
            return new com.vellafen.sceneslib.databinding.FragmentCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPEED: {
          if ("layout/fragment_speed_0".equals(tag)) {
            return new com.vellafen.sceneslib.databinding.FragmentSpeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_speed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNETWORKTEST: {
          if ("layout/fragment_network_test_0".equals(tag)) {
            return new com.vellafen.sceneslib.databinding.FragmentNetworkTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_network_test is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENEITEMSPEED: {
          if ("layout/scene_item_speed_0".equals(tag)) {
            return new com.vellafen.sceneslib.databinding.SceneItemSpeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scene_item_speed is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of these layouts has several root views, so this form never finds a binding.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // The tags are checked in the same order as the table. An unknown tag returns 0.
    if ("layout/fragment_card_0".equals(tag)) {
      return R.layout.fragment_card;
    }
    if ("layout/fragment_speed_0".equals(tag)) {
      return R.layout.fragment_speed;
    }
    if ("layout/fragment_network_test_0".equals(tag)) {
      return R.layout.fragment_network_test;
    }
    if ("layout/scene_item_speed_0".equals(tag)) {
      return R.layout.scene_item_speed;
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only the ids 0 and 1 from BR have names; any other id gives null.
    switch (localId) {
      case BR._all:
        return "_all";
      case BR.item:
        return "item";
      default:
        return null;
    }
  }
}
