package com.peldavex.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import kotlin.jvm.JvmOverloads

/**
 * A TextView that hides itself (GONE) while its text is empty and shows itself again when it
 * gets text, so a layout doesn't keep a blank gap for a missing title or message.
 */
class SmartTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        refreshVisibility()
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(text, type)
        refreshVisibility()
    }

    private fun refreshVisibility() {
        val wanted = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (visibility != wanted) visibility = wanted
    }
}
