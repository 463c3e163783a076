/*
 * Adapts SpeedItem lists to rows of the scene_item_speed layout. Each holder binds its item
 * through the layout's binding. It also installs a click handler that passes the row view, the
 * holder's position at click time and the item to the adapter's listener.
 */
package com.vellafen.sceneslib.ui.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vellafen.baselib.base.BaseAdapter;
import com.vellafen.baselib.base.binding.BaseRecyclerAdapter;
import com.vellafen.sceneslib.R;
import com.vellafen.sceneslib.databinding.SceneItemSpeedBinding;
import com.vellafen.sceneslib.state.model.SpeedItem;

/**
 * A scene result row: the item's title and description; a click goes to the listener.
 */
public class SpeedAdapter extends BaseRecyclerAdapter<SpeedItem> {

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches row views itself.
        return new ItemHolder(inflater.inflate(R.layout.scene_item_speed, parent, false));
    }

    final class ItemHolder extends BindingViewHolder<SpeedItem, SceneItemSpeedBinding> {
        ItemHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(SpeedItem item) {
            getBinding().setItem(item);
            itemView.setOnClickListener(v -> {
                // The listener is read at click time, so a listener set after binding still gets
                // clicks, and when none is set the click is dropped.
                BaseAdapter.OnItemClickListener<SpeedItem> listener = getListener();
                if (listener != null) {
                    listener.onItemClick(v, SpeedAdapter.this.getPosition(this), item);
                }
            });
        }
    }
}
