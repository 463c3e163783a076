/*
 * Click listener bound to one list position, fixed at construction, that forwards that position
 * and the clicked view to a Callback2.
 */
package com.tz.gg.appproxy.listener;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
  final Callback2 callback;

  final int position;

  public ItemClickListener(Callback2 callback, int position) {
    this.callback = callback;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    callback.onItemClick(position, v);
  }

  public interface Callback2 {
    void onItemClick(int position, View view);
  }
}
