// Stands in for the cloud face-effect service (not served): no face model runs. Style 0 answers the
// photo itself; any other style answers the photo with a colour wash of that style, written to the
// app's cache; a photo that cannot be read answers an error.
package com.mc.cpyr.lib_camera.face

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import com.dn.vi.app.base.app.AppContextHolder
import com.mc.cpyr.lib_camera.FaceEffect
import java.io.File
import java.io.FileOutputStream

object FaceEffectService {
    @JvmStatic
    fun apply(effect: FaceEffect, styleId: Long, imagePath: String): Result<String> {
        val photo = if (File(imagePath).isFile) BitmapFactory.decodeFile(imagePath) else null
        if (photo == null || styleId < 0) return Result.failure(IllegalArgumentException("no face in the picture"))
        if (styleId == 0L) return Result.success(imagePath)
        val out = photo.copy(Bitmap.Config.ARGB_8888, true)
        Canvas(out).drawColor(Color.argb(80, (effect.ordinal * 60) % 256, (styleId * 70 % 256).toInt(), 128))
        val file = File(AppContextHolder.getContext().cacheDir, "effect_${effect.name}_$styleId.png")
        FileOutputStream(file).use { out.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Result.success(file.absolutePath)
    }
}
