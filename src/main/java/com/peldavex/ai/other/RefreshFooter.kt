package com.peldavex.ai.other

import android.content.Context
import android.widget.ProgressBar
import android.widget.RelativeLayout
import com.agtechltd.tofai.R
import com.scwang.smart.refresh.layout.simple.SimpleComponent

/**
 * Footer of the app's SmartRefresh containers (FullImageDialog): a spinning progress circle shown
 * while more is loading.
 */
class RefreshFooter(context: Context) : SimpleComponent(context, null, 0),
    com.scwang.smart.refresh.layout.api.RefreshFooter {

    init {
        val size = context.resources.getDimensionPixelSize(R.dimen.dp_24)
        val padding = context.resources.getDimensionPixelSize(R.dimen.dp_10)
        setPadding(padding, padding, padding, padding)
        addView(ProgressBar(context), RelativeLayout.LayoutParams(size, size).apply { addRule(CENTER_IN_PARENT) })
    }
}
