// Stands in for the cloud cut-out service (not served): it "cuts out" a picture by handing back
// the picture itself, or an error when the file cannot be read as a picture.
package com.mc.cpyr.lib_camera.cutout

import android.graphics.BitmapFactory
import com.mc.cpyr.lib_camera.bean.CutoutResult

object CutoutService {
    @JvmStatic
    fun cutout(path: String): Result<CutoutResult> =
        if (java.io.File(path).isFile && BitmapFactory.decodeFile(path) != null) Result.success(CutoutResult(path))
        else Result.failure(IllegalArgumentException("no face in the picture"))
}
