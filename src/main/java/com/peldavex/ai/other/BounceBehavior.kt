/*
 * Gives an AppBarLayout a pull-to-zoom effect. A downward touch drag is consumed and used to scale
 * the ivImageBg image, up to maxScale, while the app bar's top is at or below the parent's top.
 * When the nested scroll stops, the image animates back to normal size, and the accumulated drag
 * resets once the animation ends. All other scrolls go to the default AppBarLayout behavior.
 */
package com.peldavex.ai.other

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import com.agtechltd.tofai.R
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs
import kotlin.math.min

class BounceBehavior(context: Context, attrs: AttributeSet) : AppBarLayout.Behavior(context, attrs) {

    private val maxScale = 1.2f
    private val minScale = 1.0f
    /**
     * Used both as the drag distance in pixels that reaches maxScale and as the spring-back
     * animation length in milliseconds.
     */
    private val duration = 300
    private var backgroundImage: ImageView? = null
    private var isBouncing = false
    private var totalScroll = 0

    override fun onStartNestedScroll(parent: CoordinatorLayout, child: AppBarLayout, directTargetChild: View, target: View, nestedScrollAxes: Int, type: Int): Boolean {
        // 允许垂直滚动
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL
    }



    override fun onNestedPreScroll(
        parent: CoordinatorLayout,
        child: AppBarLayout,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        // 检测滑动方向：dy>0是向上滑动，dy<0是向下滑动
        if (type == ViewCompat.TYPE_TOUCH && dy < 0) {
            // 向下滑动且顶部图片露出才拦截
            if (child.top >= 0) { // 图片完全展开或正在展开
                // 获取顶部图片控件
                if (backgroundImage == null) {
                    backgroundImage = parent.findViewById(R.id.ivImageBg)
                }

                // 计算放大比例
                totalScroll += dy
                // scale = min(1.2, 1 + |total| / 300 * 0.2): a 150 px pull gives 1.1, and 300 px
                // or more stays at 1.2.
                val scale = (abs(totalScroll).toFloat() / duration).let { min(maxScale, 1 + it * (maxScale - minScale)) }

                // 应用缩放
                backgroundImage?.scaleX = scale
                backgroundImage?.scaleY = scale

                // 标记拦截
                consumed[1] = dy
                isBouncing = true

                // 阻止事件向下传递
                parent.parent.requestDisallowInterceptTouchEvent(true)

                return
            }
        }

        // Upward drags, non-touch scrolls such as flings, and pulls while the app bar is scrolled
        // off reach the default behavior.
        super.onNestedPreScroll(parent, child, target, dx, dy, consumed, type)
    }

    override fun onStopNestedScroll(parent: CoordinatorLayout, child: AppBarLayout, target: View, type: Int) {
        if (isBouncing && backgroundImage != null) {
            // 恢复动画
            backgroundImage?.animate()?.scaleX(minScale)?.scaleY(minScale)
                ?.setDuration(duration.toLong())
                ?.setInterpolator(AccelerateDecelerateInterpolator())
                ?.withEndAction(::resetState)
                ?.start()
        }
        super.onStopNestedScroll(parent, child, target, type)
    }

    private fun resetState() {
        isBouncing = false
        totalScroll = 0
    }
}
