/*
 * Maps this module's seven layouts to their binding classes for the data binding library. A layout
 * resource id is first turned into a local constant through a sparse table. The root view's tag,
 * which must name the same layout, then picks the binding to build. A second table maps tags back
 * to resource ids. collectDependencies lists the mappers of other modules, whose layouts are
 * handled there.
 */
package com.tz.dln.hft;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tz.dln.hft.binding.CameraScaleBindingImpl;
import com.tz.dln.hft.binding.TabItemBindingImpl;
import com.tz.dln.hft.binding.CalendarFragmentBindingImpl;
import com.tz.dln.hft.binding.SplashBindingImpl;
import com.tz.dln.hft.binding.QuitDialogBindingImpl;
import com.tz.dln.hft.binding.TabItemMiddleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants run from 1 to 7; 0 is never used, because SparseIntArray.get returns 0 for a
   * missing key and the code treats that as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYSPLASH = 2;

  private static final int LAYOUT_FRAGMENTCAMERASCALE = 3;

  private static final int LAYOUT_FRAGMENTNEWSSCALE = 4;

  private static final int LAYOUT_FRAGMENTQUITDIALOG = 5;

  private static final int LAYOUT_ITEMTABDEFAULT = 6;

  private static final int LAYOUT_ITEMTABMIDDLE = 7;

  /**
   * Keyed by layout resource id, with the local constants as values; sized for its seven entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.clqandroidzh.itnctsratio.hm.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.clqandroidzh.itnctsratio.hm.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.clqandroidzh.itnctsratio.hm.R.layout.fragment_camera_scale, LAYOUT_FRAGMENTCAMERASCALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.clqandroidzh.itnctsratio.hm.R.layout.fragment_news_scale, LAYOUT_FRAGMENTNEWSSCALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.clqandroidzh.itnctsratio.hm.R.layout.fragment_quit_dialog, LAYOUT_FRAGMENTQUITDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.clqandroidzh.itnctsratio.hm.R.layout.item_tab_default, LAYOUT_ITEMTABDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.clqandroidzh.itnctsratio.hm.R.layout.item_tab_middle, LAYOUT_ITEMTABMIDDLE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: the activity_splash resource id yields 2, which selects the case that builds
    // SplashBindingImpl; an id not in the table yields 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched, so this throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case checks that the tag names the same layout with the suffix _0; a tag from another
      // layout or variant throws IllegalArgumentException rather than building the wrong binding.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new com.tz.dln.hft.binding.MainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new SplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAMERASCALE: {
          if ("layout/fragment_camera_scale_0".equals(tag)) {
            return new CameraScaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_camera_scale is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWSSCALE: {
          if ("layout/fragment_news_scale_0".equals(tag)) {
            // The fragment_news_scale layout is bound by CalendarFragmentBindingImpl; class names
            // here need not follow layout names.
            return new CalendarFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_scale is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUITDIALOG: {
          if ("layout/fragment_quit_dialog_0".equals(tag)) {
            return new QuitDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quit_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTABDEFAULT: {
          if ("layout/item_tab_default_0".equals(tag)) {
            return new TabItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tab_default is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTABMIDDLE: {
          if ("layout/item_tab_middle_0".equals(tag)) {
            return new TabItemMiddleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tab_middle is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layout id that this module does not own.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no root to inspect, so it yields null at once.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; no layout here builds a binding from several root
      // views, so after that check the result is null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No binding variable ids are mapped in this class, so every id gives null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Reverse of the tag checks above: tag to layout resource id, with 0 for a null or unknown
    // tag.
    if (tag == null) {
      return 0;
    }
    // Example: the tag layout/item_tab_middle_0 returns the item_tab_middle resource id; the
    // Integer is unboxed only when it is non-null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 42 matches the 42 mappers added below; adding one more without raising it only
    // costs a resize.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(42);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.appinclude.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.guide.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_camera.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_coremodel.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.module_lottery.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.module_magic_camera.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.module_photo.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.module_phrase.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.module_player.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.module_scratchers.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.module_wallpaper.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.molule_change_background.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.page.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.txapi.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.baselib.DataBinderMapperImpl());
    result.add(new com.vellafen.cleanupbox.DataBinderMapperImpl());
    result.add(new com.vellafen.datalib.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.vellafen.opensource.DataBinderMapperImpl());
    result.add(new com.vellafen.platformlib.DataBinderMapperImpl());
    result.add(new com.vellafen.sceneslib.DataBinderMapperImpl());
    result.add(new com.vellafen.widget.guideview.DataBinderMapperImpl());
    result.add(new com.vellafen.wifiBox.DataBinderMapperImpl());
    result.add(new com.test.calendar.DataBinderMapperImpl());
    result.add(new com.tz.dln.adhooks.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    result.add(new com.tz.gg.zz.nfs.DataBinderMapperImpl());
    result.add(new com.dravarex.ads.kuaishou.DataBinderMapperImpl());
    result.add(new com.dravarex.ads.toutiao.news.DataBinderMapperImpl());
    return result;
  }

  /**
   * The map sits in a nested class, so it is built on the first use of getLayoutId, not when the
   * outer class loads; its keys must match the tag strings checked in getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_main_0", cn.clqandroidzh.itnctsratio.hm.R.layout.activity_main);
      sKeys.put("layout/activity_splash_0", cn.clqandroidzh.itnctsratio.hm.R.layout.activity_splash);
      sKeys.put("layout/fragment_camera_scale_0", cn.clqandroidzh.itnctsratio.hm.R.layout.fragment_camera_scale);
      sKeys.put("layout/fragment_news_scale_0", cn.clqandroidzh.itnctsratio.hm.R.layout.fragment_news_scale);
      sKeys.put("layout/fragment_quit_dialog_0", cn.clqandroidzh.itnctsratio.hm.R.layout.fragment_quit_dialog);
      sKeys.put("layout/item_tab_default_0", cn.clqandroidzh.itnctsratio.hm.R.layout.item_tab_default);
      sKeys.put("layout/item_tab_middle_0", cn.clqandroidzh.itnctsratio.hm.R.layout.item_tab_middle);
    }
  }
}
