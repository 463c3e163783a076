/*
 * Provides loggers scoped to the tag magic:cam.
 */
package com.mc.cpyr.lib_camera.log;

import com.dn.vi.app.cm.log.Logger;

public final class CameraLog {
    public static final CameraLog INSTANCE = new CameraLog();

    private static final String TAG = "magic:cam";

    public static final Logger.Scoped logger = Logger.scoped(TAG);

    private CameraLog() {
    }

    public static Logger.Scoped get() {
        return logger;
    }

    public static Logger.Scoped getInstance() {
        return logger;
    }

    /**
     * Unlike get and getInstance, this builds a fresh scoped logger on each call instead of
     * returning the shared field.
     */
    public static Logger.Scoped getLogger() {
        Logger.Scoped vLogger = Logger.scoped(TAG);
        return vLogger;
    }
}
