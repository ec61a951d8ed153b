/*
 * Builds a settings row in code. A horizontal LinearLayout holding two TextViews fills the frame,
 * and a divider view lies over its bottom edge. init creates the views with fixed defaults and
 * then overrides them from the SettingBar attributes. The right icon's size and tint are kept in
 * fields, so setRightDrawable can treat later icons like the first. Every icon goes through
 * prepare, which mutates, tints and sizes it before it is set as a compound drawable.
 */
package com.peldavex.widget.layout

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.graphics.drawable.DrawableCompat
import com.peldavex.widget.WidgetResources
import kotlin.jvm.JvmOverloads

/**
 * One row of a settings list: a text with an optional icon on the left, a text with an optional
 * icon (usually an arrow) on the right, and a divider line along the bottom edge.
 */
class SettingBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The row's content; the divider is a sibling of this layout in the frame, not inside it.
     */
    private val mainLayout = LinearLayout(context)
    private val leftView = TextView(context)
    private val rightView = TextView(context)
    private val lineView = View(context)

    /**
     * 0 means the drawable's own size, and a null tint means no tint. Both must stay declared
     * above init: Kotlin runs initializers and init blocks in order, so an initializer below init
     * would reset what init read.
     */
    private var rightDrawableSize = 0
    private var rightDrawableTint: ColorStateList? = null

    init {
        mainLayout.orientation = LinearLayout.HORIZONTAL
        mainLayout.gravity = Gravity.CENTER_VERTICAL
        // Example: 15 dp at density 2.0 gives 30 px.
        val horizontal = dp(15f)
        val vertical = dp(12f)
        mainLayout.setPadding(horizontal, vertical, horizontal, vertical)

        leftView.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        leftView.maxLines = 1
        leftView.ellipsize = TextUtils.TruncateAt.END
        leftView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        leftView.setTextColor(Color.parseColor("#333333"))
        leftView.setHintTextColor(Color.parseColor("#999999"))
        // The left text takes the space the right text leaves over.
        mainLayout.addView(leftView, LinearLayout.LayoutParams(
            0, LayoutParams.WRAP_CONTENT, 1f))

        rightView.gravity = Gravity.END or Gravity.CENTER_VERTICAL
        rightView.maxLines = 1
        rightView.ellipsize = TextUtils.TruncateAt.END
        rightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        rightView.setTextColor(Color.parseColor("#999999"))
        rightView.setHintTextColor(Color.parseColor("#999999"))
        val rightParams = LinearLayout.LayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        rightParams.marginStart = dp(10f)
        mainLayout.addView(rightView, rightParams)

        addView(mainLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
            Gravity.CENTER_VERTICAL))

        // defStyleAttr lets a theme attribute supply defaults, which attributes in the layout
        // still override.
        val a = context.obtainStyledAttributes(attrs, WidgetResources.Styleable.SettingBar,
            defStyleAttr, 0)

        // getString gives null for an attribute that is not set, which leaves that text or hint
        // empty.
        leftView.text = a.getString(WidgetResources.Styleable.SettingBar_bar_leftText)
        leftView.hint = a.getString(WidgetResources.Styleable.SettingBar_bar_leftTextHint)
        rightView.text = a.getString(WidgetResources.Styleable.SettingBar_bar_rightText)
        rightView.hint = a.getString(WidgetResources.Styleable.SettingBar_bar_rightTextHint)

        // Plain colors and selectors both come back as a ColorStateList; without the attribute,
        // the defaults set above stay.
        if (a.hasValue(WidgetResources.Styleable.SettingBar_bar_leftTextColor)) {
            a.getColorStateList(WidgetResources.Styleable.SettingBar_bar_leftTextColor)
                ?.let { leftView.setTextColor(it) }
        }
        if (a.hasValue(WidgetResources.Styleable.SettingBar_bar_rightTextColor)) {
            a.getColorStateList(WidgetResources.Styleable.SettingBar_bar_rightTextColor)
                ?.let { rightView.setTextColor(it) }
        }
        // Read as pixels and applied with COMPLEX_UNIT_PX, so an sp value from XML is converted
        // once here and not scaled again.
        if (a.hasValue(WidgetResources.Styleable.SettingBar_bar_leftTextSize)) {
            leftView.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimensionPixelSize(
                WidgetResources.Styleable.SettingBar_bar_leftTextSize, 0).toFloat())
        }
        if (a.hasValue(WidgetResources.Styleable.SettingBar_bar_rightTextSize)) {
            rightView.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimensionPixelSize(
                WidgetResources.Styleable.SettingBar_bar_rightTextSize, 0).toFloat())
        }

        // Left icon: size, tint and padding apply to the drawable read here.
        val leftDrawableSize = a.getDimensionPixelSize(
            WidgetResources.Styleable.SettingBar_bar_leftDrawableSize, 0)
        val leftDrawableTint = if (a.hasValue(WidgetResources.Styleable.SettingBar_bar_leftDrawableTint))
            a.getColorStateList(WidgetResources.Styleable.SettingBar_bar_leftDrawableTint) else null
        // The gap between the icon and the text defaults to 10 dp.
        leftView.compoundDrawablePadding = a.getDimensionPixelSize(
            WidgetResources.Styleable.SettingBar_bar_leftDrawablePadding, dp(10f))
        val leftDrawable = a.getDrawable(WidgetResources.Styleable.SettingBar_bar_leftDrawable)
        // Relative placement puts the icon at the start edge, which is the right side in RTL
        // layouts.
        leftView.setCompoundDrawablesRelative(
            prepare(leftDrawable, leftDrawableSize, leftDrawableTint), null, null, null)

        // Right icon: the size and tint are kept, so setRightDrawable treats a later icon the same.
        rightDrawableSize = a.getDimensionPixelSize(
            WidgetResources.Styleable.SettingBar_bar_rightDrawableSize, 0)
        rightDrawableTint = if (a.hasValue(WidgetResources.Styleable.SettingBar_bar_rightDrawableTint))
            a.getColorStateList(WidgetResources.Styleable.SettingBar_bar_rightDrawableTint) else null
        rightView.compoundDrawablePadding = a.getDimensionPixelSize(
            WidgetResources.Styleable.SettingBar_bar_rightDrawablePadding, dp(10f))
        // Runs after rightDrawableSize and rightDrawableTint are set, so the first icon gets them
        // too.
        setRightDrawable(a.getDrawable(WidgetResources.Styleable.SettingBar_bar_rightDrawable))

        // Divider: a thin line at the bottom, inset by lineMargin on both sides.
        val lineDrawable = a.getDrawable(WidgetResources.Styleable.SettingBar_bar_lineDrawable)
            ?: ColorDrawable(Color.parseColor("#ECECEC"))
        lineView.background = lineDrawable
        val lineVisible = a.getBoolean(WidgetResources.Styleable.SettingBar_bar_lineVisible, true)
        // The line is 1 px thick by default, not 1 dp.
        val lineSize = a.getDimensionPixelSize(WidgetResources.Styleable.SettingBar_bar_lineSize, 1)
        val lineMargin = a.getDimensionPixelSize(WidgetResources.Styleable.SettingBar_bar_lineMargin, 0)
        // Every attribute is read before recycle, because the TypedArray can't be used after it.
        a.recycle()

        // Gravity.BOTTOM puts the line over the bottom edge of mainLayout, and since it is added
        // last, it draws above mainLayout.
        val lineParams = LayoutParams(LayoutParams.MATCH_PARENT, lineSize, Gravity.BOTTOM)
        lineParams.leftMargin = lineMargin
        lineParams.rightMargin = lineMargin
        lineView.visibility = if (lineVisible) View.VISIBLE else View.GONE
        addView(lineView, lineParams)
    }

    /**
     * Sets the text at the right end of the row. Null clears it.
     */
    fun setRightText(text: CharSequence?): SettingBar {
        rightView.text = text
        return this
    }

    fun setRightTextResource(@StringRes id: Int): SettingBar {
        // Returns this, like the other setters, so calls can be chained.
        return setRightText(resources.getString(id))
    }

    /**
     * Sets the icon after the right text, at the size and tint the layout gave; null removes it.
     */
    fun setRightDrawable(drawable: Drawable?): SettingBar {
        // Clears the start, top and bottom drawables, so only the end icon remains.
        rightView.setCompoundDrawablesRelative(null, null,
            prepare(drawable, rightDrawableSize, rightDrawableTint), null)
        return this
    }

    /**
     * Returns null for null, so callers can pass an unset attribute straight through.
     */
    private fun prepare(drawable: Drawable?, size: Int, tint: ColorStateList?): Drawable? {
        if (drawable == null) return null
        // mutate keeps the tint from reaching other users of the same drawable resource.
        var result = drawable.mutate()
        if (tint != null) {
            // The drawable returned by wrap is the one to tint and set, so result is replaced with
            // it.
            result = DrawableCompat.wrap(result)
            DrawableCompat.setTintList(result, tint)
        }
        if (size > 0) {
            // A set size forces a square: a 24 x 16 icon with size 48 is drawn at 48 x 48.
            result.setBounds(0, 0, size, size)
        } else {
            // setCompoundDrawablesRelative uses the bounds as they are, so they must be set. A
            // drawable with no intrinsic size reports -1, which is raised to 0 here, so it ends up
            // 0 x 0 and is not seen.
            result.setBounds(0, 0, result.intrinsicWidth.coerceAtLeast(0),
                result.intrinsicHeight.coerceAtLeast(0))
        }
        return result
    }

    /**
     * toInt truncates: 15 dp at density 1.5 is 22.5, which gives 22 px.
     */
    private fun dp(value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()
}
