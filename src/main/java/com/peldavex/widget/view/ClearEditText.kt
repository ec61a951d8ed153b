/*
 * Shows the clear icon as the end compound drawable and handles touches on it separately.
 * updateClearIcon runs on every text change and focus change, and sets or removes the icon.
 * onTouchEvent checks whether a touch lands in the icon's strip at the end edge and empties the
 * field on release. The drawable is loaded and sized once, when the view is built.
 */
package com.peldavex.widget.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.peldavex.widget.WidgetResources
import kotlin.jvm.JvmOverloads

/**
 * An EditText with a clear icon at its end. The icon shows while the field has focus and text;
 * a tap on it empties the field.
 */
class ClearEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * Null only if neither drawable loads, and then no icon ever shows.
     */
    private val clearDrawable: Drawable? = loadDrawable(context,
        WidgetResources.Drawable2.input_delete_ic, android.R.drawable.ic_menu_close_clear_cancel)

    init {
        clearDrawable?.let { d ->
            // At most the height of one line of text.
            val size = (lineHeight * 0.9f).toInt().coerceAtLeast(1)
            val w = if (d.intrinsicWidth > 0) minOf(d.intrinsicWidth, size) else size
            val h = if (d.intrinsicHeight > 0) minOf(d.intrinsicHeight, size) else size
            d.setBounds(0, 0, w, h)
        }
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateClearIcon()
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        // Sets the starting state from the current focus and text.
        updateClearIcon()
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        updateClearIcon()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val icon = clearDrawable
        if (icon != null && isIconShown() && isOnEndIcon(event.x, icon)) {
            // The whole touch belongs to the icon; the cursor is not moved under it.
            if (event.actionMasked == MotionEvent.ACTION_UP) {
                // setText triggers onTextChanged, which hides the icon again.
                setText("")
            }
            // Down and move events on the icon are consumed too, so the release that clears the
            // text still arrives here.
            return true
        }
        return super.onTouchEvent(event)
    }

    /**
     * Compares the end drawable by identity, so the icon counts as shown only while
     * updateClearIcon has set it.
     */
    private fun isIconShown(): Boolean = compoundDrawablesRelative[2] === clearDrawable

    private fun isOnEndIcon(x: Float, icon: Drawable): Boolean {
        // Example: width 600, icon 45, drawable padding 8 and end padding 20 give a strip of 73,
        // so x of 527 or more hits the icon. In RTL the end is the left side, so x up to 73 hits.
        val iconArea = icon.bounds.width() + compoundDrawablePadding + paddingEnd
        return if (layoutDirection == LAYOUT_DIRECTION_RTL) x <= iconArea else x >= width - iconArea
    }

    private fun updateClearIcon() {
        val icon = clearDrawable ?: return
        val show = isFocused && !text.isNullOrEmpty()
        // The start, top and bottom drawables are kept. The update is skipped when the end
        // drawable is already right, so typing does not set the drawables again on every
        // keystroke.
        val current = compoundDrawablesRelative
        val wanted = if (show) icon else null
        if (current[2] !== wanted) {
            setCompoundDrawablesRelative(current[0], current[1], wanted, current[3])
        }
    }

    internal companion object {
        /**
         * The widget's own icon, or the platform one while the app's resources lack it.
         */
        fun loadDrawable(context: Context, id: Int, fallback: Int): Drawable? {
            // The fallback is loaded only when the first id is not found. mutate gives the result
            // its own state, not shared with other users of the resource.
            return try {
                ContextCompat.getDrawable(context, id)
            } catch (e: Resources.NotFoundException) {
                ContextCompat.getDrawable(context, fallback)
            }?.mutate()
        }
    }
}
