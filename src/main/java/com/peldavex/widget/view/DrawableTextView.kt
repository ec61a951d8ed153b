package com.peldavex.widget.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.peldavex.widget.WidgetResources
import kotlin.jvm.JvmOverloads

/**
 * A TextView whose compound drawables (drawableStart, drawableTop …) take the size given by the
 * drawableWidth and drawableHeight attributes instead of their own. With only one of the two
 * given, the other follows the drawable's own proportions.
 */
class DrawableTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var drawableWidth = 0
    private var drawableHeight = 0

    init {
        val a = context.obtainStyledAttributes(attrs, WidgetResources.Styleable.DrawableTextView)
        drawableWidth = a.getDimensionPixelSize(WidgetResources.Styleable.DrawableTextView_drawableWidth, 0)
        drawableHeight = a.getDimensionPixelSize(WidgetResources.Styleable.DrawableTextView_drawableHeight, 0)
        a.recycle()
        // The drawables from the layout were set by TextView before the sizes were known.
        val relative = compoundDrawablesRelative
        if (relative[0] != null || relative[2] != null) {
            setCompoundDrawablesRelative(relative[0], relative[1], relative[2], relative[3])
        } else {
            val absolute = compoundDrawables
            setCompoundDrawables(absolute[0], absolute[1], absolute[2], absolute[3])
        }
    }

    override fun setCompoundDrawables(left: Drawable?, top: Drawable?, right: Drawable?, bottom: Drawable?) {
        super.setCompoundDrawables(resize(left), resize(top), resize(right), resize(bottom))
    }

    override fun setCompoundDrawablesRelative(start: Drawable?, top: Drawable?, end: Drawable?, bottom: Drawable?) {
        super.setCompoundDrawablesRelative(resize(start), resize(top), resize(end), resize(bottom))
    }

    private fun resize(drawable: Drawable?): Drawable? {
        if (drawable == null) return null
        // Zero before init has read the attributes (TextView's constructor sets drawables too).
        val wanted = drawableWidth
        val wantedHeight = drawableHeight
        if (wanted <= 0 && wantedHeight <= 0) return drawable
        val intrinsicWidth = drawable.intrinsicWidth
        val intrinsicHeight = drawable.intrinsicHeight
        val w: Int
        val h: Int
        when {
            wanted > 0 && wantedHeight > 0 -> { w = wanted; h = wantedHeight }
            wanted > 0 -> {
                w = wanted
                h = if (intrinsicWidth > 0 && intrinsicHeight > 0) wanted * intrinsicHeight / intrinsicWidth else wanted
            }
            else -> {
                h = wantedHeight
                w = if (intrinsicWidth > 0 && intrinsicHeight > 0) wantedHeight * intrinsicWidth / intrinsicHeight else wantedHeight
            }
        }
        drawable.setBounds(0, 0, w, h)
        return drawable
    }
}
