package com.mc.cpyr.module_photo.camera;

/** The camera page's frame listener (see {@link CameraController.FrameListener}). */
public interface FrameListener extends CameraController.FrameListener {
}
