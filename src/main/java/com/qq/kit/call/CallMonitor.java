package com.qq.kit.call;

import android.content.Context;
import android.media.AudioManager;

import com.dn.vi.app.base.app.AppContextHolder;

/**
 * Whether a phone or voice call is going on, from the audio mode (needs no permission).
 */
public final class CallMonitor {
    private CallMonitor() {
    }

    public static boolean isInCall() {
        AudioManager am = (AudioManager) AppContextHolder.getContext().getSystemService(Context.AUDIO_SERVICE);
        if (am == null) {
            return false;
        }
        int mode = am.getMode();
        return mode == AudioManager.MODE_IN_CALL || mode == AudioManager.MODE_IN_COMMUNICATION;
    }
}
