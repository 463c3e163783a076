package com.mc.cpyr.module_magic_camera.util

import android.graphics.Bitmap

/**
 * A blurred copy of [source]: a box blur of the given radius, run across the rows and then down
 * the columns of a copy scaled to at most 200 px wide (the blur hides the lost detail).
 */
class BlurBitmap(private val source: Bitmap) {

    fun blur(radius: Int): Bitmap {
        val scale = minOf(1f, 200f / source.width)
        val w = maxOf(1, (source.width * scale).toInt())
        val h = maxOf(1, (source.height * scale).toInt())
        val small = Bitmap.createScaledBitmap(source, w, h, true).copy(Bitmap.Config.ARGB_8888, true)
        val r = maxOf(1, (radius * scale).toInt())
        val pixels = IntArray(w * h)
        small.getPixels(pixels, 0, w, 0, 0, w, h)
        val rows = boxBlur(pixels, w, h, r, 1, w)
        val both = boxBlur(rows, h, w, r, w, 1)
        small.setPixels(both, 0, w, 0, 0, w, h)
        return small
    }

    /** Averages each pixel with its neighbours within [r] along lines of [len] pixels, [lines] times. */
    private fun boxBlur(src: IntArray, len: Int, lines: Int, r: Int, step: Int, lineStep: Int): IntArray {
        val out = IntArray(src.size)
        for (line in 0 until lines) {
            val base = line * lineStep
            for (i in 0 until len) {
                var a = 0; var red = 0; var g = 0; var b = 0
                val from = maxOf(0, i - r)
                val to = minOf(len - 1, i + r)
                for (j in from..to) {
                    val c = src[base + j * step]
                    a += c ushr 24; red += (c shr 16) and 0xff; g += (c shr 8) and 0xff; b += c and 0xff
                }
                val n = to - from + 1
                out[base + i * step] = (a / n shl 24) or (red / n shl 16) or (g / n shl 8) or (b / n)
            }
        }
        return out
    }
}
