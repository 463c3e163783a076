package com.mc.cpyr.molule_change_background.sticker

import android.graphics.drawable.Drawable

/** Something placed on a [StickerView]. */
abstract class Sticker {
    abstract val drawable: Drawable
}

class DrawableSticker(override val drawable: Drawable) : Sticker()
