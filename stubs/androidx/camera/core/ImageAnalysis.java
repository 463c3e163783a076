// Stands in for CameraX 1.0.0-alpha (androidx.camera:camera-core, the API CameraXController is written
// against; later CameraX has none of these calls) and for the camera device behind it, which a JVM
// does not have: a bound Preview gets a texture that a plain frame source fills at 30 frames a second.
package androidx.camera.core;

/** Bound with the preview; nothing in the app sets an analyzer, so it receives no images. */
public final class ImageAnalysis extends UseCase {
    public enum ImageReaderMode { ACQUIRE_LATEST_IMAGE, ACQUIRE_NEXT_IMAGE }

    public ImageAnalysis(ImageAnalysisConfig config) {
    }
}
