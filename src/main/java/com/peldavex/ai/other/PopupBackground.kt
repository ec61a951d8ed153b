package com.peldavex.ai.other

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import com.agtechltd.tofai.R

/**
 * Bubble background of a popup: a rounded box with a small arrow on its top or bottom edge that
 * points at the anchor. Built with [PopupBuilder] and set on the popup's root view.
 */
class PopupBackground private constructor(private val builder: PopupBuilder) : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = builder.backgroundColor }
    private val path = Path()

    override fun draw(canvas: Canvas) {
        val b = bounds
        val arrow = builder.offsetY.toFloat()
        val radius = builder.radius.toFloat()
        val arrowOnTop = builder.verticalGravity == Gravity.TOP
        val box = RectF(
            b.left.toFloat(),
            b.top + if (arrowOnTop) arrow else 0f,
            b.right.toFloat(),
            b.bottom - if (arrowOnTop) 0f else arrow
        )
        // The arrow's tip sits in the middle, or offsetX in from the start or end edge.
        val tipX = when (builder.horizontalGravity) {
            Gravity.START, Gravity.LEFT -> b.left + builder.offsetX + arrow
            Gravity.END, Gravity.RIGHT -> b.right - builder.offsetX - arrow
            else -> b.exactCenterX()
        }
        path.reset()
        path.addRoundRect(box, radius, radius, Path.Direction.CW)
        if (arrowOnTop) {
            path.moveTo(tipX - arrow, box.top)
            path.lineTo(tipX, b.top.toFloat())
            path.lineTo(tipX + arrow, box.top)
        } else {
            path.moveTo(tipX - arrow, box.bottom)
            path.lineTo(tipX, b.bottom.toFloat())
            path.lineTo(tipX + arrow, box.bottom)
        }
        path.close()
        canvas.drawPath(path, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    class PopupBuilder(context: Context) {
        var verticalGravity: Int = Gravity.TOP
            private set
        var horizontalGravity: Int = Gravity.CENTER
            private set
        /** Distance of the arrow from the start or end edge (not used when centred). */
        var offsetX: Int = 0
            private set
        /** Height of the arrow. */
        var offsetY: Int = context.resources.getDimensionPixelSize(R.dimen.dp_10)
            private set
        var backgroundColor: Int = 0
            private set
        val radius: Int = context.resources.getDimensionPixelSize(R.dimen.dp_8)

        /** [Gravity.TOP] puts the arrow on the top edge, [Gravity.BOTTOM] on the bottom edge. */
        fun setVerticalGravity(gravity: Int) = apply { verticalGravity = gravity }
        fun setHorizontalGravity(gravity: Int) = apply { horizontalGravity = gravity }
        fun setOffsetX(offset: Int) = apply { offsetX = offset }
        fun setOffsetY(offset: Int) = apply { offsetY = offset }
        fun setBackgroundColor(color: Int) = apply { backgroundColor = color }

        /** Sets the bubble as [view]'s background and keeps the content clear of the arrow. */
        fun attachTo(view: View) {
            view.background = PopupBackground(this)
            val top = if (verticalGravity == Gravity.TOP) offsetY else 0
            val bottom = if (verticalGravity == Gravity.TOP) 0 else offsetY
            view.setPadding(view.paddingLeft, top, view.paddingRight, bottom)
        }
    }
}
