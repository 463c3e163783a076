/*
 * Base item binder for multi-type RecyclerView lists that holds one optional click listener;
 * subclasses decide when to call it, passing the clicked view, its position and the item.
 */
package com.vellafen.baselib.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.drakeet.multitype.ItemViewBinder;

public abstract class BaseAdapter<T, VH extends RecyclerView.ViewHolder> extends ItemViewBinder<T, VH> {
    /**
     * Null means no listener is set, so callers must check before invoking it.
     */
    @Nullable
    private BaseAdapter.OnItemClickListener<T> listener;

    public interface OnItemClickListener<T> {
        void onItemClick(@NotNull View view, int position, T item);
    }

    @Nullable
    public final BaseAdapter.OnItemClickListener<T> getListener() {
        return this.listener;
    }

    public final void setListener(@Nullable BaseAdapter.OnItemClickListener<T> listener) {
        this.listener = listener;
    }
}
