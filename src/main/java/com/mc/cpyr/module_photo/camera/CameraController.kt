package com.mc.cpyr.module_photo.camera

import android.graphics.SurfaceTexture

/** A camera that previews into a SurfaceTexture: lens, flash and the preview's size. */
interface CameraController {
    val sensorOrientation: Int
    var facingFront: Boolean
    val flashMode: Int

    fun getRotatedPreviewWidth(): Int
    fun getRotatedPreviewHeight(): Int
    fun release()
    fun startCamera()
    fun switchCamera()
    fun switchFlashMode(): Boolean
    fun splashOnce()
    fun setListener(listener: CameraListener)
    fun setStateCallback(callback: StateCallback)
    fun setFrameListener(listener: FrameListener)

    /** Told the texture the camera previews into. */
    interface CameraListener {
        fun onSurfaceTextureAvailable(surfaceTexture: SurfaceTexture)
    }

    /** Told each time the camera texture has a new frame. */
    interface FrameListener {
        fun onFrameAvailable(surfaceTexture: SurfaceTexture)
    }

    interface StateCallback
}
