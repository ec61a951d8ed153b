/*
 * Extension functions that show, hide, rotate and scale views with animation, plus a click
 * listener that drops repeat clicks. They use four mechanisms. ViewPropertyAnimator handles
 * rotation and scale. ValueAnimator drives layoutParams.height for collapse and expand. Slides use
 * view animations loaded from anim resources. Fades step alpha in a coroutine on the main
 * dispatcher. Hide functions leave the view GONE, and showWithExpandHeight measures the view
 * itself, so it can reopen a view that hideWithCollapseHeight left at height 0.
 */
package com.peldavex.ai.extendedfunction

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import android.view.animation.OvershootInterpolator

import com.agtechltd.tofai.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun View.toggleRotation(to: Float = 180.0f) {
    // Only an exact 0 rotation counts as closed: at 180 or partway at 90 the view turns back to 0.
    val angle = if (this.rotation == 0f) to else 0f
    this.animate()
        .rotation(angle)
        .setDuration(300)
        .start()
}

fun View.fadeInAndVisible(duration: Long = 100) {
    val view = this
    CoroutineScope(Dispatchers.Main).launch {
        view.visibility = View.VISIBLE
        // Integer division: 100 ms gives 3 ms per step, so about 90 ms. Below 30 it gives 0, and
        // delay(0) does not wait, so alpha jumps at once.
        val durationTime = duration / 30
        val diffAlpha = 1.0f / 30
        for (i in 1..(30)) {
            view.alpha = i * diffAlpha
            delay(durationTime)
        }
        view.alpha = 1f
    }
}

fun View.fadeOutAndGone(duration: Long = 100) {
    val view = this
    CoroutineScope(Dispatchers.Main).launch {
        val durationTime = duration / 30
        // The step is taken from the current alpha, so a half-faded view at 0.5 drops 0.5/30 per
        // step and reaches about 0.
        val diffAlpha: Float = view.alpha / 30
        for (i in 1..(30)) {
            view.alpha -= diffAlpha
            delay(durationTime)
        }
        view.visibility = View.GONE
        // Alpha is reset only once the view is GONE, so the next show starts from full opacity.
        view.alpha = 1f
    }
}


fun View.hideWithCollapseHeight(duration: Long = 600) {
    val view = this
    // Runs from the current laid-out height down to 0, for example 240 to 0 over 600 ms.
    val animator = ValueAnimator.ofInt(view.height, 0)
    animator.addUpdateListener { updateCollapseHeight(view, it) }
    animator.duration = duration
    animator.start()
}

private fun updateCollapseHeight(view: View, it: ValueAnimator) {
    val height = it.animatedValue
    // ofInt produces Int values, so the cast holds; the height stays at 0 after the animation.
    view.layoutParams.height = height as Int
    if (height == 0) {
        view.visibility = View.GONE
    }
    view.requestLayout()
}

fun View.rotate(rotation: Float = 180f, duration: Long = 300) {
    this.animate()
        .rotation(rotation)
        .setDuration(duration)
        .start()
}


/**
 * lastClickTime lives in this closure, one per call, and starts at 0, so the first click always
 * passes.
 */
fun View.setOnSafeClickListener(duration: Long = 500, action: (View) -> Unit) {
    var lastClickTime = 0L
    this.setOnClickListener {
        // With 500 ms, clicks at t and t+300 give one action, and t+500 gives another. The time is
        // stored after the action runs.
        if (System.currentTimeMillis() - lastClickTime >= duration) {
            action.invoke(it)
            lastClickTime = System.currentTimeMillis()
        }
    }
}

fun View.animateScaleIn(
    firstScale: Float = 0f,
    duration: Long = 600,
    interpolator: Interpolator = OvershootInterpolator(2f),
    action: (() -> Unit)? = null
) {
    // Cancelling first stops a running scale-in, and its end action does not run.
    this.animate().cancel()
    this.scaleX = firstScale
    this.scaleY = firstScale
    this.alpha = 0f
    this.visibility = View.VISIBLE
    this.animate().scaleX(1f)
        .scaleY(1f)
        .alpha(1f)
        .setDuration(duration).setInterpolator(interpolator)
        .withEndAction {
            action?.invoke()
        }
}

fun View.showWithExpandHeight(duration: Long = 600) {
    val view = this
    // 先测量视图的高度
    val parentView = view.parent as? View
    val parentWidth = if (parentView != null) parentView.width - parentView.paddingLeft - parentView.paddingRight else 0
    // An exact width from the parent's inner width lets wrapping content measure at its final
    // size. Before the parent is laid out its width is 0, so the width is left unspecified.
    val widthSpec = if (parentWidth > 0) {
        View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.EXACTLY)
    } else {
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    }
    view.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
    val targetHeight = view.measuredHeight

    // 设置视图初始高度
    view.layoutParams.height = 0
    view.visibility = View.VISIBLE

    // 创建动画
    val animator = ValueAnimator.ofInt(0, targetHeight)
    animator.addUpdateListener { updateExpandHeight(view, it) }
    animator.duration = duration
    animator.start()
}

private fun updateExpandHeight(view: View, it: ValueAnimator) {
    val height = it.animatedValue as Int
    view.layoutParams.height = height
    view.requestLayout()
}

fun View?.showWithSlideDown(duration: Long = 300, completeAction: (() -> Unit)? = null) {
    if (this == null) return
    when {
        // An already visible view returns at once, without animating or calling completeAction.
        this.visibility == View.VISIBLE -> return
        else -> {
            // Set before starting so the view is drawn while it slides.
            this.visibility = View.VISIBLE
        }
    }
    val slideDownAnim = AnimationUtils.loadAnimation(
        this.context,
        R.anim.slide_down
    )
    slideDownAnim.duration = duration
    slideDownAnim.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {

        }

        override fun onAnimationRepeat(animation: Animation?) {
        }

        override fun onAnimationEnd(animation: Animation?) {
            completeAction?.invoke()
        }
    })
    this.startAnimation(slideDownAnim)
}

fun View?.hideWithSlideUp(duration: Long = 300, completeAction: (() -> Unit)? = null) {
    if (this == null) return
    when {
        // Only GONE skips the animation; an INVISIBLE view still animates. When it returns,
        // completeAction is not called.
        this.visibility == View.GONE -> return
        else -> {}
    }
    val slideDownAnim = AnimationUtils.loadAnimation(
        this.context,
        R.anim.slide_up
    )
    slideDownAnim.duration = duration
    slideDownAnim.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {

        }

        override fun onAnimationRepeat(animation: Animation?) {
        }

        override fun onAnimationEnd(animation: Animation?) {
            // Hiding waits for the end so the view stays visible while it slides up.
            this@hideWithSlideUp.visibility = View.GONE
            completeAction?.invoke()
        }
    })
    this.startAnimation(slideDownAnim)
}
