/*
 * Runs an optional callback when an animator ends; a null action does nothing.
 */
package com.peldavex.ai.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class AnimationEndListener(private val action: (() -> Unit)?) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        action?.invoke()
    }
}
