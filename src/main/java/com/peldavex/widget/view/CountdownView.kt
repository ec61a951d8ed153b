package com.peldavex.widget.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import kotlin.jvm.JvmOverloads

/**
 * The "send code" text of a login form. start() disables it and counts down once a second
 * ("60s", "59s" …); at zero the text it had before start() comes back and it takes taps again.
 */
class CountdownView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val handler = Handler(Looper.getMainLooper())

    private var recordText: CharSequence? = null
    private var remaining = 0
    private var running = false

    private val tick = object : Runnable {
        override fun run() {
            if (remaining <= 0) {
                stop()
                return
            }
            text = "${remaining}s"
            remaining--
            handler.postDelayed(this, 1000)
        }
    }

    /**
     * Starts counting down from 60 seconds. A call while counting starts over, keeping the text
     * from the first start.
     */
    fun start() {
        if (!running) recordText = text
        running = true
        handler.removeCallbacks(tick)
        remaining = TOTAL_SECONDS
        isEnabled = false
        tick.run()
    }

    private fun stop() {
        handler.removeCallbacks(tick)
        if (running) {
            running = false
            text = recordText
            isEnabled = true
        }
    }

    override fun onDetachedFromWindow() {
        // No ticks into a view that is gone.
        stop()
        super.onDetachedFromWindow()
    }

    private companion object {
        const val TOTAL_SECONDS = 60
    }
}
