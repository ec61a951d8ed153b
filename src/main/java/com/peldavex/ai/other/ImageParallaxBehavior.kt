/*
 * Zooms an image in as its sibling AppBarLayout scrolls: each change to the app bar's y scales the
 * child by 1 + 0.5 × |y| / maxHeight. For a match_parent-height image child, onMeasureChild sets
 * maxHeight to the parent's height. It measures the image at 1.5 times that height, keeping the
 * drawable's aspect ratio.
 */
package com.peldavex.ai.other

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.peldavex.ai.extendedfunction.dpToPx
import com.google.android.material.appbar.AppBarLayout
import com.tencent.bugly.crashreport.CrashReport
import kotlin.math.abs

class ImageParallaxBehavior(
    context: Context,
    attrs: AttributeSet,
) : CoordinatorLayout.Behavior<View>(context, attrs) {

    private var measuredHeight = 0
    private var measuredWidth = 0
    /**
     * Starts at 370 dp until onMeasureChild replaces it with the parent height.
     */
    private var maxHeight = dpToPx(370, context)

    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        return dependency is AppBarLayout
    }

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: View,
        dependency: View,
    ): Boolean {
        if (dependency is AppBarLayout) {
            try {
                if (maxHeight > 0) {
                    // With maxHeight 800 and the app bar moved up to y = -400, this gives 0.5, so
                    // the child is drawn at 1.25 times its size.
                    val abs = abs(dependency.y.toInt()).toFloat() / maxHeight
                    val scaleFactor = 1 + (0.5f * abs)
                    child.scaleX = scaleFactor
                    child.scaleY = scaleFactor
                }
            } catch (e: Exception) {
                // Errors while scaling go to the crash reporter instead of propagating.
                CrashReport.postCatchedException(e)
            }
            return true
        }
        return false
    }

    override fun onMeasureChild(
        parent: CoordinatorLayout,
        child: View,
        parentWidthMeasureSpec: Int,
        widthUsed: Int,
        parentHeightMeasureSpec: Int,
        heightUsed: Int,
    ): Boolean {
        // 获取子控件的布局参数
        if (child.layoutParams.height == -1) {
            val iv = child as? ImageView ?: return false
            maxHeight = View.MeasureSpec.getSize(parentHeightMeasureSpec)
            val height = ((maxHeight * 1.5f).toInt())
            // A 1000×500 drawable in a parent 800 px tall is measured at 1200 px high and 2400 px
            // wide.
            measuredWidth = (iv.drawable.intrinsicWidth.toFloat() / iv.drawable.intrinsicHeight * height).toInt()
            measuredHeight = height
            child.measure(
                View.MeasureSpec.makeMeasureSpec(measuredWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
            )
            return true
        }
        return super.onMeasureChild(
            parent,
            child,
            parentWidthMeasureSpec,
            widthUsed,
            parentHeightMeasureSpec,
            heightUsed
        )
    }

}
