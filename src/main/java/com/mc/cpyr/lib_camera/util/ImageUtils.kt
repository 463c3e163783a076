package com.mc.cpyr.lib_camera.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.os.Environment
import java.io.File
import java.io.FileOutputStream

/** Pictures on the device. */
object ImageUtils {

    /** Saves [bitmap] as a PNG in the shared Pictures folder and has the gallery index it. */
    @JvmStatic
    fun saveToGallery(context: Context, bitmap: Bitmap): Boolean = runCatching {
        @Suppress("DEPRECATION")
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        dir.mkdirs()
        val file = File(dir, "bg_${System.currentTimeMillis()}.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), arrayOf("image/png"), null)
        file.length() > 0
    }.getOrDefault(false)

    @JvmStatic
    fun decodeBitmap(path: String): Bitmap? = BitmapFactory.decodeFile(path)
}
