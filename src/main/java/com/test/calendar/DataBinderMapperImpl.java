/*
 * Turns a layout id plus its inflated root into the matching binding: the layout id is mapped to a
 * local index, the root's tag is checked, and FragmentCalendarBindingImpl is built; getLayoutId is
 * the reverse lookup from tag to layout.
 */
package com.test.calendar;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.test.calendar.databinding.FragmentCalendarBindingImpl;

/**
 * This module's data-binding mapper: fragment_calendar.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTCALENDAR = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.test.calendar.R.layout.fragment_calendar, LAYOUT_FRAGMENTCALENDAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for a missing key, so any layout other than fragment_calendar
    // falls through to null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The root must carry exactly this tag; a missing tag throws RuntimeException and any other
      // tag throws IllegalArgumentException.
      if ("layout/fragment_calendar_0".equals(tag)) {
        return new FragmentCalendarBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_calendar is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if ("layout/fragment_calendar_0".equals(tag)) {
      return com.test.calendar.R.layout.fragment_calendar;
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
