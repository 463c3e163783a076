package com.mc.cpyr.module_photo.camera;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;

/**
 * The camera page's listener: the camera's preview texture goes on to the page's
 * {@link #setPreviewTexture}, and the renderer hands it each captured picture.
 */
public interface CameraListener extends CameraController.CameraListener, PreviewTextureCallback {

    @Override
    default void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture) {
        setPreviewTexture(surfaceTexture);
    }

    void onPictureCaptured(Bitmap bitmap);
}
