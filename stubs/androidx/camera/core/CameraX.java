// Stands in for CameraX 1.0.0-alpha (androidx.camera:camera-core, the API CameraXController is written
// against; later CameraX has none of these calls) and for the camera device behind it, which a JVM
// does not have: a bound Preview gets a texture that a plain frame source fills at 30 frames a second.
package androidx.camera.core;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

public final class CameraX {
    public enum LensFacing { FRONT, BACK }

    private static final List<UseCase> BOUND = new ArrayList<>();

    private CameraX() {
    }

    /** The id of the device camera facing that way: "1" front, "0" back. */
    public static String getCameraWithLensFacing(LensFacing lensFacing) {
        return lensFacing == LensFacing.FRONT ? "1" : "0";
    }

    public static void bindToLifecycle(LifecycleOwner owner, UseCase... useCases) {
        for (UseCase useCase : useCases) {
            BOUND.add(useCase);
            useCase.onBind();
        }
        owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(LifecycleOwner source) {
                for (UseCase useCase : useCases) {
                    if (BOUND.remove(useCase)) useCase.onUnbind();
                }
            }
        });
    }

    public static void unbindAll() {
        for (UseCase useCase : new ArrayList<>(BOUND)) {
            useCase.onUnbind();
        }
        BOUND.clear();
    }
}
