/*
 * PopupView fans its single platform dismiss callback out to any number of listeners, and Builder
 * gathers content, size, animation and dismiss listeners, then makes the PopupView lazily on
 * create or showAsDropDown. Setters called after the popup exists also apply to it. Call order
 * matters only for setContentView, which must come before findViewById, setOnClickListener and
 * create. A main-thread Handler lets subclasses post delayed work, and that work is dropped when
 * the popup closes.
 */
package app.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes

/**
 * PopupWindow that tells [OnDismissListener]s which popup was closed. Usually made through a
 * [Builder].
 */
open class PopupView(context: Context) : PopupWindow(context) {

	fun interface OnDismissListener {
		fun onDismiss(popup: PopupView?)
	}

	private val dismissListeners = ArrayList<OnDismissListener>()

	init {
		super.setOnDismissListener {
			// Iterates a copy so a listener may add or remove listeners, itself included, while
			// being told, without breaking the loop.
			for (listener in ArrayList(dismissListeners)) listener.onDismiss(this)
		}
	}

	fun addOnDismissListener(listener: OnDismissListener) {
		// Adding the same listener twice is ignored, so it is told once per dismissal.
		if (!dismissListeners.contains(listener)) dismissListeners.add(listener)
	}

	fun removeOnDismissListener(listener: OnDismissListener) {
		dismissListeners.remove(listener)
	}

	/**
	 * Collects a popup's content and settings and makes the popup when it is first shown. The
	 * content view is inflated at once by setContentView, so subclasses may look up their views
	 * right after it. Clicks on the views given to setOnClickListener go to [onClick].
	 */
	@Suppress("UNCHECKED_CAST")
	open class Builder<B : Builder<B>>(@JvmField protected val context: Context) : View.OnClickListener {

		/**
		 * Bound to the main looper, so runnables given to postDelayed run on the UI thread; its
		 * queue is cleared on every dismissal.
		 */
		private val handler = Handler(Looper.getMainLooper())
		private var popup: PopupView? = null
		private var contentView: View? = null
		@StyleRes
		private var animStyle = 0
		private var width = ViewGroup.LayoutParams.WRAP_CONTENT
		private var height = ViewGroup.LayoutParams.WRAP_CONTENT
		private val dismissListeners = ArrayList<OnDismissListener>()

		fun getContext(): Context = context

		fun getString(@StringRes id: Int): String = context.getString(id)

		/** Inflates [id] at once; the root's layout width and height become the popup's. */
		fun setContentView(@LayoutRes id: Int): B =
			setContentView(LayoutInflater.from(context).inflate(id, FrameLayout(context), false))

		fun setContentView(view: View): B {
			contentView = view
			// Inflating with a FrameLayout as parent gives the root layout params; a view passed
			// without any keeps the previous width and height, WRAP_CONTENT at first.
			view.layoutParams?.let {
				width = it.width
				height = it.height
			}
			popup?.contentView = view
			return this as B
		}

		fun <V : View> findViewById(@IdRes id: Int): V? = contentView?.findViewById(id)

		/** A window animation style; 0 shows and hides the popup without one. */
		fun setAnimStyle(@StyleRes id: Int): B {
			animStyle = id
			popup?.animationStyle = id
			return this as B
		}

		/** Clicks on these views of the content go to [onClick]. */
		fun setOnClickListener(@IdRes vararg ids: Int): B {
			// Ids not found in the current content are skipped silently, so this call must follow
			// setContentView.
			for (id in ids) findViewById<View>(id)?.setOnClickListener(this)
			return this as B
		}

		fun setOnDismissListener(listener: OnDismissListener): B {
			// Kept for a popup made later and also added to one that already exists; duplicates
			// here do no harm, because addOnDismissListener ignores repeats.
			dismissListeners.add(listener)
			popup?.addOnDismissListener(listener)
			return this as B
		}

		override fun onClick(view: View) {}

		/** The popup once it has been made, null before. */
		fun popupView(): PopupView? = popup

		/** Makes the popup on the first call and returns the same one after. */
		fun create(): PopupView {
			popup?.let { return it }
			val created = PopupView(context)
			// Throws IllegalStateException when no content view has been set.
			created.contentView = checkNotNull(contentView) { "setContentView first" }
			created.width = width
			created.height = height
			created.animationStyle = animStyle
			// Focusable and outside-touchable: a tap outside or Back closes it.
			created.isFocusable = true
			created.isTouchable = true
			created.isOutsideTouchable = true
			created.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
			for (listener in dismissListeners) created.addOnDismissListener(listener)
			// Added last, after the caller's listeners, so delayed runnables from postDelayed do
			// not run once the popup has closed.
			created.addOnDismissListener { handler.removeCallbacksAndMessages(null) }
			popup = created
			return created
		}

		fun showAsDropDown(anchor: View?): PopupView? {
			// A null anchor returns null and leaves the popup unmade.
			anchor ?: return null
			val shown = create()
			// A popup already on screen is returned as it is, not shown a second time.
			if (!shown.isShowing) shown.showAsDropDown(anchor)
			return shown
		}

		fun isShowing(): Boolean = popup?.isShowing == true

		fun dismiss() {
			popup?.dismiss()
		}

		fun postDelayed(runnable: Runnable, delayMillis: Long): Boolean = handler.postDelayed(runnable, delayMillis)
	}
}
