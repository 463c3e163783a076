/*
 * Drives the camera through the CameraX use-case API behind the CameraController interface.
 * startCamera builds a preview and an image-analysis use case for the current lens, then binds
 * both to the lifecycle owner. Each preview output update releases the previous SurfaceTexture and
 * stores the new one. It forwards frame-available events to frameListener and passes the texture
 * to listener, so listeners set before startCamera receive the first texture. switchCamera
 * unbinds, flips facingFront and starts again. Flash is imitated by briefly lighting the torch,
 * and only on the back lens.
 */
package com.mc.cpyr.module_photo.camera

import android.annotation.SuppressLint
import android.graphics.SurfaceTexture
import android.util.Size
import androidx.camera.core.CameraX
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageAnalysisConfig
import androidx.camera.core.Preview
import androidx.camera.core.PreviewConfig
import androidx.lifecycle.LifecycleOwner
import com.mc.cpyr.lib_camera.log.CameraLog
import com.mc.cpyr.lib_common.util.ToastUtil
import java.util.concurrent.Executor
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CameraXController(lifecycleOwner: LifecycleOwner, executor: Executor) :
    CameraController {

    private val flashModeOff = 0
    private val flashModeOn = 1
    private val defaultPreviewWidth = 720
    private val defaultPreviewHeight = 1280
    /**
     * The preview size is fixed at 720x1280. The rotated getters below choose which of the two
     * numbers to report.
     */
    private val previewWidth = defaultPreviewWidth
    private val previewHeight = defaultPreviewHeight
    /**
     * Set to 90 here and again in init, and not written anywhere else in this class, so the
     * rotated getters report width 720 and height 1280.
     */
    override var sensorOrientation = 90
        private set

    override var facingFront = true

    override var flashMode = flashModeOff
        private set

    var surfaceTexture: SurfaceTexture? = null

    private var callback: CameraController.StateCallback? = null

    var listener: CameraController.CameraListener? = null
        private set

    var frameListener: CameraController.FrameListener? = null
        private set

    lateinit var preview: Preview
    lateinit var previewAnalyzer: ImageAnalysis
    lateinit var lifecycleOwner: LifecycleOwner

    init {
        CameraLog.logger.log("CameraXController: created!")
        this.lifecycleOwner = lifecycleOwner
        facingFront = true
        sensorOrientation = 90
    }

    private fun configureUseCases() {
        // Every reconfiguration, including the one inside switchCamera, resets flash to off.
        flashMode = flashModeOff

        // preview
        val previewConfig = PreviewConfig.Builder().run {
            setLensFacing(if (facingFront) CameraX.LensFacing.FRONT else CameraX.LensFacing.BACK)
            setTargetResolution(Size(previewWidth, previewHeight))
        }
        preview = Preview(previewConfig.build())
        preview.setOnPreviewOutputUpdateListener(object : Preview.OnPreviewOutputUpdateListener {
            override fun onUpdated(output: Preview.PreviewOutput) {
                // The old texture is released before it is replaced, so each output update (for
                // example, after a camera switch) keeps only one live texture.
                releaseSurfaceTexture()
                surfaceTexture = output.surfaceTexture
                surfaceTexture?.setOnFrameAvailableListener { st ->
                    frameListener?.onFrameAvailable(st)
                }
                listener?.onSurfaceTextureAvailable(surfaceTexture!!)
            }
        })

        // preview analyzer
        val previewAnalyzerConfig = ImageAnalysisConfig.Builder().run {
            // The analysis use case uses the same lens and target resolution as the preview.
            // ACQUIRE_LATEST_IMAGE keeps only the newest frame when analysis falls behind.
            setLensFacing(if (facingFront) CameraX.LensFacing.FRONT else CameraX.LensFacing.BACK)
            setTargetResolution(Size(previewWidth, previewHeight))
            setImageReaderMode(ImageAnalysis.ImageReaderMode.ACQUIRE_LATEST_IMAGE)
        }
        previewAnalyzer = ImageAnalysis(previewAnalyzerConfig.build())
    }

    private fun releaseSurfaceTexture() {
        // The field is nulled after release so that a later call from release() or onUpdated does
        // not release the same texture twice.
        surfaceTexture?.let {
            it.release()
            surfaceTexture = null
        }
    }

    override fun getRotatedPreviewWidth(): Int {
        // When the orientation is 90 or 270, the width comes back as 720. For 0 or 180, it comes
        // back as 1280.
        return if (sensorOrientation == 90 || sensorOrientation == 270) {
            previewWidth
        } else {
            previewHeight
        }
    }

    override fun getRotatedPreviewHeight(): Int {
        return if (sensorOrientation == 90 || sensorOrientation == 270) {
            previewHeight
        } else {
            previewWidth
        }
    }

    @SuppressLint("RestrictedApi")
    override fun release() {
        CameraX.getCameraWithLensFacing(if (facingFront) CameraX.LensFacing.FRONT else CameraX.LensFacing.BACK)
        CameraX.unbindAll()
        releaseSurfaceTexture()
    }

    override fun setListener(listener: CameraController.CameraListener) {
        this.listener = listener
    }

    override fun setStateCallback(callback: CameraController.StateCallback) {
        this.callback = callback
    }

    override fun splashOnce() {
        CameraLog.logger.log("mFacingFront = $facingFront, mFlashMode = $flashMode")
        // The torch is lit only for the back lens with flash switched on, because switchFlashMode
        // refuses to turn flash on for the front lens.
        if (!facingFront && flashMode == flashModeOn) {
            // Light the torch briefly to act as a flash
            preview.enableTorch(true)
            MainScope().launch {
                // After 500 ms on the main dispatcher the torch is switched off again, which gives
                // a short flash.
                delay(500)
                preview.enableTorch(false)
            }
        }
    }

    override fun switchCamera() {
        // The torch is turned off while the current preview is still bound, before release()
        // unbinds it.
        preview.enableTorch(false)
        release()
        facingFront = !facingFront
        startCamera()
    }

    override fun switchFlashMode(): Boolean {
        // This returns true only on an off-to-on change. On the front lens it shows a toast and
        // returns false without changing the mode, and an on-to-off change also returns false.
        if (facingFront) {
            ToastUtil.show("前置摄像头没有闪光灯模式")
            return false
        }
        if (flashMode == flashModeOff) {
            flashMode = flashModeOn
            return true
        }
        if (flashMode == flashModeOn) {
            flashMode = flashModeOff
        }
        return false
    }

    override fun setFrameListener(listener: CameraController.FrameListener) {
        this.frameListener = listener
    }

    override fun startCamera() {
        // Unbinding first detaches the previous use cases before configureUseCases replaces
        // preview and previewAnalyzer with new instances.
        CameraX.unbindAll()
        configureUseCases()
        CameraX.bindToLifecycle(lifecycleOwner, preview, previewAnalyzer)
        preview.enableTorch(false)
    }
}
