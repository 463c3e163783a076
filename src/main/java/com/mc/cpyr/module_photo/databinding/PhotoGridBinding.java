/*
 * Abstract binding for the photo_grid layout that exposes its RecyclerView, which a subclass
 * passes to the protected constructor. The three-argument inflate delegates to the four-argument
 * one with the default component from DataBindingUtil, and that one inflates R.layout.photo_grid
 * through ViewDataBinding.inflateInternal.
 */
package com.mc.cpyr.module_photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.module_photo.R;

public abstract class PhotoGridBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    protected PhotoGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public static PhotoGridBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit binding component typed as Object and hands it on unchanged to
     * inflateInternal.
     */
    @Deprecated
    public static PhotoGridBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.photo_grid, root,
                attachToRoot, component);
    }
}
