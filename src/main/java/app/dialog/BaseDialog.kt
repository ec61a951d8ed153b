/*
 * Extends AppCompatDialog with lists of show and dismiss listeners, fanned out from the single
 * listeners Dialog keeps, and a main-looper handler that is emptied on every dismiss. The nested
 * builder stores content, size, gravity, dim, background, animation and cancel settings. It
 * applies them at once when the dialog already exists, and otherwise applies them all in create.
 * create runs once, copies the listeners into the dialog and ties its dismissal to the activity's
 * ON_DESTROY. Subclasses replace the dialog kind through createDialog and react to clicks through
 * onClick.
 */
package app.dialog

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import anim.AnimAction
import com.agtechltd.tofai.R

/**
 * Dialog that keeps several show and dismiss listeners and posts work to the main thread until it
 * is dismissed. It is a LifecycleOwner, so requests tied to it end with it. Usually made through a
 * [BaseDialogBuilder].
 */
open class BaseDialog @JvmOverloads constructor(
	context: Context,
	@StyleRes themeResId: Int = R.style.BaseDialogTheme
) : AppCompatDialog(context, themeResId) {

	/** Called each time the dialog is shown. */
	fun interface OnShowListener {
		fun onShow(dialog: BaseDialog?)
	}

	/** Called each time the dialog is dismissed. */
	fun interface OnDismissListener {
		fun onDismiss(dialog: BaseDialog?)
	}

	/**
	 * Backs post and postDelayed; it is cleared on every dismiss, not only the last one.
	 */
	private val handler = Handler(Looper.getMainLooper())
	private val showListeners = ArrayList<OnShowListener>()
	private val dismissListeners = ArrayList<OnDismissListener>()

	init {
		// Dialog keeps one listener of each kind; these two fan out to the lists above.
		super.setOnShowListener(DialogInterface.OnShowListener {
			// A copy, so a listener may remove itself while being called.
			for (listener in ArrayList(showListeners)) listener.onShow(this)
		})
		super.setOnDismissListener(DialogInterface.OnDismissListener {
			// Cleared before the listeners run, so work they post while handling dismissal stays
			// queued until the next dismiss.
			handler.removeCallbacksAndMessages(null)
			for (listener in ArrayList(dismissListeners)) listener.onDismiss(this)
		})
	}

	fun addOnShowListener(listener: OnShowListener) {
		// Adding the same listener twice has no effect, so each listener runs once per show.
		if (!showListeners.contains(listener)) showListeners.add(listener)
	}

	fun removeOnShowListener(listener: OnShowListener) {
		showListeners.remove(listener)
	}

	fun addOnDismissListener(listener: OnDismissListener) {
		if (!dismissListeners.contains(listener)) dismissListeners.add(listener)
	}

	fun removeOnDismissListener(listener: OnDismissListener) {
		dismissListeners.remove(listener)
	}

	fun post(runnable: Runnable): Boolean = handler.post(runnable)

	fun postDelayed(runnable: Runnable, delayMillis: Long): Boolean = handler.postDelayed(runnable, delayMillis)

	fun removeCallbacks(runnable: Runnable) {
		handler.removeCallbacks(runnable)
	}

	/**
	 * Collects a dialog's content and window settings, and makes the dialog on [create] (or
	 * [show]). The content view is inflated at once by setContentView, so subclasses may look up
	 * their views right after it. Clicks on the views given to setOnClickListener go to [onClick].
	 */
	@Suppress("UNCHECKED_CAST")
	open class BaseDialogBuilder<B : BaseDialogBuilder<B>>(@JvmField protected val context: Context) : View.OnClickListener {

		/**
		 * Found once from the context chain; null for a context that wraps no activity, and then
		 * show skips the finishing check and create observes no lifecycle.
		 */
		private val activity: Activity? = findActivity(context)
		private val handler = Handler(Looper.getMainLooper())
		/**
		 * Null until create; until then the setters only store their values, and applyWindow
		 * returns early.
		 */
		private var dialog: BaseDialog? = null
		private var contentView: View? = null

		@StyleRes
		private var animStyle = AnimAction.DEFAULT
		private var gravity = Gravity.NO_GRAVITY
		/**
		 * WRAP_CONTENT counts as unset: setContentView replaces it with the content root's width
		 * or height.
		 */
		private var width = ViewGroup.LayoutParams.WRAP_CONTENT
		private var height = ViewGroup.LayoutParams.WRAP_CONTENT
		/** Negative keeps the theme's dim. */
		private var dimAmount = -1f
		private var windowBackground: Drawable? = null
		private var cancelable = true
		private var canceledOnTouchOutside = true
		private val showListeners = ArrayList<OnShowListener>()
		private val dismissListeners = ArrayList<OnDismissListener>()

		fun getContext(): Context = context

		fun getResources(): Resources = context.resources

		fun getString(@StringRes id: Int): String = context.getString(id)

		fun getString(@StringRes id: Int, vararg formatArgs: Any?): String = context.getString(id, *formatArgs)

		/** The activity the builder's context belongs to, if any. */
		fun getActivity(): Activity? = activity

		/** The dialog once [create] has run, null before. */
		fun getDialog(): BaseDialog? = dialog

		fun isShowing(): Boolean = dialog?.isShowing == true

		/** Inflates [id] at once; the root's layout params give the default width, height and gravity. */
		fun setContentView(@LayoutRes id: Int): B =
			// Inflated into a throwaway parent, so the root keeps its layout_* attributes.
			setContentView(LayoutInflater.from(context).inflate(id, FrameLayout(context), false))

		fun setContentView(view: View): B {
			contentView = view
			val params = view.layoutParams
			if (params != null) {
				// Only values still at WRAP_CONTENT or NO_GRAVITY are taken from the view, so a
				// size or gravity set earlier wins, except a width or height of WRAP_CONTENT,
				// which is handled the same as none.
				if (width == ViewGroup.LayoutParams.WRAP_CONTENT) width = params.width
				if (height == ViewGroup.LayoutParams.WRAP_CONTENT) height = params.height
				// Only FrameLayout.LayoutParams carry gravity; inflating with a FrameLayout parent
				// gives the root such params.
				if (gravity == Gravity.NO_GRAVITY && params is FrameLayout.LayoutParams && params.gravity != FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY) {
					gravity = params.gravity
				}
			}
			// After create the view goes straight to the dialog, where a BottomSheetDialog wraps
			// it again.
			dialog?.setContentView(view)
			return this as B
		}

		/**
		 * Searches the content view alone, so it returns null before setContentView.
		 */
		fun <V : View> findViewById(@IdRes id: Int): V? = contentView?.findViewById(id)

		/** A style from [AnimAction], or [AnimAction.DEFAULT] to pick one by gravity. */
		fun setAnimStyle(@StyleRes id: Int): B {
			animStyle = id
			applyWindow()
			return this as B
		}

		fun setGravity(gravity: Int): B {
			this.gravity = gravity
			applyWindow()
			return this as B
		}

		fun setWidth(width: Int): B {
			this.width = width
			applyWindow()
			return this as B
		}

		fun setHeight(height: Int): B {
			this.height = height
			applyWindow()
			return this as B
		}

		fun setDimAmount(dimAmount: Float): B {
			this.dimAmount = dimAmount
			applyWindow()
			return this as B
		}

		fun setWindowBackground(drawable: Drawable?): B {
			windowBackground = drawable
			applyWindow()
			return this as B
		}

		fun setCancelable(cancelable: Boolean): B {
			this.cancelable = cancelable
			dialog?.setCancelable(cancelable)
			return this as B
		}

		fun setCanceledOnTouchOutside(canceled: Boolean): B {
			canceledOnTouchOutside = canceled
			dialog?.setCanceledOnTouchOutside(canceled)
			return this as B
		}

		/** Clicks on these views of the content go to [onClick]. */
		fun setOnClickListener(@IdRes vararg ids: Int): B {
			// Ids that are not found in the content are skipped, so this must follow
			// setContentView.
			for (id in ids) findViewById<View>(id)?.setOnClickListener(this)
			return this as B
		}

		fun setOnClickListener(vararg views: View?): B {
			for (view in views) view?.setOnClickListener(this)
			return this as B
		}

		/**
		 * Kept in the builder's list and added to an existing dialog as well, so listeners reach
		 * the dialog whether they are added before or after create.
		 */
		fun addOnShowListener(listener: OnShowListener): B {
			showListeners.add(listener)
			dialog?.addOnShowListener(listener)
			return this as B
		}

		fun addOnDismissListener(listener: OnDismissListener): B {
			dismissListeners.add(listener)
			dialog?.addOnDismissListener(listener)
			return this as B
		}

		/**
		 * Does nothing here; subclasses override it to handle the views registered through
		 * setOnClickListener.
		 */
		override fun onClick(view: View) {}

		/** Makes the dialog; subclasses return another kind, e.g. a [BottomSheetDialog]. */
		protected open fun createDialog(context: Context, @StyleRes themeResId: Int): BaseDialog =
			BaseDialog(context, themeResId)

		/** Makes the dialog on the first call and returns the same one after. */
		open fun create(): BaseDialog {
			dialog?.let { return it }
			val content = checkNotNull(contentView) { "setContentView first" }
			// The theme is fixed here; a subclass changes the dialog's kind through createDialog.
			val created = createDialog(context, R.style.BaseDialogTheme)
			dialog = created
			created.setContentView(content)
			// Touch-outside first: it turns cancel on, and setCancelable has the last word.
			created.setCanceledOnTouchOutside(canceledOnTouchOutside)
			created.setCancelable(cancelable)
			for (listener in showListeners) created.addOnShowListener(listener)
			for (listener in dismissListeners) created.addOnDismissListener(listener)
			// dialog is set by now, so every setting stored before create reaches the window here.
			applyWindow()
			// A dialog must not outlive its activity's window.
			(activity as? LifecycleOwner)?.lifecycle?.addObserver(object : LifecycleEventObserver {
				override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
					if (event != Lifecycle.Event.ON_DESTROY) return
					// The observer removes itself, so it acts on one destroy only.
					source.lifecycle.removeObserver(this)
					// Clears the builder's posted work; the dialog's own queue is cleared by its
					// dismiss listener.
					handler.removeCallbacksAndMessages(null)
					if (created.isShowing) created.dismiss()
				}
			})
			return created
		}

		/** Shows the dialog unless its activity is already finishing. */
		fun show(): BaseDialog? {
			// Example: with a finishing activity nothing is created and null comes back; with no
			// activity at all the finishing check is skipped.
			if (activity != null && (activity.isFinishing || activity.isDestroyed)) return null
			val shown = create()
			// Repeated calls keep a single dialog on screen.
			if (!shown.isShowing) shown.show()
			return shown
		}

		fun dismiss() {
			dialog?.dismiss()
		}

		fun post(runnable: Runnable): Boolean = handler.post(runnable)

		fun postDelayed(runnable: Runnable, delayMillis: Long): Boolean = handler.postDelayed(runnable, delayMillis)

		fun showKeyboard(view: View?) {
			view ?: return
			// Focus comes first so the input method opens for this view; without an input manager
			// nothing more happens.
			view.requestFocus()
			val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
			manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
		}

		private fun applyWindow() {
			// Called by each window setter and by create; before create there is no window to
			// change.
			val window = dialog?.window ?: return
			val params = window.attributes
			params.width = width
			params.height = height
			params.gravity = gravity
			window.attributes = params
			// A negative dim or a null background leaves the theme's value in place.
			if (dimAmount >= 0) window.setDimAmount(dimAmount)
			windowBackground?.let { window.setBackgroundDrawable(it) }
			val style = if (animStyle == AnimAction.DEFAULT) defaultAnimStyle() else animStyle
			window.setWindowAnimations(style)
		}

		/** Slides in from the side the dialog sits on; a centred dialog scales in. */
		private fun defaultAnimStyle(): Int {
			// START and END become LEFT and RIGHT for the current layout direction. Vertical
			// gravity is tested first, so BOTTOM with END gets BOTTOM, and CENTER or NO_GRAVITY
			// matches none of the four and gets SCALE.
			val absolute = Gravity.getAbsoluteGravity(gravity, context.resources.configuration.layoutDirection)
			return when {
				absolute and Gravity.VERTICAL_GRAVITY_MASK == Gravity.TOP -> AnimAction.TOP
				absolute and Gravity.VERTICAL_GRAVITY_MASK == Gravity.BOTTOM -> AnimAction.BOTTOM
				absolute and Gravity.HORIZONTAL_GRAVITY_MASK == Gravity.LEFT -> AnimAction.LEFT
				absolute and Gravity.HORIZONTAL_GRAVITY_MASK == Gravity.RIGHT -> AnimAction.RIGHT
				else -> AnimAction.SCALE
			}
		}
	}

	private companion object {
		/**
		 * Follows baseContext links until an Activity turns up; a chain without one, or a context
		 * that is not a wrapper, gives null.
		 */
		fun findActivity(context: Context): Activity? {
			var current: Context? = context
			while (current is ContextWrapper) {
				if (current is Activity) return current
				current = current.baseContext
			}
			return null
		}
	}
}
