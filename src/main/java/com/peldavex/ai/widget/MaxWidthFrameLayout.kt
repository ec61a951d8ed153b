/*
 * Rewrites the width measure spec before FrameLayout measures, so the layout and its children are
 * held to the maxWidth attribute.
 */
package com.peldavex.ai.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.peldavex.ai.ResourceIds

/**
 * A FrameLayout that is never wider than its maxWidth attribute (a chat bubble, say, that wraps
 * short messages and stops at a fixed width for long ones). Without the attribute it is a plain
 * FrameLayout.
 */
class MaxWidthFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val maxWidth: Int

    init {
        val a = context.obtainStyledAttributes(attrs, ResourceIds.Styleable.max_width_style)
        // 0 when the attribute is absent, which turns the limit off.
        maxWidth = a.getDimensionPixelSize(ResourceIds.Styleable.max_width_style_maxWidth, 0)
        a.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var widthSpec = widthMeasureSpec
        if (maxWidth > 0) {
            val mode = MeasureSpec.getMode(widthMeasureSpec)
            val size = MeasureSpec.getSize(widthMeasureSpec)
            // Example: EXACTLY 1000 with maxWidth 600 becomes EXACTLY 600, while AT_MOST 400 stays
            // AT_MOST 400.
            widthSpec = when (mode) {
                // An unspecified width becomes at most maxWidth, so the content wraps and stops
                // there.
                MeasureSpec.UNSPECIFIED -> MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST)
                else -> MeasureSpec.makeMeasureSpec(minOf(size, maxWidth), mode)
            }
        }
        super.onMeasure(widthSpec, heightMeasureSpec)
    }
}
