/*
 * Turns a layout resource id and an inflated view into the matching binding class for this
 * module's four data-bound layouts. It also turns a layout tag string back into its resource id.
 * getDataBinder first maps the resource id to a small local constant, then checks the root view's
 * tag before building the Impl. The array overload binds on the first view only, and getLayoutId
 * reads a separate tag-to-id table.
 */
package com.mc.cpyr.module_photo;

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
  private static final int LAYOUT_PHOTOTABS = 1;

  private static final int LAYOUT_PHOTOGRID = 2;

  private static final int LAYOUT_CAMERA = 3;

  private static final int LAYOUT_PHOTOLOADING = 4;

  /**
   * Maps resource id to local constant. An unknown id reads as 0, which no constant uses.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mc.cpyr.module_photo.R.layout.photo_tabs, LAYOUT_PHOTOTABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mc.cpyr.module_photo.R.layout.photo_grid, LAYOUT_PHOTOGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mc.cpyr.module_photo.R.layout.camera, LAYOUT_CAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mc.cpyr.module_photo.R.layout.photo_loading, LAYOUT_PHOTOLOADING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // 0 means the id is not one of this module's four layouts, so the method falls through and
    // returns null.
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        // A root without a tag cannot be matched to a layout, so this throws instead of guessing.
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case  LAYOUT_PHOTOTABS: {
          // Each layout is known here only by its _0 tag, and any other tag throws below.
          if ("layout/photo_tabs_0".equals(tag)) {
            return new com.mc.cpyr.module_photo.databinding.PhotoTabsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for photo_tabs is invalid. Received: " + tag);
        }
        case  LAYOUT_PHOTOGRID: {
          if ("layout/photo_grid_0".equals(tag)) {
            return new com.mc.cpyr.module_photo.databinding.PhotoGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for photo_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_CAMERA: {
          if ("layout/camera_0".equals(tag)) {
            return new com.mc.cpyr.module_photo.databinding.CameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for camera is invalid. Received: " + tag);
        }
        case  LAYOUT_PHOTOLOADING: {
          if ("layout/photo_loading_0".equals(tag)) {
            return new com.mc.cpyr.module_photo.databinding.PhotoLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for photo_loading is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input gives null. Otherwise only views[0] is used, exactly as the single-view
    // overload would use it.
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
    // For example, "layout/camera_0" gives R.layout.camera, while an unknown tag gives 0, the same
    // result as null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No BR ids are named here, so every id converts to null.
    return null;
  }

  /**
   * As a holder class, it builds the tag map the first time getLayoutId reads it, not when the
   * mapper class loads.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/photo_tabs_0", com.mc.cpyr.module_photo.R.layout.photo_tabs);
      sKeys.put("layout/photo_grid_0", com.mc.cpyr.module_photo.R.layout.photo_grid);
      sKeys.put("layout/camera_0", com.mc.cpyr.module_photo.R.layout.camera);
      sKeys.put("layout/photo_loading_0", com.mc.cpyr.module_photo.R.layout.photo_loading);
    }
  }
}
