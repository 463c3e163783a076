/*
 * Binder base for lists whose rows use data binding. Each row holder is a BindingViewHolder that
 * binds its item view once in its constructor, and onBindViewHolder passes the item to the holder
 * and then flushes its bindings at once. Subclasses must create holders of that type, since the
 * holder is cast without a check.
 */
package com.vellafen.baselib.base.binding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vellafen.baselib.base.BaseAdapter;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseRecyclerAdapter<T> extends BaseAdapter<T, RecyclerView.ViewHolder> {
    public static abstract class BindingViewHolder<T, DB extends ViewDataBinding> extends RecyclerView.ViewHolder {
        @NotNull
        private final DB binding;

        public abstract void bind(T t);

        @NotNull
        public final DB getBinding() {
            return this.binding;
        }

        public BindingViewHolder(@NotNull View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            // bind returns null when the view was not inflated from a data binding layout, and the
            // not-null check then throws during holder creation.
            ViewDataBinding bound = DataBindingUtil.bind(itemView);
            Intrinsics.checkNotNull(bound);
            Intrinsics.checkNotNullExpressionValue(bound, "DataBindingUtil.bind<DB>(itemView)!!");
            this.binding = (DB)bound;
        }
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, T item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        BaseRecyclerAdapter.BindingViewHolder viewHolder = (BaseRecyclerAdapter.BindingViewHolder)holder;
        viewHolder.bind(item);
        // Applies pending changes now instead of on the next frame, so a recycled row does not
        // briefly show the previous item's values.
        viewHolder.getBinding().executePendingBindings();
    }
}
