/*
 * Turns a view inflated from one of five camera-module layouts into its generated binding class. A
 * layout resource id is first mapped to a small local code through a SparseIntArray. That code
 * selects a switch branch, which checks the view's tag against the expected layout tag before it
 * constructs the binding. getLayoutId runs the reverse path, mapping a tag string back to the
 * layout id, and collectDependencies names the other module mappers consulted alongside this one.
 */
package com.mc.cpyr.lib_camera;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_camera.databinding.ChangeBgDialogImageErrorBinding;
import com.mc.cpyr.lib_camera.databinding.ChangeBgDialogTipsBinding;
import com.mc.cpyr.lib_camera.databinding.ChangeBgHandleImageAniDialogBinding;
import com.mc.cpyr.lib_camera.databinding.LayoutNetworkErrorBinding;
import com.mc.cpyr.lib_camera.databinding.MagicDialogTipsBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not one of this module's.
   */
  private static final int LAYOUT_CHANGEBGDIALOGIMAGEERROR = 1;

  private static final int LAYOUT_CHANGEBGDIALOGTIPS = 2;

  private static final int LAYOUT_CHANGEBGHANDLEIMAGEANIDIALOG = 3;

  private static final int LAYOUT_LAYOUTNETWORKERROR = 4;

  private static final int LAYOUT_MAGICDIALOGTIPS = 5;

  private static final SparseIntArray layoutIdCodes = new SparseIntArray(5);

  static {
    layoutIdCodes.put(CameraLayoutIds.dialogImageErrorId, LAYOUT_CHANGEBGDIALOGIMAGEERROR);

    layoutIdCodes.put(CameraLayoutIds.dialogTipsId, LAYOUT_CHANGEBGDIALOGTIPS);

    layoutIdCodes.put(CameraLayoutIds.handleImageAniDialogId, LAYOUT_CHANGEBGHANDLEIMAGEANIDIALOG);

    layoutIdCodes.put(CameraLayoutIds.layoutNetworkErrorId, LAYOUT_LAYOUTNETWORKERROR);

    layoutIdCodes.put(CameraLayoutIds.magicDialogTipsId, LAYOUT_MAGICDIALOGTIPS);

  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // For an array of views, only the first view's tag is checked, and null is returned whenever
    // no exception is thrown.
    if (views != null && views.length != 0 && layoutIdCodes.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = layoutIdCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      // A known layout whose root view lacks a tag cannot be matched to a binding, so the call
      // fails fast instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else {
        // Each branch needs the exact tag string. For example, layout id magicDialogTipsId gives
        // code 5, and a root tagged "layout/magic_dialog_tips_0" yields a MagicDialogTipsBinding,
        // while any other tag throws IllegalArgumentException.
        switch(localizedLayoutId) {
          case  LAYOUT_CHANGEBGDIALOGIMAGEERROR: {
            if ("layout/change_bg_dialog_image_error_0".equals(tag)) {
              return new ChangeBgDialogImageErrorBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for change_bg_dialog_image_error is invalid. Received: " + tag);
          }
          case  LAYOUT_CHANGEBGDIALOGTIPS: {
            if ("layout/change_bg_dialog_tips_0".equals(tag)) {
              return new ChangeBgDialogTipsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for change_bg_dialog_tips is invalid. Received: " + tag);
          }
          case  LAYOUT_CHANGEBGHANDLEIMAGEANIDIALOG: {
            if ("layout/change_bg_handle_image_ani_dialog_0".equals(tag)) {
              return new ChangeBgHandleImageAniDialogBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for change_bg_handle_image_ani_dialog is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTNETWORKERROR: {
            // The tag and the message use the change_bg_ prefix, while the binding class name does
            // not.
            if ("layout/change_bg_layout_network_error_0".equals(tag)) {
              return new LayoutNetworkErrorBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for change_bg_layout_network_error is invalid. Received: " + tag);
          }
          case  LAYOUT_MAGICDIALOGTIPS: {
            if ("layout/magic_dialog_tips_0".equals(tag)) {
              return new MagicDialogTipsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for magic_dialog_tips is invalid. Received: " + tag);
          }
        }
      }
    }
    // Reached only for layout ids that are absent from layoutIdCodes.
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every id, so this mapper supplies no binding-variable names.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Reverse lookup: a null or unregistered tag gives 0, and any other tag gives the layout id
    // stored in TagLookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpCode = TagLookup.tagToLayoutId.get(tag);
    return tmpCode == null ? 0 : tmpCode;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The same seventeen mappers that the app-level guide mapper lists, without this module's own.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.txapi.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.vellafen.platformlib.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder, so the tag map is built only when TagLookup is first accessed, which happens
   * on the first getLayoutId call with a non-null tag.
   */
  private static class TagLookup {
    static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(5);

    static {
      // Keys must stay identical to the strings compared in getDataBinder, or getLayoutId and
      // binding creation will disagree.
      tagToLayoutId.put("layout/change_bg_dialog_image_error_0", CameraLayoutIds.dialogImageErrorId);

      tagToLayoutId.put("layout/change_bg_dialog_tips_0", CameraLayoutIds.dialogTipsId);

      tagToLayoutId.put("layout/change_bg_handle_image_ani_dialog_0", CameraLayoutIds.handleImageAniDialogId);

      tagToLayoutId.put("layout/change_bg_layout_network_error_0", CameraLayoutIds.layoutNetworkErrorId);

      tagToLayoutId.put("layout/magic_dialog_tips_0", CameraLayoutIds.magicDialogTipsId);

    }
  }
}
