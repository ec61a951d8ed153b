package com.peldavex.widget.view

import android.content.Context
import android.text.InputFilter
import android.text.Spanned
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.peldavex.widget.WidgetResources
import java.util.regex.Pattern
import java.util.regex.PatternSyntaxException
import kotlin.jvm.JvmOverloads

/**
 * An EditText that only takes input which keeps the whole text matching a regular expression.
 * The expression comes from the inputRegex attribute, from one of the regexType presets, or from
 * setInputRegex. Deleting is always allowed; pasted text keeps the characters that fit.
 *
 * regexType values: 1 mobile, 2 chinese, 3 english, 4 count, 5 name, 6 nonnull, 7 number,
 * 8 decimal, 9 idCard, 10 noChinese.
 */
class RegexEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var pattern: Pattern? = null

    private val regexFilter = InputFilter { source, start, end, dest, dstart, dend ->
        filter(source, start, end, dest, dstart, dend)
    }

    init {
        val a = context.obtainStyledAttributes(attrs, WidgetResources.Styleable.RegexEditText)
        val regex = a.getString(WidgetResources.Styleable.RegexEditText_inputRegex)
        val type = a.getInt(WidgetResources.Styleable.RegexEditText_regexType, 0)
        a.recycle()
        setInputRegex(if (regex.isNullOrEmpty()) presetFor(type) else regex)
    }

    /**
     * Sets the expression the text has to keep matching. Null or empty lifts the limit. An
     * expression that doesn't compile lifts it too.
     */
    fun setInputRegex(regex: String?) {
        pattern = if (regex.isNullOrEmpty()) null else try {
            Pattern.compile(regex)
        } catch (e: PatternSyntaxException) {
            null
        }
        installFilter()
    }

    override fun setFilters(filters: Array<out InputFilter>) {
        // Called from TextView's constructor, before regexFilter exists.
        @Suppress("SENSELESS_COMPARISON")
        if (regexFilter == null || pattern == null) {
            super.setFilters(filters)
            return
        }
        // Filters set later (a maximum length, say) keep the expression filter after them.
        super.setFilters(filters.filter { it !== regexFilter }.toTypedArray() + regexFilter)
    }

    private fun installFilter() {
        val others = filters.filter { it !== regexFilter }.toTypedArray()
        if (pattern == null) super.setFilters(others) else super.setFilters(others + regexFilter)
    }

    private fun filter(
        source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int
    ): CharSequence? {
        val p = pattern ?: return null
        // Removing text is always fine.
        if (start == end) return null
        val before = dest.subSequence(0, dstart).toString()
        val after = dest.subSequence(dend, dest.length).toString()
        val inserted = source.subSequence(start, end).toString()
        if (p.matcher(before + inserted + after).matches()) return null
        // Keep the characters that fit, in order.
        val kept = StringBuilder()
        for (c in inserted) {
            if (p.matcher(before + kept + c + after).matches()) kept.append(c)
        }
        return kept.toString()
    }

    private companion object {
        fun presetFor(type: Int): String? = when (type) {
            // a mobile number: starts with 1, 11 digits
            1 -> "1\\d{0,10}"
            // Chinese characters only
            2 -> "[\\u4e00-\\u9fa5]*"
            // Latin letters only
            3 -> "[a-zA-Z]*"
            // a positive whole number without leading zeros
            4 -> "[1-9]\\d*"
            // a name: letters, digits, underscore and Chinese characters
            5 -> "[a-zA-Z0-9_\\u4e00-\\u9fa5]*"
            // no white space
            6 -> "\\S*"
            // digits only
            7 -> "\\d*"
            // a decimal number with at most two decimals
            8 -> "\\d*(\\.\\d{0,2})?"
            // an identity card number: 17 digits and a digit or X
            9 -> "\\d{0,17}[\\dxX]?"
            // anything but Chinese characters
            10 -> "[^\\u4e00-\\u9fa5]*"
            else -> null
        }
    }
}
