/*
 * A base for bindings whose layout has a single RecyclerView. It only stores the list that a
 * subclass found and passes the rest to ViewDataBinding.
 */
package com.mc.cpyr.module_photo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for a layout holding one RecyclerView.
 */
public abstract class PhotoListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    protected PhotoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
