package com.mc.cpyr.module_photo.loadingresult;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * A back key listener to block back key on loading
 */
public final class BackKeyListener implements DialogInterface.OnKeyListener {

    BackKeyListener() {
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Returns true only for the back key, so the dialog consumes it (both down and up) and
        // stays open. Every other key is passed on.
        return keyCode == KeyEvent.KEYCODE_BACK;
    }

}
