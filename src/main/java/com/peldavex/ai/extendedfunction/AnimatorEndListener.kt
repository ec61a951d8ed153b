/*
 * Wraps an optional no-argument callback as an Animator listener that runs it on animation end.
 */
package com.peldavex.ai.extendedfunction

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class AnimatorEndListener(private val action: (() -> Unit)?) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        action?.invoke()
    }
}
