/*
 * Enlarges the image while it is pressed and restores it on release, setting the view's scale
 * rather than redrawing.
 */
package com.peldavex.widget.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.peldavex.widget.WidgetResources
import kotlin.jvm.JvmOverloads

class ScaleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Used when the scaleRatio attribute is absent; 1.2 grows the view by 20%.
     */
    private var scaleRatio = 1.2f

    init {
        val arr = context.obtainStyledAttributes(attrs, WidgetResources.Styleable.ScaleImageView)
        setScaleRatio(arr.getFloat(WidgetResources.Styleable.ScaleImageView_scaleRatio, scaleRatio))
        arr.recycle()
    }

    /**
     * Read on the next press change; the current scale is left as is.
     */
    fun setScaleRatio(ratio: Float) {
        scaleRatio = ratio
    }

    /**
     * Scales about the view's pivot, which is its centre unless changed.
     */
    override fun dispatchSetPressed(pressed: Boolean) {
        if (pressed) {
            scaleX = scaleRatio
            scaleY = scaleRatio
        } else {
            scaleX = 1f
            scaleY = 1f
        }
    }
}
