// Stands in for CameraX 1.0.0-alpha (androidx.camera:camera-core, the API CameraXController is written
// against; later CameraX has none of these calls) and for the camera device behind it, which a JVM
// does not have: a bound Preview gets a texture that a plain frame source fills at 30 frames a second.
package androidx.camera.core;

import android.util.Size;

public final class ImageAnalysisConfig {
    private ImageAnalysisConfig() {
    }

    public static final class Builder {
        public Builder setLensFacing(CameraX.LensFacing lensFacing) {
            return this;
        }

        public Builder setTargetResolution(Size resolution) {
            return this;
        }

        public Builder setImageReaderMode(ImageAnalysis.ImageReaderMode mode) {
            return this;
        }

        public ImageAnalysisConfig build() {
            return new ImageAnalysisConfig();
        }
    }
}
