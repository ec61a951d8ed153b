/*
 * Clips all children of a frame layout to a rectangle with per-corner radii. It uses the same
 * attribute rule as the rounded image view: a per-corner value of 0 falls back to the uniform
 * radius. There are no setters, so the radii are fixed once construction ends. The clip is applied
 * in dispatchDraw, which cuts the children but leaves the layout's own background, drawn earlier,
 * unclipped.
 */
package com.peldavex.ai.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import com.peldavex.ai.ResourceIds

class RoundFrameLayout : FrameLayout {

    /** 四个圆角大小单独控制用 */
    private var topLeftRadius = 0

    private var topRightRadius = 0

    private var bottomRightRadius = 0

    private var bottomLeftRadius = 0

    /** 四个圆角大小统一控制用 */
    private var cornerRadius = 0

    private val clipPath: Path = Path()

    private val bounds = RectF()

    private val drawFilter = PaintFlagsDrawFilter(0,
        Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

    constructor(context: Context) : super(context) {
        initAttributes(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr) {
        initAttributes(context, attrs)
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        // A hardware layer is set for every constructor path before the attributes are read.
        setLayerType(LAYER_TYPE_HARDWARE, null)

        if (attrs != null) {
            // The attribute order matches the rounded image view: 0 uniform, 2 top-left, 4
            // top-right, 3 bottom-right and 1 bottom-left, with each absent value giving 0.
            val typedArray = context.obtainStyledAttributes(attrs, ResourceIds.Styleable.RoundFrameLayout)
            cornerRadius =
                typedArray.getDimensionPixelOffset(0, 0)
            topLeftRadius =
                typedArray.getDimensionPixelOffset(2, 0)
            topRightRadius =
                typedArray.getDimensionPixelOffset(4, 0)
            bottomRightRadius =
                typedArray.getDimensionPixelOffset(3, 0)
            bottomLeftRadius =
                typedArray.getDimensionPixelOffset(1, 0)
            typedArray.recycle()
        }
        // A corner left at 0 takes the uniform radius. For example, cornerRadius 12 with topRight
        // 20 gives corners of 12, 20, 12 and 12.
        if (topLeftRadius == 0) {
            topLeftRadius = cornerRadius
        }
        if (topRightRadius == 0) {
            topRightRadius = cornerRadius
        }
        if (bottomRightRadius == 0) {
            bottomRightRadius = cornerRadius
        }
        if (bottomLeftRadius == 0) {
            bottomLeftRadius = cornerRadius
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        clipPath.reset()
        canvas.drawFilter = drawFilter

        bounds.set(0f, 0f, measuredWidth.toFloat(), measuredHeight.toFloat())
        // The path is rebuilt every frame from the measured size, so a resize needs no extra
        // handling here.
        val radii = floatArrayOf(topLeftRadius.toFloat(),
            topLeftRadius.toFloat(),
            topRightRadius.toFloat(),
            topRightRadius.toFloat(),
            bottomRightRadius.toFloat(),
            bottomRightRadius.toFloat(),
            bottomLeftRadius.toFloat(),
            bottomLeftRadius.toFloat())

        clipPath.addRoundRect(bounds, radii, Path.Direction.CW)
        // Only the drawing of the children happens inside this clip.
        canvas.clipPath(clipPath)
        super.dispatchDraw(canvas)
    }
}
