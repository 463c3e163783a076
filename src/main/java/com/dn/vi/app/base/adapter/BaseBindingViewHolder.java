package com.dn.vi.app.base.adapter;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * A row holding its binding; bind() shows one item.
 */
public abstract class BaseBindingViewHolder<T, B extends ViewBinding> extends RecyclerView.ViewHolder {
    private final B binding;

    public BaseBindingViewHolder(B binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public B getBinding() {
        return binding;
    }

    public abstract void bind(T item, int position);
}
