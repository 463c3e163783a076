package com.tz.gg.kits.textscale

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import com.tz.gg.pipe.settings.AppSettings

/**
 * A text view whose text follows the app's text scale: while attached, its size is its own size
 * times 0.9, 1.0 or 1.2 for the scale steps small, middle and large (AppSettings.textScale).
 */
open class TextScaleTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val baseSize = textSize
    private val scaleObserver = Observer<Int> { step ->
        setTextSize(TypedValue.COMPLEX_UNIT_PX, baseSize * factorOf(step))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        AppSettings.getInstance().textScaleData().observeForever(scaleObserver)
    }

    override fun onDetachedFromWindow() {
        AppSettings.getInstance().textScaleData().removeObserver(scaleObserver)
        super.onDetachedFromWindow()
    }

    companion object {
        @JvmStatic
        fun factorOf(step: Int): Float = when (step) {
            0 -> 0.9f
            2 -> 1.2f
            else -> 1.0f
        }
    }
}
