/*
 * Abstract data-binding base for a layout that holds a list. A subclass resolves the inflated
 * views and passes them up positionally. The RecyclerView is kept as a public final field,
 * assigned once in the constructor.
 */
package com.mc.cpye.vest.base.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected BaseRecyclerBinding(Object bindingComponent,
                                  View root,
                                  int localFieldCount,
                                  androidx.constraintlayout.widget.ConstraintLayout rootLayout,
                                  RecyclerView recyclerView,
                                  androidx.appcompat.widget.AppCompatTextView top) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

}
