package com.peldavex.widget.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.InputType
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import com.peldavex.widget.WidgetResources
import kotlin.jvm.JvmOverloads

/**
 * A password EditText with an eye icon at its end: a tap on it shows the password as plain text,
 * another tap hides it again. The cursor stays where it was.
 */
class PasswordEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private val hiddenIcon: Drawable? = ClearEditText.loadDrawable(context,
        WidgetResources.Drawable2.password_off_ic, android.R.drawable.ic_menu_view)
    private val shownIcon: Drawable? = ClearEditText.loadDrawable(context,
        WidgetResources.Drawable2.password_on_ic, android.R.drawable.ic_menu_view)

    private var passwordShown = false

    init {
        val size = (lineHeight * 0.9f).toInt().coerceAtLeast(1)
        for (d in listOfNotNull(hiddenIcon, shownIcon)) {
            val w = if (d.intrinsicWidth > 0) minOf(d.intrinsicWidth, size) else size
            val h = if (d.intrinsicHeight > 0) minOf(d.intrinsicHeight, size) else size
            d.setBounds(0, 0, w, h)
        }
        // A layout that already asks for a password keyboard keeps it.
        val variation = inputType and InputType.TYPE_MASK_VARIATION
        val isTextPassword = (inputType and InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_TEXT &&
            (variation == InputType.TYPE_TEXT_VARIATION_PASSWORD ||
                variation == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD ||
                variation == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
        val isNumberPassword = (inputType and InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_NUMBER &&
            variation == InputType.TYPE_NUMBER_VARIATION_PASSWORD
        if (!isTextPassword && !isNumberPassword) {
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        applyState()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val icon = compoundDrawablesRelative[2]
        if (icon != null && (icon === hiddenIcon || icon === shownIcon)) {
            val iconArea = icon.bounds.width() + compoundDrawablePadding + paddingEnd
            val onIcon = if (layoutDirection == LAYOUT_DIRECTION_RTL) event.x <= iconArea
                else event.x >= width - iconArea
            if (onIcon) {
                if (event.actionMasked == MotionEvent.ACTION_UP) {
                    passwordShown = !passwordShown
                    applyState()
                }
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    private fun applyState() {
        val selection = selectionEnd
        transformationMethod = if (passwordShown) HideReturnsTransformationMethod.getInstance()
            else PasswordTransformationMethod.getInstance()
        val current = compoundDrawablesRelative
        setCompoundDrawablesRelative(current[0], current[1],
            if (passwordShown) shownIcon else hiddenIcon, current[3])
        if (selection >= 0 && selection <= (text?.length ?: 0)) setSelection(selection)
    }
}
