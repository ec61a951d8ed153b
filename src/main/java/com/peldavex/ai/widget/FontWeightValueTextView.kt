/*
 * Reads one integer attribute in the constructor and, if it is positive, replaces the typeface
 * with a weighted version of the current one, keeping its italic style.
 */
package com.peldavex.ai.widget

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.peldavex.ai.ResourceIds

/**
 * A TextView drawn at the font weight given by its fontWeightValue attribute (100 thin … 400
 * normal … 500 medium … 700 bold … 900 black). Since Android 9 the typeface is made at that
 * exact weight; before, 600 and more is bold and the rest normal.
 */
class FontWeightValueTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        val a = context.obtainStyledAttributes(attrs, ResourceIds.Styleable.FontWeightValueTextView)
        val weight = a.getInt(ResourceIds.Styleable.FontWeightValueTextView_fontWeightValue, 0)
        a.recycle()
        // 0 means the attribute is absent; other values are clamped to 1..1000, the range
        // Typeface.create accepts for a weight.
        if (weight > 0) applyWeight(weight.coerceIn(1, 1000))
    }

    private fun applyWeight(weight: Int) {
        val base = typeface ?: Typeface.DEFAULT
        typeface = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Typeface.create(base, weight, base.isItalic)
        } else {
            // Example: weight 650 on an italic base gives BOLD_ITALIC, while 500 gives NORMAL.
            val style = (if (weight >= 600) Typeface.BOLD else Typeface.NORMAL) or
                (if (base.isItalic) Typeface.ITALIC else Typeface.NORMAL)
            Typeface.create(base, style)
        }
    }
}
