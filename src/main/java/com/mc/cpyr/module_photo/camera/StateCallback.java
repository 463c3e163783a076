package com.mc.cpyr.module_photo.camera;

/** The camera page's state callback (see {@link CameraController.StateCallback}). */
public interface StateCallback extends CameraController.StateCallback {
}
