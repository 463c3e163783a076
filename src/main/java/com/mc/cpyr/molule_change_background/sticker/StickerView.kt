/*
 * Stacks image stickers over whatever children the layout already holds and lets the user move
 * each one by touch. addSticker wraps a sticker's drawable in a centered ImageView, records it in
 * stickerViews and gives it a drag listener. The listener reads the shared locked flag on every
 * event. locked and showBorder apply to all stickers at once, and each setter reruns
 * updateBorders. createBitmap draws the whole view, children and moved stickers, into a bitmap
 * with borders hidden for the capture and then puts the previous border setting back.
 */
package com.mc.cpyr.molule_change_background.sticker

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.ImageView

/**
 * Holds its children (the background) and the stickers on top; a sticker can be dragged unless
 * the view is locked, and shows a border when borders are on.
 */
class StickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private var locked = false
    private var showBorder = false
    /**
     * Holds only the ImageViews added by addSticker, so updateBorders never changes the background
     * of other children.
     */
    private val stickerViews = ArrayList<ImageView>()

    /**
     * Locking also removes the borders, because updateBorders draws them only while unlocked.
     */
    fun setLocked(locked: Boolean) {
        this.locked = locked
        updateBorders()
    }

    fun setShowBorder(show: Boolean) {
        showBorder = show
        updateBorders()
    }

    @SuppressLint("ClickableViewAccessibility")
    fun addSticker(sticker: Sticker) {
        // Each sticker gets its own ImageView centered in the frame; dragging moves it by
        // translation, so its layout position stays centered.
        val imageView = ImageView(context)
        imageView.setImageDrawable(sticker.drawable)
        addView(imageView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        stickerViews.add(imageView)
        // Last touch position for this sticker alone, held by the listener's closure.
        var lastX = 0f
        var lastY = 0f
        imageView.setOnTouchListener { v, event ->
            if (locked) return@setOnTouchListener false
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    // Screen coordinates are used because the view itself moves, so coordinates
                    // relative to it would shift during a drag.
                    lastX = event.rawX
                    lastY = event.rawY
                }
                MotionEvent.ACTION_MOVE -> {
                    // Example: down at rawX 100, then a move to 130 adds 30 to translationX and
                    // stores 130, so the next move adds only its new distance.
                    v.translationX += event.rawX - lastX
                    v.translationY += event.rawY - lastY
                    lastX = event.rawX
                    lastY = event.rawY
                }
            }
            // Consuming DOWN is what makes the following MOVE events arrive at this view.
            true
        }
        // A new sticker gets a border right away if borders are on and the view is unlocked.
        updateBorders()
    }

    /** The view as the user sees it, without the borders. */
    fun createBitmap(): Bitmap {
        // Remembers the border setting so it can be restored after drawing.
        val border = showBorder
        showBorder = false
        updateBorders()
        // Bitmap.createBitmap throws for a width or height of 0, as before the first layout, so
        // each is raised to at least 1.
        val bitmap = Bitmap.createBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        draw(Canvas(bitmap))
        showBorder = border
        updateBorders()
        return bitmap
    }

    private fun updateBorders() {
        stickerViews.forEach {
            // Each sticker gets its own GradientDrawable with a 2-pixel white stroke, or null to
            // remove it.
            it.background = if (showBorder && !locked) GradientDrawable().apply { setStroke(2, Color.WHITE) } else null
        }
    }
}
