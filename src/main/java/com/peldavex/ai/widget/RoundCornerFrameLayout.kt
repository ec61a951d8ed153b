/*
 * Rounds the corners of a frame layout by clipping it to its outline. The radius is read from the
 * first styleable attribute, defaults to 0, and can be replaced at runtime through
 * setCornerRadius. The outline provider reads the current radius whenever it runs, and the setter
 * invalidates the outline so the provider runs again.
 */
package com.peldavex.ai.widget

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import com.peldavex.ai.ResourceIds

class RoundCornerFrameLayout : FrameLayout {

    private var cornerRadius = 0

    constructor(context: Context) : super(context) {
        initAttributes(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(context, attrs)
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, ResourceIds.Styleable.RoundCornerFrameLayout)
            cornerRadius = typedArray.getDimensionPixelOffset(0, 0)
            typedArray.recycle()
        }

        // Clipping to the outline also cuts the children and the background at the rounded
        // corners, not just the outline shadow.
        clipToOutline = true
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // The radius is read at call time rather than captured, so a later setCornerRadius
                // is picked up once the outline is invalidated.
                outline.setRoundRect(0, 0, view.width, view.height, cornerRadius.toFloat())
            }
        }
    }

    /**
     * 设置圆角的大小
     *
     * @param radius 圆角的大小
     */
    fun setCornerRadius(radius: Int) {
        this.cornerRadius = radius
        invalidateOutline()
    }

}
