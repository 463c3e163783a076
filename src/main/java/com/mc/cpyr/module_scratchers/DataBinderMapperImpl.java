/*
 * Maps the two scratch layouts to their binding classes by layout id and root-view tag, and maps
 * those tags back to layout ids. A binding is created only when the id and the tag name the same
 * layout. Any other pairing, including a view with no tag, gives null rather than an error. The
 * multi-view overload always returns null.
 */
package com.mc.cpyr.module_scratchers;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.module_scratchers.databinding.ScratchFragmentScratchersBindingImpl;
import com.mc.cpyr.module_scratchers.databinding.ScratchIncludeBindingImpl;

/**
 * This module's data-binding mapper: the scratch card page and its body.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // equals is called on the string literal, so a null tag simply fails each check.
        Object tag = view.getTag();
        if (layoutId == R.layout.scratch_fragment_scratchers && "layout/scratch_fragment_scratchers_0".equals(tag)) {
            return new ScratchFragmentScratchersBindingImpl(component, view);
        }
        if (layoutId == R.layout.scratch_include && "layout/scratch_include_0".equals(tag)) {
            return new ScratchIncludeBindingImpl(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // The tags must match the strings tested in getDataBinder, or a tag would map to a layout
        // that then binds to nothing.
        if ("layout/scratch_fragment_scratchers_0".equals(tag)) {
            return R.layout.scratch_fragment_scratchers;
        }
        if ("layout/scratch_include_0".equals(tag)) {
            return R.layout.scratch_include;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Id 0 is the shared _all id. The only other id named is the vm variable's, and every
        // other id gives null.
        if (localId == 0) {
            return "_all";
        }
        return localId == ScratchIncludeBindingImpl.BR_VM ? "vm" : null;
    }
}
