/*
 * Overrides only measurement, which skips VideoView's aspect-ratio sizing.
 */
package com.peldavex.ai.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.VideoView

/**
 * A VideoView that fills the room its parent gives it instead of keeping the video's aspect
 * ratio inside it, as a background video or a full-screen player should.
 */
class FullScreenVideoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : VideoView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // getDefaultSize with 0 takes the spec's size for EXACTLY and AT_MOST, and 0 when the spec
        // is unspecified.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec))
    }
}
