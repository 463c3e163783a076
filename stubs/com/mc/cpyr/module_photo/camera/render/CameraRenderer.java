// Stands in for the camera page's OpenGL ES renderer (it draws the camera texture, with the beauty
// filter, into the preview view and reads a picture back), which needs a GL context that a JVM does
// not have. This one counts the frames it is asked to draw and takes a picture from the bound camera
// texture; the picture goes to CameraParam's listener on the main thread.
package com.mc.cpyr.module_photo.camera.render;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;

import androidx.camera.core.Preview;

import com.mc.cpyr.module_photo.camera.CameraListener;
import com.mc.cpyr.module_photo.camera.CameraParam;

public class CameraRenderer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private SurfaceTexture input;
    private SurfaceTexture output;
    private int textureWidth;
    private int textureHeight;
    private boolean running;
    private boolean pictureRequested;
    private long framesDrawn;

    public CameraRenderer(Context context) {
    }

    public void initRenderer() {
        running = true;
    }

    public void onSurfaceCreated(SurfaceTexture surfaceTexture) {
        output = surfaceTexture;
    }

    public void onSurfaceChanged(int width, int height) {
    }

    public void onSurfaceDestroyed() {
        output = null;
    }

    public void bindInputSurfaceTexture(SurfaceTexture surfaceTexture) {
        input = surfaceTexture;
    }

    public void setTextureSize(int width, int height) {
        textureWidth = width;
        textureHeight = height;
    }

    /** Draws the camera's newest frame; a picture asked for is taken from the first frame drawn. */
    public void requestRender() {
        if (!running || input == null) return;
        framesDrawn++;
        if (pictureRequested) {
            pictureRequested = false;
            capture();
        }
    }

    /** Takes the next frame drawn as the picture (at once when a frame has been drawn already). */
    public void takePicture() {
        if (framesDrawn > 0 && running && input != null) {
            capture();
        } else {
            pictureRequested = true;
        }
    }

    private void capture() {
        Bitmap picture = input instanceof Preview.FrameTexture
                ? ((Preview.FrameTexture) input).readFrame(textureWidth, textureHeight)
                : Bitmap.createBitmap(textureWidth, textureHeight, Bitmap.Config.ARGB_8888);
        handler.post(() -> {
            CameraListener listener = CameraParam.getInstance().listener;
            if (listener != null) listener.onPictureCaptured(picture);
        });
    }

    public void pauseRender() {
        running = false;
    }

    public void destroy() {
        running = false;
        input = null;
        output = null;
    }
}
