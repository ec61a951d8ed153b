/*
 * Provides a base dialog fragment whose window look and behaviour are set through plain fields,
 * plus a generic Builder that collects the same settings. Settings are stored by setters and only
 * reach the window in onStart, which reads every field and pushes it onto the dialog's Window and
 * Dialog. The Builder keeps its own copy of each setting with the same defaults and writes none of
 * them to a fragment itself; a subclass's build() decides what the returned fragment gets, and
 * show() builds it and hands it to the activity's fragment manager.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.annotation.Dimension
import androidx.annotation.StyleRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/**
 * Subclasses supply the content; this class only shapes the window around it. Changing a field
 * after the dialog is showing has no visible effect until onStart runs again.
 */
abstract class BaseDialogFragment : DialogFragment() {
	private var statusBarTransparent = false
	private var navigationBarTransparent = false
	private var lightStatusBar = false
	private var lightNavigationBar = false
	private var fullWidth = false
	private var windowAnimations = 0
	/**
	 * Width and height are passed unchanged to Window.setLayout unless fullWidth is on.
	 */
	private var width = -1
	private var height = -2
	private var gravity = 17
	private var dimAmount = 0.5f
	private var cancelable = true
	private var canceledOnTouchOutside = true

	fun setStatusBarTransparent(transprent: Boolean) { statusBarTransparent = transprent }
	fun setNavigationBarTransparent(transparent: Boolean) { navigationBarTransparent = transparent }
	fun setLightStatusBar(lightStatusBar: Boolean) { this.lightStatusBar = lightStatusBar }
	fun setLightNavigationBar(lightNavigationBar: Boolean) { this.lightNavigationBar = lightNavigationBar }
	fun setFullWidth(fullWidth: Boolean) { this.fullWidth = fullWidth }
	fun setWindowAnimations(windowAnimations: Int) { this.windowAnimations = windowAnimations }
	fun setWidth(width: Int) { this.width = width }
	fun setHeight(height: Int) { this.height = height }
	fun setGravity(gravity: Int) { this.gravity = gravity }
	fun setDimAmount(dimAmount: Float) { this.dimAmount = dimAmount }
	fun setDialogCancelable(cancelable: Boolean) { this.cancelable = cancelable }
	fun setCanceledOnTouchOutside(canceledOnTouchOutside: Boolean) { this.canceledOnTouchOutside = canceledOnTouchOutside }

	fun isStatusBarTransparent(): Boolean = statusBarTransparent
	fun isNavigationBarTransparent(): Boolean = navigationBarTransparent
	fun isLightStatusBar(): Boolean = lightStatusBar
	fun isLightNavigationBar(): Boolean = lightNavigationBar
	fun isFullWidth(): Boolean = fullWidth
	fun getWindowAnimations(): Int = windowAnimations
	fun getWidth(): Int = width
	fun getHeight(): Int = height
	fun getGravity(): Int = gravity
	fun getDimAmount(): Float = dimAmount
	fun isDialogCancelable(): Boolean = cancelable
	fun isCanceledOnTouchOutside(): Boolean = canceledOnTouchOutside

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		// The title feature must be requested before the dialog's content is set, which is why it
		// is done here on creation rather than in onStart.
		return super.onCreateDialog(savedInstanceState).also { it.requestWindowFeature(Window.FEATURE_NO_TITLE) }
	}

	/**
	 * Runs on every start, so the whole configuration is reapplied each time the fragment becomes
	 * visible again.
	 */
	override fun onStart() {
		super.onStart()
		// Returns early when there is no dialog or no window, leaving every setting unapplied.
		val dialog = dialog ?: return
		val window = dialog.window ?: return
		// A transparent window background lets the subclass's own layout draw the visible shape
		// and corners.
		window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
		// fullWidth overrides both dimensions, so setWidth and setHeight are ignored while it is
		// true.
		if (fullWidth) {
			window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
		} else {
			window.setLayout(width, height)
		}
		window.setGravity(gravity)
		window.setDimAmount(dimAmount)
		// Drawing system bar backgrounds is needed for the transparent bar colour to be used; both
		// branches add the same flag.
		if (statusBarTransparent) {
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
			window.setStatusBarColor(Color.TRANSPARENT)
		}
		if (navigationBarTransparent) {
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
			window.setNavigationBarColor(Color.TRANSPARENT)
		}
		// The light flags are only OR'd in and never cleared here, so turning one off later does
		// not remove it from a decor view that already has it.
		if (lightStatusBar) window.decorView.systemUiVisibility =
			window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
		if (lightNavigationBar) window.decorView.systemUiVisibility =
			window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
		// Zero means keep the theme's default animations.
		if (windowAnimations != 0) window.setWindowAnimations(windowAnimations)
		dialog.setCancelable(cancelable)
		dialog.setCanceledOnTouchOutside(canceledOnTouchOutside)
	}

	/**
	 * Each setting has two setters: set* returns the builder for chaining, apply* returns nothing.
	 * Getters let build() read the collected values.
	 */
	abstract class Builder<T : BaseDialogFragment>(private val context: Context) {
		@kotlin.jvm.JvmField
		protected var statusBarTransparent = false

		@kotlin.jvm.JvmField
		protected var navigationBarTransparent = false

		@kotlin.jvm.JvmField
		protected var lightStatusBar = false

		@kotlin.jvm.JvmField
		protected var lightNavigationBar = false

		@kotlin.jvm.JvmField
		protected var fullWidth = false

		@kotlin.jvm.JvmField
		protected var windowAnimations = 0

		/**
		 * Same defaults as the fragment's fields, so an untouched builder and an untouched
		 * fragment agree.
		 */
		@kotlin.jvm.JvmField
		protected var width = -1

		@kotlin.jvm.JvmField
		protected var height = -2

		@kotlin.jvm.JvmField
		protected var gravity = 17

		@kotlin.jvm.JvmField
		protected var dimAmount = 0.5f

		@kotlin.jvm.JvmField
		protected var cancelable = true

		@kotlin.jvm.JvmField
		protected var canceledOnTouchOutside = true

		fun setStatusBarTransparent(statusBarTransparent: Boolean): Builder<T> {
			this.statusBarTransparent = statusBarTransparent
			return this
		}

		fun applyStatusBarTransparent(statusBarTransparent: Boolean) { this.statusBarTransparent = statusBarTransparent }

		fun setNavigationBarTransparent(navigationBarTransparent: Boolean): Builder<T> {
			this.navigationBarTransparent = navigationBarTransparent
			return this
		}

		fun applyNavigationBarTransparent(navigationBarTransparent: Boolean) { this.navigationBarTransparent = navigationBarTransparent }

		fun setLightStatusBar(value: Boolean): Builder<T> {
			lightStatusBar = value
			return this
		}

		fun applyLightStatusBar(value: Boolean) { lightStatusBar = value }

		fun setLightNavigationBar(value: Boolean): Builder<T> {
			lightNavigationBar = value
			return this
		}

		fun applyLightNavigationBar(value: Boolean) { lightNavigationBar = value }

		fun setFullWidth(value: Boolean): Builder<T> {
			fullWidth = value
			return this
		}

		fun applyFullWidth(value: Boolean) { fullWidth = value }

		fun setWindowAnimations(@StyleRes animations: Int): Builder<T> {
			windowAnimations = animations
			return this
		}

		fun applyWindowAnimations(animations: Int) { windowAnimations = animations }

		fun setWidth(@Dimension width: Int): Builder<T> {
			this.width = width
			return this
		}

		fun applyWidth(width: Int) { this.width = width }

		fun setHeight(@Dimension height: Int): Builder<T> {
			this.height = height
			return this
		}

		fun applyHeight(height: Int) { this.height = height }

		fun setGravity(gravity: Int): Builder<T> {
			this.gravity = gravity
			return this
		}

		fun applyGravity(gravity: Int) { this.gravity = gravity }

		fun setDimAmount(dimAmount: Float): Builder<T> {
			this.dimAmount = dimAmount
			return this
		}

		fun applyDimAmount(dimAmount: Float) { this.dimAmount = dimAmount}

		/**
		 * Also sets canceledOnTouchOutside to the same value, so call setCanceledOnTouchOutside
		 * afterwards to make them differ; for example setCancelable(false) then
		 * setCanceledOnTouchOutside(true) leaves back-press cancelling off but outside taps
		 * cancelling on. applyCancelable does not cascade.
		 */
		fun setCancelable(value: Boolean): Builder<T> {
			cancelable = value
			return setCanceledOnTouchOutside(value)
		}

		fun applyCancelable(value: Boolean) { cancelable = value }

		fun setCanceledOnTouchOutside(value: Boolean): Builder<T> {
			canceledOnTouchOutside = value
			return this
		}

		fun applyCanceledOnTouchOutside(value: Boolean) { canceledOnTouchOutside = value }

		/**
		 * Called once per show(), so each show creates a new fragment instance.
		 */
		abstract fun build(): T

		fun show() {
			// Without a FragmentActivity context, show() silently does nothing and build() is
			// never called.
			val fragmentManager =
				if (context is FragmentActivity) context.supportFragmentManager else return
			// Every dialog is added under the same tag, so showing twice adds two fragments with
			// that tag.
			build().show(fragmentManager, "dialog")
		}

		fun getContext(): Context { return context }

		fun isStatusBarTransparent(): Boolean = statusBarTransparent
		fun isNavigationBarTransparent(): Boolean = navigationBarTransparent
		fun isLightStatusBar(): Boolean = lightStatusBar
		fun isLightNavigationBar(): Boolean = lightNavigationBar
		fun isFullWidth(): Boolean = fullWidth
		fun getWindowAnimations(): Int = windowAnimations
		fun getWidth(): Int = width
		fun getHeight(): Int = height
		fun getGravity(): Int = gravity
		fun getDimAmount(): Float = dimAmount
		fun isCancelable(): Boolean = cancelable
		fun isCanceledOnTouchOutside(): Boolean = canceledOnTouchOutside
	}
}
