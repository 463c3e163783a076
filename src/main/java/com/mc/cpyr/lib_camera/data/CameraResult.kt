package com.mc.cpyr.lib_camera.data

import android.graphics.Bitmap
import com.mc.cpyr.lib_camera.FaceEffect

/** A captured picture: the bitmap, where it was saved, and the effect it was taken for. */
class CameraResult(val bitmap: Bitmap?, val imagePath: String, val effect: FaceEffect)
