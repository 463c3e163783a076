/*
 * Writes the bitmap as a lossless PNG, named with a millisecond timestamp, into a share folder in
 * the app cache. It turns that file into a content URI through the app's FileProvider and opens
 * the system chooser with read access granted on that URI. Written files are not deleted here.
 */
package com.mc.cpyr.module_magic_camera.util

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream

/** Shares a picture through the system's share sheet, from a PNG in the app's cache. */
object ShareHelper {

    @JvmStatic
    fun shareBitmap(context: Context, bitmap: Bitmap, title: String) {
        val dir = File(context.cacheDir, "share").apply { mkdirs() }
        val file = File(dir, "magic_${System.currentTimeMillis()}.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The authority must match a provider declared with packageName plus .fileprovider, or
        // getUriForFile throws.
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        val send = Intent(Intent.ACTION_SEND).setType("image/png")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(send, title))
    }
}
