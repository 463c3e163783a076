/*
 * Contract for a game header view: exposes its header image and lets callers set button and image
 * backgrounds, the money text, its text colour and click listeners.
 */
package com.mc.cpyr.lib_common.widgets.header;

import android.view.View;

import com.mc.cpyr.lib_common.ui.IView;

public interface GameHeader extends IView {
    View getHeaderImage();

    void setGo2CornucopiaBackground(int color);

    void setGo2CornucopiaClickListener(View.OnClickListener listener);

    void setImageBackgroundColor(int color);

    void setMoney(String money);

    void setTxColor(int color);

    void setWithdrawClickListener(View.OnClickListener listener);
}
