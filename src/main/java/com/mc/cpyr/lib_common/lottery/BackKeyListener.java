/*
 * Key listener that swallows the Back key: onKey returns true only for KEYCODE_BACK, so a dialog
 * using it ignores Back presses.
 */
package com.mc.cpyr.lib_common.lottery;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * 监听Back健
 */
public final class BackKeyListener implements DialogInterface.OnKeyListener {
    BackKeyListener() {
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // 这里和true表示拦截了返回键的事件
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
