/*
 * Maps three layouts to their binding classes. getDataBinder builds a binding only when both the
 * requested layout id and the root's tag name the same layout, and getLayoutId turns those same
 * tags back into the ids. The tag and id pairs in the two methods mirror each other, so a layout
 * added to one must also be added to the other.
 */
package com.mc.cpye.vest.base;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mc.cornucopia.vest.base.CornucopiaResIds;
import com.mc.cornucopia.vest.base.LayoutIds;
import com.mc.cornucopia.vest.base.R;
import com.mc.cpye.vest.base.binding.HomeContentBinding;
import com.mc.cpye.vest.base.binding.RecyclerLayoutBinding;
import com.mc.cpye.vest.base.binding.SettingsTopBarBinding;

/**
 * This module's data-binding mapper: the money tab's top bar, main money view and task list.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A view without a tag is not a data-binding root. This method throws on one instead of
        // returning null.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Both checks must pass. For example, layout id LayoutIds.topBar with the tag
        // "layout/home_content_base_0" matches no branch and falls through to null.
        if (layoutId == LayoutIds.topBar && "layout/cornucopia_fragment_home_0".equals(tag)) {
            return new SettingsTopBarBinding(component, view);
        }
        if (layoutId == R.layout.home_content_base && "layout/home_content_base_0".equals(tag)) {
            return new HomeContentBinding(component, view);
        }
        // The id comes from CornucopiaResIds.resIdFirst, while the tag names cornucopia_task_list.
        // getLayoutId pairs the two the same way.
        if (layoutId == CornucopiaResIds.resIdFirst && "layout/cornucopia_task_list_0".equals(tag)) {
            return new RecyclerLayoutBinding(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout here is bound from several root views.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0, the value meaning no layout, just like an unknown tag.
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            case "layout/cornucopia_fragment_home_0":
                return LayoutIds.topBar;
            case "layout/home_content_base_0":
                return R.layout.home_content_base;
            case "layout/cornucopia_task_list_0":
                return CornucopiaResIds.resIdFirst;
            default:
                return 0;
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only BR id 0 has a name, "_all". Any other id returns null.
        return localId == 0 ? "_all" : null;
    }
}
