/*
 * Draws an image clipped to a rectangle with four independently sized corners. The attributes give
 * a uniform radius plus one radius per corner, and any per-corner value left at 0 falls back to
 * the uniform one. onDraw rebuilds the clip path from the measured size and the current radii on
 * every frame, then lets the image view draw inside it. The setters only store values and do not
 * trigger a redraw, so a change shows the next time the view draws.
 */
package com.peldavex.ai.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.peldavex.ai.ResourceIds

/**
 * 圆角[ImageView]
 *
 */
class RoundCornerImageView : AppCompatImageView {

    /** 四个圆角大小单独控制用 */
    private var topLeftRadius = 0

    private var topRightRadius = 0

    private var bottomRightRadius = 0

    private var bottomLeftRadius = 0

    /** 四个圆角大小统一控制用 */
    private var cornerRadius = 0

    /** 图片显示区域 */
    private val clipPath: Path = Path()

    private val bounds = RectF()

    /**
     * The flags are added to every paint used on the canvas, which smooths the clipped edge and
     * the scaled bitmap.
     */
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
        // This runs before the attributes are read, so every constructor path renders through a
        // hardware layer.
        setLayerType(LAYER_TYPE_HARDWARE, null)

        if (attrs != null) {
            val typedArray =
                context.obtainStyledAttributes(attrs, ResourceIds.Styleable.RoundCornerImageView)
            // The indices follow the order of the styleable array, not the order of the corners,
            // and an absent attribute yields 0.
            cornerRadius =
                typedArray.getDimensionPixelOffset(0,
                    0)
            topLeftRadius =
                typedArray.getDimensionPixelOffset(2, 0)
            topRightRadius =
                typedArray.getDimensionPixelOffset(4, 0)
            bottomRightRadius =
                typedArray.getDimensionPixelOffset(3,
                    0)
            bottomLeftRadius =
                typedArray.getDimensionPixelOffset(1,
                    0)
            typedArray.recycle()
        }
        // For example, with cornerRadius 16 and no top-left attribute, topLeftRadius becomes 16.
        // An explicit per-corner 0 cannot survive while cornerRadius is nonzero.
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

    /**
     * 设置左下角圆角大小
     */
    fun setBottomLeftRadius(bottomLeftRadius: Int) {
        this.bottomLeftRadius = bottomLeftRadius
    }

    /**
     * 设置左上角圆角大小
     */
    fun setTopLeftRadius(topLeftRadius: Int) {
        this.topLeftRadius = topLeftRadius
    }

    /**
     * 设置四个角圆角大小
     */
    fun setCornerRadius(radius: Int) {
        // This overwrites all four corners, so earlier per-corner settings are lost, while
        // per-corner setters called afterwards still take effect.
        this.cornerRadius = radius
        this.bottomLeftRadius = radius
        this.bottomRightRadius = radius
        this.topRightRadius = radius
        this.topLeftRadius = radius
    }

    /**
     * 设置右下角圆角大小
     */
    fun setBottomRightRadius(bottomRightRadius: Int) {
        this.bottomRightRadius = bottomRightRadius
    }

    /**
     * 设置右上角圆角大小
     */
    fun setTopRightRadius(topRightRadius: Int) {
        this.topRightRadius = topRightRadius
    }

    fun getCornerRadius(): Int {
        return cornerRadius
    }

    fun getTopLeftRadius(): Int {
        return topLeftRadius
    }

    fun getTopRightRadius(): Int {
        return topRightRadius
    }

    fun getBottomRightRadius(): Int {
        return bottomRightRadius
    }

    fun getBottomLeftRadius(): Int {
        return bottomLeftRadius
    }

    override fun onDraw(canvas: Canvas) {
        clipPath.reset()
        canvas.drawFilter = drawFilter

        // The clip uses the measured size, and the radii are given as x/y pairs per corner,
        // clockwise from the top-left.
        bounds.set(0f, 0f, measuredWidth.toFloat(), measuredHeight.toFloat())
        val radii = floatArrayOf(topLeftRadius.toFloat(),
            topLeftRadius.toFloat(),
            topRightRadius.toFloat(),
            topRightRadius.toFloat(),
            bottomRightRadius.toFloat(),
            bottomRightRadius.toFloat(),
            bottomLeftRadius.toFloat(),
            bottomLeftRadius.toFloat())

        clipPath.addRoundRect(bounds, radii, Path.Direction.CW)
        // The clip is set before super.onDraw so the image is cut. The background is drawn before
        // onDraw and is therefore not clipped.
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
    }
}
