/*
 * Clips a blur view to a rounded rectangle through the view outline. The radius comes from the
 * first styleable attribute and defaults to 0, which gives square corners. The outline provider
 * reads the field each time the outline is requested, so changing the radius only needs a store
 * followed by an outline invalidation.
 */
package com.peldavex.ai.widget

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import com.peldavex.ai.ResourceIds
import eightbitlab.com.blurview.BlurView

class RoundCornerBlurView : BlurView {
  private var cornerRadius = 0

  constructor(context: Context) : super(context) {
    initAttributes(context, null)
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    initAttributes(context, attrs)
  }

  private fun initAttributes(context: Context, attrs: AttributeSet?) {
    if (attrs != null) {
      val typedArray = context.obtainStyledAttributes(attrs, ResourceIds.Styleable.RoundCornerBlurView)
      cornerRadius =
        typedArray.getDimensionPixelOffset(
          0,
          0
        )
      typedArray.recycle()
    }

    setClipToOutline(true)
    outlineProvider = object : ViewOutlineProvider() {
      override fun getOutline(view: View, outline: Outline) {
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
    // The platform caches the outline, so without this the old radius stays until something else,
    // such as a size change, rebuilds it.
    invalidateOutline()
  }
}
