/*
 * Maps the magic camera's six bound layouts to their binding classes. A static table turns each
 * resource layout id into a small local constant, and getDataBinder switches on that constant. It
 * then checks the view's tag against the one expected layout tag before constructing the binding.
 * getLayoutId runs the other way, from tag to resource layout id. A layout id missing from the
 * table falls through to a null result.
 */
package com.mc.cpyr.module_magic_camera;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.module_magic_camera.databinding.MagicCameraIncludeBinding;
import com.mc.cpyr.module_magic_camera.databinding.MagicFragmentMainBinding;
import com.mc.cpyr.module_magic_camera.databinding.MagicFragmentResultBinding;
import com.mc.cpyr.module_magic_camera.databinding.MagicFragmentTabBinding;
import com.mc.cpyr.module_magic_camera.databinding.MagicItemBindingImpl;
import com.mc.cpyr.module_magic_camera.databinding.MagicResultIncludeBinding;

/**
 * This module's data-binding mapper: the magic camera's bound layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * only mean that the layout is not in this module.
   */
  private static final int LAYOUT_MAGICFRAGMENTMAIN = 1;
  private static final int LAYOUT_MAGICCAMERAINCLUDE = 2;
  private static final int LAYOUT_MAGICFRAGMENTTAB = 3;
  private static final int LAYOUT_MAGICFRAGMENTRESULT = 4;
  private static final int LAYOUT_MAGICRESULTINCLUDE = 5;
  private static final int LAYOUT_MAGICFRAGMENTTOASTDIALOG = 6;

  /**
   * Maps a resource layout id to a local constant; the initial capacity of 6 matches the six puts
   * below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.magic_fragment_main, LAYOUT_MAGICFRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.magic_camera_include, LAYOUT_MAGICCAMERAINCLUDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.magic_fragment_tab, LAYOUT_MAGICFRAGMENTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.magic_fragment_result, LAYOUT_MAGICFRAGMENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.magic_result_include, LAYOUT_MAGICRESULTINCLUDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.magic_fragment_toast_dialog, LAYOUT_MAGICFRAGMENTTOASTDIALOG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module yields 0 here and skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Bound layouts carry a tag naming the layout, such as layout/magic_fragment_main_0, so a
      // root without a tag cannot be matched and is rejected outright.
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_MAGICFRAGMENTMAIN:
          // The tag must match exactly: a view with the right layout id but some other tag throws
          // instead of returning null.
          if ("layout/magic_fragment_main_0".equals(tag)) return new MagicFragmentMainBinding(component, view);
          throw new IllegalArgumentException("The tag for magic_fragment_main is invalid. Received: " + tag);
        case LAYOUT_MAGICCAMERAINCLUDE:
          if ("layout/magic_camera_include_0".equals(tag)) return new MagicCameraIncludeBinding(component, view);
          throw new IllegalArgumentException("The tag for magic_camera_include is invalid. Received: " + tag);
        case LAYOUT_MAGICFRAGMENTTAB:
          if ("layout/magic_fragment_tab_0".equals(tag)) return new MagicFragmentTabBinding(component, view);
          throw new IllegalArgumentException("The tag for magic_fragment_tab is invalid. Received: " + tag);
        case LAYOUT_MAGICFRAGMENTRESULT:
          if ("layout/magic_fragment_result_0".equals(tag)) return new MagicFragmentResultBinding(component, view);
          throw new IllegalArgumentException("The tag for magic_fragment_result is invalid. Received: " + tag);
        case LAYOUT_MAGICRESULTINCLUDE:
          if ("layout/magic_result_include_0".equals(tag)) return new MagicResultIncludeBinding(component, view);
          throw new IllegalArgumentException("The tag for magic_result_include is invalid. Received: " + tag);
        case LAYOUT_MAGICFRAGMENTTOASTDIALOG:
          if ("layout/magic_fragment_toast_dialog_0".equals(tag)) return new MagicItemBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for magic_fragment_toast_dialog is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * The multi-root form binds nothing in this module, whatever the layout id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A switch on a null String throws NullPointerException, so null is turned into the not-found
    // 0 first.
    if (tag == null) {
      return 0;
    }
    switch (tag) {
      // Each case is the reverse of a put in the static table, e.g. layout/magic_fragment_main_0
      // gives R.layout.magic_fragment_main.
      case "layout/magic_fragment_main_0": return R.layout.magic_fragment_main;
      case "layout/magic_camera_include_0": return R.layout.magic_camera_include;
      case "layout/magic_fragment_tab_0": return R.layout.magic_fragment_tab;
      case "layout/magic_fragment_result_0": return R.layout.magic_fragment_result;
      case "layout/magic_result_include_0": return R.layout.magic_result_include;
      case "layout/magic_fragment_toast_dialog_0": return R.layout.magic_fragment_toast_dialog;
      // 0 is the not-found answer here, as in getDataBinder's table lookup.
      default: return 0;
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No binding variable id gets a name from this module.
    return null;
  }
}
