/*
 * Forwards a view click to an ItemClickCallback together with the position fixed at construction,
 * so one callback can serve many items.
 */
package com.mc.cpyr.module_photo.ui.click;

import android.view.View;

/**
 * [OnClickListener] to notify item's click event to outside
 */
public final class PositionClickListener implements View.OnClickListener {

    final int position;
    final ItemClickCallback callback;

    public PositionClickListener(ItemClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        callback.onItemClick(position, v);
    }

    public interface ItemClickCallback {

        void onItemClick(int position, View view);

    }

}
