/*
 * Pops a view in by scaling it from startScale and fading it to full opacity, then calls action.
 */
package com.peldavex.ai.util

import android.view.View
import android.view.animation.Interpolator
import android.view.animation.OvershootInterpolator

//伸缩动画
fun View.animateIn(startScale: Float = 0f, duration: Long = 600, interpolator: Interpolator = OvershootInterpolator(2f), action: (() -> Unit)? = null) {
    // Cancelling first stops a running animation from overwriting the start values set below.
    animate().cancel()
    // 初始状态
    alpha = 0f
    scaleX = startScale
    scaleY = startScale
    visibility = View.VISIBLE
    // 动画到正常大小
    animate().scaleX(1f).scaleY(1f).alpha(1f).setDuration(duration).setInterpolator(interpolator).withEndAction {
        action?.invoke()
    }
}
