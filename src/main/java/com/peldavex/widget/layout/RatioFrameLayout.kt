/*
 * Sizes itself to a fixed aspect ratio by rewriting the measure specs before FrameLayout measures.
 * The ratio is parsed once, in init. onMeasure derives the free side from the bounded one and
 * passes both sides as EXACTLY, so the children are laid out in the final box.
 */
package com.peldavex.widget.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.peldavex.widget.WidgetResources
import kotlin.jvm.JvmOverloads

/**
 * A FrameLayout that keeps a width-to-height ratio. The sizeRatio attribute takes "w:h" (for
 * example "16:9") or a single number (width divided by height, "1" for a square). The fixed
 * side decides the other one: with an exact width the height follows, and the other way round.
 */
class RatioFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** width / height; 0 or less means no ratio */
    private var sizeRatio = 0f

    init {
        val a = context.obtainStyledAttributes(attrs, WidgetResources.Styleable.RatioFrameLayout)
        sizeRatio = parseRatio(a.getString(WidgetResources.Styleable.RatioFrameLayout_sizeRatio))
        a.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var widthSpec = widthMeasureSpec
        var heightSpec = heightMeasureSpec
        // With no usable ratio, the specs pass through untouched.
        if (sizeRatio > 0) {
            val widthMode = MeasureSpec.getMode(widthMeasureSpec)
            val heightMode = MeasureSpec.getMode(heightMeasureSpec)
            val width = MeasureSpec.getSize(widthMeasureSpec)
            val height = MeasureSpec.getSize(heightMeasureSpec)
            // Example: an exact width of 1080 with "16:9" (about 1.778) gives a height of 607,
            // since toInt drops the fraction.
            if (widthMode == MeasureSpec.EXACTLY || (widthMode == MeasureSpec.AT_MOST &&
                        heightMode != MeasureSpec.EXACTLY)) {
                // Width leads (also in a grid cell, where the width is bounded and the height
                // is free).
                val h = (width / sizeRatio).toInt()
                widthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
                heightSpec = MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY)
            } else if (heightMode == MeasureSpec.EXACTLY || heightMode == MeasureSpec.AT_MOST) {
                val w = (height * sizeRatio).toInt()
                widthSpec = MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY)
                heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
            }
        }
        super.onMeasure(widthSpec, heightSpec)
    }

    /**
     * Anything unparsable, a zero or negative side in "w:h", or more than one colon gives 0, which
     * turns the ratio off. A single negative number passes through here, but the check in
     * onMeasure then ignores it.
     */
    private fun parseRatio(value: String?): Float {
        if (value.isNullOrBlank()) return 0f
        val parts = value.split(':')
        return try {
            if (parts.size == 2) {
                val w = parts[0].trim().toFloat()
                val h = parts[1].trim().toFloat()
                if (w > 0 && h > 0) w / h else 0f
            } else {
                value.trim().toFloat()
            }
        } catch (e: NumberFormatException) {
            0f
        }
    }
}
