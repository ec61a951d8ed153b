package com.peldavex.ai.other

import android.content.Context
import android.content.res.ColorStateList
import android.widget.ProgressBar
import android.widget.RelativeLayout
import com.agtechltd.tofai.R
import com.scwang.smart.refresh.layout.simple.SimpleComponent

/**
 * Header of the app's SmartRefresh containers (FullImageDialog): a spinning progress circle,
 * tinted with [setPrimaryColor].
 */
class RefreshHeader(context: Context) : SimpleComponent(context, null, 0),
    com.scwang.smart.refresh.layout.api.RefreshHeader {

    private val progressView = ProgressBar(context)

    init {
        val size = context.resources.getDimensionPixelSize(R.dimen.dp_24)
        val padding = context.resources.getDimensionPixelSize(R.dimen.dp_10)
        setPadding(padding, padding, padding, padding)
        addView(progressView, RelativeLayout.LayoutParams(size, size).apply { addRule(CENTER_IN_PARENT) })
    }

    fun setPrimaryColor(color: Int): RefreshHeader {
        progressView.indeterminateTintList = ColorStateList.valueOf(color)
        return this
    }
}
