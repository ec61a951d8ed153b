/*
 * Toggles a flag on a repeating 500 ms post to the attached TextView and invalidates the view each
 * time. Being an UpdateAppearance span, its updateDrawState then paints the covered character
 * transparent during the hidden phase.
 */
package com.peldavex.ai.widget

import android.graphics.Color
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import android.widget.TextView

/**
 * A blinking cursor for the character it covers: every 500 ms the character turns invisible or
 * visible again. attach() starts the blinking on a TextView; the span posts itself there, so
 * view.removeCallbacks(span) stops it.
 */
class CursorSpan : CharacterStyle(), UpdateAppearance, Runnable {

    private var visible = true
    private var view: TextView? = null

    fun attach(view: TextView) {
        // Re-attaching cancels the pending tick on the old view, so one span never blinks on two
        // timers.
        this.view?.removeCallbacks(this)
        this.view = view
        visible = true
        view.postDelayed(this, BLINK_INTERVAL)
    }

    override fun run() {
        val target = view ?: return
        visible = !visible
        target.invalidate()
        target.postDelayed(this, BLINK_INTERVAL)
    }

    override fun updateDrawState(tp: TextPaint) {
        if (!visible) tp.color = Color.TRANSPARENT
    }

    private companion object {
        const val BLINK_INTERVAL = 500L
    }
}
