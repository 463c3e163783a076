package com.mc.cpyr.module_photo.camera;

import android.graphics.SurfaceTexture;

/** Takes the texture the camera previews into, as the renderer's input. */
public interface PreviewTextureCallback {
    void setPreviewTexture(SurfaceTexture surfaceTexture);
}
