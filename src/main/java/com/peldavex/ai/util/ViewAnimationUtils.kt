/*
 * Animates views over 300 ms. collapse and expand drive a ValueAnimator whose integer values are
 * written into the layout height, and rotate applies a RotateAnimation about the view's centre.
 */
package com.peldavex.ai.util

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation

object ViewAnimationUtils {
    fun collapseHeightUpdate(view: View, animation: ValueAnimator) {
        val layoutParams = view.layoutParams
        // The cast holds because both animators are built with ofInt.
        layoutParams.height = animation.animatedValue as Int
        view.requestLayout()
    }

    fun expandHeightUpdate(view: View, animation: ValueAnimator) {
        val layoutParams = view.layoutParams
        layoutParams.height = animation.animatedValue as Int
        view.requestLayout()
    }

    fun collapse(view: View) {
        val initialHeight = view.height
        // Collapsing ends at height 0 but leaves the view's visibility as it was.
        val animator = ValueAnimator.ofInt(initialHeight, 0)
        animator.setDuration(300)
        animator.addUpdateListener { collapseHeightUpdate(view, it) }
        animator.start()
    }

    fun expand(view: View) {
        view.visibility = View.VISIBLE
        val initialHeight = view.height

        // 测量最终高度
        view.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val targetHeight = view.measuredHeight

        val animator = ValueAnimator.ofInt(initialHeight, targetHeight)
        animator.setDuration(300)
        animator.addUpdateListener { expandHeightUpdate(view, it) }
        animator.start()
    }

    fun rotate(view: View?, start: Float, end: Float) {
        view?.let {
            val rotateAnimation: Animation = RotateAnimation(
                start, end,
                (view.width / 2).toFloat(), (view.height / 2).toFloat()
            )
            rotateAnimation.fillAfter = true  // 动画结束后保持最终状态
            rotateAnimation.duration = 300L   // 动画持续时间
            view.startAnimation(rotateAnimation)
        }
    }
}
