package com.mc.cpyr.module_photo.camera;

/** The camera page's shared settings: who takes captured pictures, and the beauty level. */
public final class CameraParam {
    private static final CameraParam INSTANCE = new CameraParam();

    /** Receives each picture the renderer captures; null while no camera page is resumed. */
    public CameraListener listener;

    public final BeautyParam beauty = new BeautyParam();

    private CameraParam() {
    }

    public static CameraParam getInstance() {
        return INSTANCE;
    }

    /** Beauty filter strength, 0 to 1. */
    public static final class BeautyParam {
        public float beautyValue;
        public float beautyLevel;
    }
}
