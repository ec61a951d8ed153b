/*
 * Draws a rounded drop shadow behind its children and cuts the children to a rounded rectangle
 * that sits inset by the shadow radius on every side. onMeasure reserves twice the shadow radius
 * around the largest child, and onLayout places each child at padding plus shadow radius plus its
 * leading margins. onSizeChanged renders the shadow into a bitmap that becomes the background.
 * dispatchDraw draws the children into an offscreen layer and then erases everything outside the
 * rounded content rectangle. The radius, colour and offsets are fixed after construction.
 */
package com.peldavex.ai.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.widget.FrameLayout
import com.agtechltd.tofai.R

class RoundShadowLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /** 阴影的圆角大小 */
    private var cornerRadius = 32f

    /**
     * Holds eight equal values, an x and y radius for each corner, filled from cornerRadius in
     * init.
     */
    private val cornerRadii = FloatArray(8)

    /** 阴影的模糊大小 */
    private var shadowRadius = 15f

    /** 阴影色 */
    private var shadowColor: Int = context.resources.getColor(R.color.color_bg_float_view)

    /** x 轴方向的偏移量 */
    private var shadowDx = 0f

    /** y 轴方向的偏移量 */
    private var shadowDy = 0f

    private val shadowPaint = Paint()
    private val shadowBounds = RectF()
    private val shadowPath = Path()
    private val contentBounds = RectF()
    private val cutoutPath = Path()
    private val clearPaint = Paint()

    constructor(context: Context) : this(context, null)

    init {
        // Property initializers and init blocks run in declaration order, so cornerRadius is
        // already 32 at this point.
        cornerRadii.fill(cornerRadius)
    }

    private fun drawOutsideCutout(canvas: Canvas) {
        clearPaint.color = Color.WHITE
        clearPaint.isAntiAlias = true
        clearPaint.style = Paint.Style.FILL
        // DST_OUT with an opaque paint removes the destination pixels under the path, which here
        // means those of the saved layer.
        clearPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)

        val outsidePath = Path().apply {
            addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
            // The result is the whole view minus the rounded content rectangle, that is, the
            // shadow margin and the corner areas.
            op(cutoutPath, Path.Op.DIFFERENCE)
        }
        canvas.drawPath(outsidePath, clearPaint)
    }

    private fun createShadowBitmap(
        width: Int, height: Int,
        shadowRadius: Float, dx: Float, dy: Float,
        shadowColor: Int,
    ): Bitmap {
        val output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        // For example, with a 200×100 view, shadowRadius 15, dx 0 and dy 4, the bounds become left
        // 15, top 19, right 185 and bottom 81. The offset shrinks the rectangle on both sides, and
        // the shadow layer then shifts the blur by dx and dy.
        shadowBounds.set(
            shadowRadius,
            shadowRadius,
            width - shadowRadius,
            height - shadowRadius
        )
        shadowBounds.top += dy
        shadowBounds.bottom -= dy
        shadowBounds.left += dx
        shadowBounds.right -= dx

        shadowPaint.isAntiAlias = true
        shadowPaint.style = Paint.Style.FILL
        shadowPaint.color = shadowColor
        // In the layout editor preview no shadow layer is set, so only the filled rounded
        // rectangle is drawn.
        if (!isInEditMode) {
            shadowPaint.setShadowLayer(shadowRadius, dx, dy, shadowColor)
        }
        shadowPath.reset()
        shadowPath.addRoundRect(shadowBounds, cornerRadii, Path.Direction.CW)
        canvas.drawPath(shadowPath, shadowPaint)
        return output
    }

    private fun updateBackground(width: Int, height: Int) {
        val output = createShadowBitmap(width, height, shadowRadius, shadowDx, shadowDy, shadowColor)
        // A new bitmap and drawable replace the background on each size change.
        background = BitmapDrawable(resources, output)
    }

    override fun dispatchDraw(canvas: Canvas) {
        contentBounds.set(
            shadowRadius,
            shadowRadius,
            width - shadowRadius,
            height - shadowRadius
        )

        // The layer is bounded to contentBounds, so child pixels outside it are dropped. The
        // cut-out below affects only this layer before restore composites it.
        canvas.saveLayer(contentBounds, null, Canvas.ALL_SAVE_FLAG)
        super.dispatchDraw(canvas)
        cutoutPath.reset()
        cutoutPath.addRoundRect(contentBounds, cornerRadii, Path.Direction.CW)
        drawOutsideCutout(canvas)
        canvas.restore()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Bitmap creation fails for a zero dimension. With no shadow radius, the background is
        // left as it is.
        if (w > 0 && h > 0 && shadowRadius > 0) {
            updateBackground(w, h)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val paddingLeft = paddingLeft
        val paddingTop = paddingTop
        var x = paddingLeft
        var y = paddingTop
        val offset = paddingLeft
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // The cast assumes margin-capable params, which FrameLayout's own params are.
            val lp = child.layoutParams as MarginLayoutParams
            // The shadow radius is truncated, so 15.5 becomes 15. The right and bottom margins and
            // any gravity play no part in the placement.
            x += shadowRadius.toInt() + lp.leftMargin
            y += shadowRadius.toInt() + lp.topMargin
            child.layout(x, y, x + child.measuredWidth, y + child.measuredHeight)
            // The origin is reset so every child starts from the same corner, stacked as in a
            // FrameLayout.
            x = offset
            y = paddingTop
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width = 0
        var height = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Subtracting from the packed spec lowers its size part and leaves the mode bits
            // alone, so EXACTLY 300 becomes EXACTLY 270 when the shadow radius is 15. The padding
            // argument is 0.
            measureChild(
                child,
                getChildMeasureSpec(
                    widthMeasureSpec - shadowRadius.toInt() * 2,
                    0,
                    child.layoutParams.width
                ),
                getChildMeasureSpec(
                    heightMeasureSpec - shadowRadius.toInt() * 2,
                    0,
                    child.layoutParams.height
                )
            )
            val lp = child.layoutParams as MarginLayoutParams
            val childWidth = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val childHeight = child.measuredHeight + lp.topMargin + lp.bottomMargin
            width = width.coerceAtLeast(childWidth)
            height = height.coerceAtLeast(childHeight)
        }
        // The parent's spec is ignored here. For example, a 200-pixel child with no margins or
        // padding and a shadow radius of 15 gives a width of 230.
        width += paddingLeft + paddingRight + (2 * shadowRadius.toInt())
        height += paddingTop + paddingBottom + (2 * shadowRadius.toInt())
        setMeasuredDimension(width, height)
    }
}
