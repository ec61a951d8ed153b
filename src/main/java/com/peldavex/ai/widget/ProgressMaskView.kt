/*
 * Draws a translucent rectangle over the top part of the view, with its height given by the stored
 * progress. setProgress clamps the new value, skips equal values and requests a redraw. onDraw
 * then works out the veiled height from the view's current height.
 */
package com.peldavex.ai.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * A dark veil over an image that is being uploaded. setProgress(0..1) uncovers it from the
 * bottom up: at 0 the whole image is veiled, at 0.4 the lower 40 % is clear, at 1 none is veiled.
 */
class ProgressMaskView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#99000000")
        style = Paint.Style.FILL
    }

    private var progress = 0f

    /**
     * Values outside 0..1 are clamped.
     */
    fun setProgress(progress: Float) {
        // NaN counts as 0, which veils everything; coerceIn on its own would pass NaN through,
        // because every comparison with NaN is false.
        val value = if (progress.isNaN()) 0f else progress.coerceIn(0f, 1f)
        // An unchanged value returns early, so repeated calls with the same progress don't trigger
        // redraws.
        if (value == this.progress) return
        this.progress = value
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // For example, with height 200 and progress 0.4 the veil is 200 × 0.6 = 120 px tall, drawn
        // from the top, so the lower 80 px stay clear.
        val veiled = height * (1f - progress)
        // At progress 1 the veil height is 0, so nothing is drawn.
        if (veiled <= 0f) return
        canvas.drawRect(0f, 0f, width.toFloat(), veiled, maskPaint)
    }
}
