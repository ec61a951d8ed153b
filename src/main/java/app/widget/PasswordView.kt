/*
 * Draws one cell of a password entry: a rounded filled background, then either a vertical cursor
 * or the cell's content, all centred in the view. The setters only store colours, sizes and modes
 * without invalidating, so their changes show on the next redraw. startBlink puts the cell into
 * its editing state and runs a self-reposting runnable on a Handler that toggles the cursor.
 * setFocusState cancels that loop and either shows the content or blanks the cell, and
 * onDetachedFromWindow cancels any pending posts. Every draw step shares one Paint, so each sets
 * its own colour and style first.
 */
package app.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import com.agtechltd.tofai.R
import util.ColorUtils
import kotlin.math.min

class PasswordView @JvmOverloads constructor(mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(mContext, attrs, defStyleAttr)
{
	/**
	 * Gates drawDots; setFocusState(true) sets it, and startBlink clears it.
	 */
	private var dotsVisible: Boolean = false
	private var focused: Boolean = false
	/**
	 * Flipped by the blink runnable; drawCursor paints only while this and blinking are both true.
	 */
	private var cursorOn: Boolean = false
	private var focusedColor: Int = 0
	private var unfocusedColor: Int = 0
	private var cursorColor: Int = 0
	private var dotColor: Int = 0
	/**
	 * Border variant in drawBorder: 1 is a circle, 2 is a bottom underline, and any other value is
	 * a rounded rectangle.
	 */
	private var shape: Int = 0
	/**
	 * Content variant in drawDots: 0 is a filled dot, 1 is a large asterisk, 2 is passText itself,
	 * and other values draw nothing.
	 */
	private var displayMode: Int = 0
	private var blinking: Boolean = true
	/**
	 * Fallback size in pixels, used by onMeasure when the parent does not fix the dimension.
	 */
	private val defaultWidth: Int = 40
	private val defaultHeight: Int = 40
	private var passText: String = ""
	private var textSize: Int = 18
	private var bold: Boolean = false
	private var strokeWidth: Int = 4
	private var fillColor: Int = 0
	private var handler: Handler? = null
	private val context: Context = mContext

	/**
	 * The stroke width is read from strokeWidth only once, when the view is constructed.
	 */
	private val paint = Paint().apply {
		isAntiAlias = true
		strokeWidth = this@PasswordView.strokeWidth.toFloat()
		pathEffect = CornerPathEffect(1f)
	}

	private fun drawBackground(canvas: Canvas)
	{
		paint.color = ColorUtils.getColor(context, fillColor)
		paint.style = Paint.Style.FILL
		val rect = RectF(0f, 0f, measuredWidth.toFloat(), measuredHeight.toFloat())
		canvas.drawRoundRect(rect, resources.getDimension(R.dimen.dp_8), resources.getDimension(R.dimen.dp_8), paint)
	}

	private fun drawBorder(canvas: Canvas)
	{
		val color = if (focused) focusedColor else unfocusedColor
		paint.color = ColorUtils.getColor(context, color)
		paint.style = Paint.Style.STROKE

		when (shape)
		{
			1 ->
			{
				// Half the width less 5 px; a 40 px wide view gets radius 15 centred at x = 20.
				val radius = (measuredWidth / 2 - 5).toFloat()
				canvas.drawCircle((measuredWidth / 2).toFloat(), (measuredHeight / 2).toFloat(), radius, paint)
			}
			2 ->
			{
				canvas.drawLine(0f, measuredHeight.toFloat(), measuredWidth.toFloat(), measuredHeight.toFloat(), paint)
			}
			else ->
			{
				val rect = RectF(0f, 0f, measuredWidth.toFloat(), measuredHeight.toFloat())
				canvas.drawRoundRect(rect, 6f, 6f, paint)
			}
		}
	} /*drawBorder*/

	private fun drawDots(canvas: Canvas)
	{
		if (!dotsVisible)
		{
			return
		}

		paint.color = ColorUtils.getColor(context, dotColor)
		paint.style = Paint.Style.FILL

		when (displayMode)
		{
			0 ->
			{
				val radius = resources.getDimension(R.dimen.dp_5)
				canvas.drawCircle((measuredWidth / 2).toFloat(), (measuredHeight / 2).toFloat(), radius, paint)
			}
			1 ->
			{
				// Glyph size scales with width, so a 40 px view gets a 30 px asterisk.
				val newTextSize = (measuredWidth / 2 + 10).toFloat()
				paint.textSize = newTextSize
				val stepTextWidth = paint.measureText("*")
				// Ascent is negative, so subtracting the average of descent and ascent puts the
				// glyph's vertical middle at the view centre; the added stepTextWidth / 3 then
				// moves it lower.
				val centerY = (measuredHeight / 2).toFloat() - (paint.descent() + paint.ascent()) / 2
				canvas.drawText("*", (measuredWidth / 2).toFloat() - stepTextWidth / 2, centerY + stepTextWidth / 3, paint)
			}
			2 ->
			{
				paint.textSize = textSize.toFloat()
				if (bold)
				{
					paint.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
				}
				val textWidth = paint.measureText(passText)
				val centerY = (measuredHeight / 2).toFloat() - (paint.descent() + paint.ascent()) / 2
				// Centred horizontally by half the measured text width, while the vertical nudge
				// of textWidth / 5 grows with the text's length.
				canvas.drawText(passText, (measuredWidth / 2).toFloat() - textWidth / 2, centerY + textWidth / 5, paint)
			}
		}
	} /*drawDots*/

	private fun drawCursor(canvas: Canvas)
	{
		if (!cursorOn || !blinking)
		{
			return
		}
		// For width 40 the cursor is 10 px long, spanning the centre ±5; the half-width fallback
		// applies only below 20 px.
		var cursorWidth = measuredWidth / 2 - 10
		if (cursorWidth < 0)
		{
			cursorWidth = measuredWidth / 2
		}

		paint.style = Paint.Style.FILL
		paint.color = ColorUtils.getColor(context, cursorColor)
		canvas.drawLine((measuredWidth / 2).toFloat(), (measuredHeight / 2 - cursorWidth / 2).toFloat(), (measuredWidth / 2).toFloat(), (measuredHeight / 2 + cursorWidth / 2).toFloat(), paint)
	} /*drawCursor*/

	fun setFillColor(color: Int)
	{
		fillColor = color
	}

	fun setFocused(value: Boolean)
	{
		focused = value
	}

	fun setFocusedColor(color: Int)
	{
		focusedColor = color
	}

	fun setDotColor(color: Int)
	{
		dotColor = color
	}

	fun setUnfocusedColor(color: Int)
	{
		unfocusedColor = color
	}

	fun setCursorColor(color: Int)
	{
		cursorColor = color
	}

	fun setShape(value: Int)
	{
		shape = value
	}

	fun setStrokeWidth(width: Int)
	{
		strokeWidth = width
	}

	fun setBold(value: Boolean)
	{
		bold = value
	}

	fun setTextSize(size: Int)
	{
		textSize = size
	}

	fun setBlinking(value: Boolean)
	{
		blinking = value
	}

	fun setPassText(mPassText: String)
	{
		passText = mPassText
	}

	fun setDisplayMode(mode: Int)
	{
		displayMode = mode
	}

	override fun onDetachedFromWindow()
	{
		super.onDetachedFromWindow()
		// Drops pending blink posts so the runnable stops redrawing once the view is detached.
		handler?.removeCallbacksAndMessages(null)
	}

	override fun onDraw(canvas: Canvas)
	{
		drawBackground(canvas)
		drawCursor(canvas)
		drawDots(canvas)
	}

	/**
	 * EXACTLY keeps the parent's size, AT_MOST takes the smaller of 40 and the limit (AT_MOST 30
	 * gives 30), and UNSPECIFIED uses 40.
	 */
	override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int)
	{
		super.onMeasure(widthMeasureSpec, heightMeasureSpec)
		var widthSize = MeasureSpec.getSize(widthMeasureSpec)
		val widthMode = MeasureSpec.getMode(widthMeasureSpec)
		var heightSize = MeasureSpec.getSize(heightMeasureSpec)
		val heightMode = MeasureSpec.getMode(heightMeasureSpec)

		if (widthMode != MeasureSpec.EXACTLY)
		{
			widthSize = if (widthMode == MeasureSpec.AT_MOST)
			{
				min(defaultWidth, widthSize)
			}
			else {
				defaultWidth
			}
		}
		if (heightMode != MeasureSpec.EXACTLY)
		{
			heightSize = if (heightMode == MeasureSpec.AT_MOST)
			{
				min(defaultHeight, heightSize)
			}
			else {
				defaultHeight
			}
		}
		setMeasuredDimension(widthSize, heightSize)
	} /*onMeasure*/

	fun startBlink()
	{
		focused = true
		dotsVisible = false

		if (handler == null)
		{
			// The no-argument Handler binds to the calling thread's looper, so startBlink must run
			// on a thread that has one.
			handler = Handler()
		}
		// Clearing before posting keeps repeated startBlink calls from stacking runnables.
		handler!!.removeCallbacksAndMessages(null)

		// With blinking off, only an empty focused cell is redrawn.
		if (!blinking)
		{
			invalidate()
			return
		}

		// Toggle the cursor every 800 ms
		handler!!.post(object : Runnable
					   {
						   override fun run()
						   {
							   // The first run happens at once, so after setFocusState has left
							   // cursorOn false the cursor appears immediately, then toggles every
							   // 800 ms.
							   cursorOn = !cursorOn
							   invalidate()
							   handler!!.postDelayed(this, 800)
						   }
					   })
	} /*startBlink*/

	fun setFocusState(state: Boolean)
	{
		// Stops the loop first, otherwise a pending toggle would turn the cursor back on after the
		// reset.
		handler?.removeCallbacksAndMessages(null)
		if (state)
		{
			focused = true
			dotsVisible = true
		}
		else {
			focused = false
			dotsVisible = false
		}
		// Reset so that the next startBlink begins by showing the cursor.
		cursorOn = false
		invalidate()
	} /*setFocusState*/



} /*PasswordView*/
