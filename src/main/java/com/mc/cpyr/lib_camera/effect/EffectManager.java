package com.mc.cpyr.lib_camera.effect;

import com.mc.cpyr.lib_camera.FaceEffect;
import com.mc.cpyr.lib_camera.log.CameraLog;

/**
 * Holds the face effect chosen on the home screen; the camera and result pages read it.
 */
public final class EffectManager {

    private static FaceEffect currentEffect = FaceEffect.BACK_CHILDHOOD;

    private EffectManager() {
    }

    public static FaceEffect getCurrentEffect() {
        return currentEffect;
    }

    public static void setCurrentEffect(FaceEffect effect) {
        currentEffect = effect;
    }

    /** The effect pages' own event log line (the analytics events go through TrackEvents). */
    public static void onEvent(String event) {
        CameraLog.getLogger().d("event " + event + " effect=" + currentEffect);
    }
}
