/*
 * Maps this module's bound layouts to their binding classes in two steps. getDataBinder turns a
 * layout resource id into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks that
 * the view's tag names the same layout, and builds the matching binding. getLayoutId goes the
 * other way, from a tag string to a layout resource id, through the lazily built
 * InnerLayoutIdLookup. The tag strings in both places must agree, or a view inflated from a layout
 * would fail the tag check.
 */
package com.mc.cpyr.molule_change_background;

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
   * Local ids start at 1 because a SparseIntArray returns 0 for a missing key. The test in
   * getDataBinder relies on 0 meaning not one of these layouts.
   */
  private static final int LAYOUT_CHANGEBGACTIVITYMAIN = 1;

  private static final int LAYOUT_CHANGEBGFRAGMENTTAB = 2;

  private static final int LAYOUT_MODELSHOW = 3;

  private static final int LAYOUT_CHANGEBGTHUMBNAILFRAGMENT = 4;

  private static final int LAYOUT_CHANGEBGACTIVITYEDIT = 5;

  private static final int LAYOUT_CHANGEBGEDITPART1 = 6;

  private static final int LAYOUT_CHANGEBGEDITPART2 = 7;

  private static final int LAYOUT_CHANGEBGEDITPART3 = 8;

  /**
   * Keyed by layout resource id, valued by the local constants above; sized for the eight layouts
   * put into it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mc.cpyr.molule_change_background.R.layout.change_bg_activity_main, LAYOUT_CHANGEBGACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mc.cpyr.molule_change_background.R.layout.change_bg_fragment_tab, LAYOUT_CHANGEBGFRAGMENTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mc.cpyr.molule_change_background.R.layout.model_show, LAYOUT_MODELSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mc.cpyr.molule_change_background.R.layout.change_bg_thumbnail_fragment, LAYOUT_CHANGEBGTHUMBNAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mc.cpyr.molule_change_background.R.layout.change_bg_activity_edit, LAYOUT_CHANGEBGACTIVITYEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mc.cpyr.molule_change_background.R.layout.change_bg_edit_part1, LAYOUT_CHANGEBGEDITPART1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mc.cpyr.molule_change_background.R.layout.change_bg_edit_part2, LAYOUT_CHANGEBGEDITPART2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mc.cpyr.molule_change_background.R.layout.change_bg_edit_part3, LAYOUT_CHANGEBGEDITPART3);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any layout outside this module gives 0, skips the switch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A bound view must carry its layout tag; a missing tag is an error, not a null result.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case  LAYOUT_CHANGEBGACTIVITYMAIN: {
          // Each case accepts only the tag of its own layout. For example, a view from
          // change_bg_fragment_tab carrying "layout/change_bg_activity_main_0" throws instead of
          // getting the wrong binding.
          if ("layout/change_bg_activity_main_0".equals(tag)) {
            return new com.mc.cpyr.molule_change_background.databinding.ChangeBgActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_bg_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEBGFRAGMENTTAB: {
          if ("layout/change_bg_fragment_tab_0".equals(tag)) {
            return new com.mc.cpyr.molule_change_background.databinding.ChangeBgFragmentTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_bg_fragment_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_MODELSHOW: {
          if ("layout/model_show_0".equals(tag)) {
            return new com.mc.cpyr.molule_change_background.databinding.ModelShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for model_show is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEBGTHUMBNAILFRAGMENT: {
          if ("layout/change_bg_thumbnail_fragment_0".equals(tag)) {
            return new com.mc.cpyr.molule_change_background.databinding.ChangeBgThumbnailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_bg_thumbnail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEBGACTIVITYEDIT: {
          if ("layout/change_bg_activity_edit_0".equals(tag)) {
            // This layout's binding class is named ChangeBgEdit, not after the layout's full name.
            return new com.mc.cpyr.molule_change_background.databinding.ChangeBgEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_bg_activity_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEBGEDITPART1: {
          if ("layout/change_bg_edit_part1_0".equals(tag)) {
            return new com.mc.cpyr.molule_change_background.databinding.ChangeBgEditPart1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_bg_edit_part1 is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEBGEDITPART2: {
          if ("layout/change_bg_edit_part2_0".equals(tag)) {
            return new com.mc.cpyr.molule_change_background.databinding.ChangeBgEditPart2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_bg_edit_part2 is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEBGEDITPART3: {
          if ("layout/change_bg_edit_part3_0".equals(tag)) {
            return new com.mc.cpyr.molule_change_background.databinding.ChangeBgEditPart3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_bg_edit_part3 is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since every matched case
    // returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null; otherwise only the first view is used, as for a single
    // root.
    if (views == null || views.length == 0) {
      return null;
    }
    return getDataBinder(component, views[0], layoutId);
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Tag strings have the form "layout/<name>_0". An unknown tag yields 0, as does null above.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every id.
    return null;
  }

  /**
   * Held in its own nested class so the map is built on the first getLayoutId lookup, not when the
   * mapper class loads.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/change_bg_activity_main_0", com.mc.cpyr.molule_change_background.R.layout.change_bg_activity_main);
      sKeys.put("layout/change_bg_fragment_tab_0", com.mc.cpyr.molule_change_background.R.layout.change_bg_fragment_tab);
      sKeys.put("layout/model_show_0", com.mc.cpyr.molule_change_background.R.layout.model_show);
      sKeys.put("layout/change_bg_thumbnail_fragment_0", com.mc.cpyr.molule_change_background.R.layout.change_bg_thumbnail_fragment);
      sKeys.put("layout/change_bg_activity_edit_0", com.mc.cpyr.molule_change_background.R.layout.change_bg_activity_edit);
      sKeys.put("layout/change_bg_edit_part1_0", com.mc.cpyr.molule_change_background.R.layout.change_bg_edit_part1);
      sKeys.put("layout/change_bg_edit_part2_0", com.mc.cpyr.molule_change_background.R.layout.change_bg_edit_part2);
      sKeys.put("layout/change_bg_edit_part3_0", com.mc.cpyr.molule_change_background.R.layout.change_bg_edit_part3);
    }
  }
}
