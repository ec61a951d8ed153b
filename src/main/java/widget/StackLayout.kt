/*
 * Stacks children on top of one another, each placed at the top-left padding corner and offset by
 * its own margins. onMeasure sizes the group to the largest child plus margins, adds padding,
 * applies the suggested minimum and resolves the result against the parent's specs with the
 * children's combined measure states. The layout-params overrides make every child carry
 * MarginLayoutParams, which both passes cast to.
 */
package widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

/**
 * Lay all the view above
 */
open class StackLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ViewGroup(context, attrs, defStyleAttr, defStyleRes) {

    override fun shouldDelayChildPressedState() = false

    /**
     * Rejecting other types makes the framework convert them through generateLayoutParams(p), so
     * the casts below hold.
     */
    override fun checkLayoutParams(p: LayoutParams?): Boolean {
        return p is MarginLayoutParams
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var maxWidth = 0
        var maxHeight = 0
        val count = childCount

        var measureStateMir = 0
        for (i in 0 until count) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) {
                continue
            }
            // Measure child view
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)

            val layoutParams = child.layoutParams as MarginLayoutParams
            // Example: a child 100 wide with margins 10 and 0 beside one 80 wide gives 110, and
            // padding of 8 per side makes it 126 before the minimum is applied.
            maxWidth = Math.max(maxWidth, child.measuredWidth + layoutParams.leftMargin + layoutParams.rightMargin)
            maxHeight = Math.max(maxHeight, child.measuredHeight + layoutParams.topMargin + layoutParams.bottomMargin)
            measureStateMir = View.combineMeasuredStates(measureStateMir, child.measuredState)
        }

        maxWidth += paddingLeft + paddingRight
        maxHeight += paddingTop + paddingBottom
        // Adjust if we don't fit the minimum size
        maxWidth = Math.max(maxWidth, suggestedMinimumWidth)
        maxHeight = Math.max(maxHeight, suggestedMinimumHeight)

        // The height state is shifted into the height bits so resolveSizeAndState reports a
        // too-small height separately from width.
        setMeasuredDimension(
            View.resolveSizeAndState(maxWidth, widthMeasureSpec, measureStateMir),
            View.resolveSizeAndState(maxHeight, heightMeasureSpec, measureStateMir shl View.MEASURED_HEIGHT_STATE_SHIFT)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val childCount = childCount
        for (i in 0 until childCount) {
            val child = getChildAt(i)

            val lp = child.layoutParams as MarginLayoutParams
            val left = lp.leftMargin + paddingLeft
            val top = lp.topMargin + paddingTop
            // Children keep their measured size and are not fitted to r and b.
            child.layout(left, top, left + child.measuredWidth,
                top + child.measuredHeight)
        }
    }

    override fun generateDefaultLayoutParams(): LayoutParams? {
        // Children added without params fill the parent in both directions.
        return MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams? {
        return MarginLayoutParams(context, attrs)
    }

    override fun generateLayoutParams(p: LayoutParams?): LayoutParams? {
        return MarginLayoutParams(p)
    }
}
