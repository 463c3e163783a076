// Stands in for CameraX 1.0.0-alpha (androidx.camera:camera-core, the API CameraXController is written
// against; later CameraX has none of these calls) and for the camera device behind it, which a JVM
// does not have: a bound Preview gets a texture that a plain frame source fills at 30 frames a second.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;

public class Preview extends UseCase {
    private static final long FRAME_MS = 33;

    private final PreviewConfig config;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnPreviewOutputUpdateListener listener;
    private FrameTexture texture;
    private boolean torch;

    public Preview(PreviewConfig config) {
        this.config = config;
    }

    public void setOnPreviewOutputUpdateListener(OnPreviewOutputUpdateListener listener) {
        this.listener = listener;
    }

    /** Only the back camera has a flash unit. */
    public void enableTorch(boolean torch) {
        this.torch = torch && config.lensFacing == CameraX.LensFacing.BACK;
    }

    private final Runnable nextFrame = new Runnable() {
        @Override
        public void run() {
            if (texture == null) return;
            texture.frameAvailable();
            handler.postDelayed(this, FRAME_MS);
        }
    };

    @Override
    void onBind() {
        texture = new FrameTexture(config.lensFacing, config.targetResolution);
        if (listener != null) listener.onUpdated(new PreviewOutput(texture, config.targetResolution));
        handler.postDelayed(nextFrame, FRAME_MS);
    }

    @Override
    void onUnbind() {
        handler.removeCallbacks(nextFrame);
        texture = null;
        torch = false;
    }

    public interface OnPreviewOutputUpdateListener {
        void onUpdated(PreviewOutput output);
    }

    public static final class PreviewOutput {
        private final SurfaceTexture surfaceTexture;
        private final Size textureSize;

        PreviewOutput(SurfaceTexture surfaceTexture, Size textureSize) {
            this.surfaceTexture = surfaceTexture;
            this.textureSize = textureSize;
        }

        public SurfaceTexture getSurfaceTexture() {
            return surfaceTexture;
        }

        public Size getTextureSize() {
            return textureSize;
        }
    }

    /** The texture the frame source fills: a plain picture, one colour per lens. */
    public static final class FrameTexture extends SurfaceTexture {
        private final CameraX.LensFacing lensFacing;
        private OnFrameAvailableListener frameListener;

        FrameTexture(CameraX.LensFacing lensFacing, Size size) {
            super(0);
            this.lensFacing = lensFacing;
            setDefaultBufferSize(size.getWidth(), size.getHeight());
        }

        @Override
        public void setOnFrameAvailableListener(OnFrameAvailableListener listener) {
            frameListener = listener;
            super.setOnFrameAvailableListener(listener);
        }

        void frameAvailable() {
            if (frameListener != null) frameListener.onFrameAvailable(this);
        }

        /** The current frame at the given size. */
        public Bitmap readFrame(int width, int height) {
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(lensFacing == CameraX.LensFacing.FRONT ? Color.rgb(224, 172, 140) : Color.rgb(90, 110, 130));
            return bitmap;
        }
    }
}
