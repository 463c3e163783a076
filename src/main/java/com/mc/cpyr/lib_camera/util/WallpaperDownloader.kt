package com.mc.cpyr.lib_camera.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.net.URL
import kotlin.concurrent.thread

/** Fetches wallpaper files: a picture as a bitmap, a video into a file. */
object WallpaperDownloader {

    /** The picture at [url], or null when it cannot be fetched; blocks, so call it off the main thread. */
    @JvmStatic
    fun loadBitmap(url: String?): Bitmap? = runCatching {
        URL(url).openStream().use { BitmapFactory.decodeStream(it) }
    }.getOrNull()

    /**
     * Downloads [url] to [path] on a thread of its own; [callback] gets the download's progress
     * (null when unknown) and whether the file is complete.
     */
    @JvmStatic
    fun download(url: String?, path: String, callback: (Int?, Boolean) -> Unit) {
        thread(name = "wallpaper-download") {
            val ok = runCatching {
                val target = File(path)
                target.parentFile?.mkdirs()
                URL(url).openStream().use { input -> target.outputStream().use { input.copyTo(it) } }
            }.isSuccess
            callback(if (ok) 100 else null, ok)
        }
    }
}
