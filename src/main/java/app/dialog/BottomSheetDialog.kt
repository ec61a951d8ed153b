/*
 * Places any content given to setContentView inside a FrameLayout driven by a BottomSheetBehavior,
 * in a CoordinatorLayout above a full-screen scrim. Cancelling goes through the sheet. cancel
 * first asks the behavior to hide, and the state callback calls cancel again once the sheet is
 * hidden, which then dismisses the dialog. Local copies of the cancel flags decide whether the
 * scrim click, a drag to hidden or the accessibility dismiss action may cancel, and setCancelable
 * keeps the behavior's hideable flag in step. It also makes the window full-screen and hides the
 * navigation bar when the dialog is created.
 */
package app.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.agtechltd.tofai.R
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Dialog that puts its content in a bottom sheet inside a coordinator, above a full-screen scrim
 * that cancels the dialog on tap.
 */
open class BottomSheetDialog @JvmOverloads constructor(
	context: Context,
	theme: Int = R.style.BaseDialogTheme
) : BaseDialog(context, theme), View.OnTouchListener, View.OnClickListener {
	/**
	 * Set once the touch-outside flag is known, either from the theme or from an explicit
	 * setCanceledOnTouchOutside.
	 */
	@kotlin.jvm.JvmField
	protected var touchOutsideResolved = false
	@kotlin.jvm.JvmField
	protected val bottomSheetBehavior: BottomSheetBehavior<FrameLayout>

	/**
	 * Local copies of the cancel flags, read by onClick and by the accessibility delegate.
	 */
	private var cancelable: Boolean
	private var canceledOnTouchOutside: Boolean

	init {
		// The behavior is made here and attached to the sheet container through its layout params
		// in wrapWithContainer.
		bottomSheetBehavior = BottomSheetBehavior(getContext(), null)
		canceledOnTouchOutside = true
		cancelable = true
		// Hiding the sheet cancels the dialog, so the sheet may be hidden only while the dialog is
		// cancelable.
		bottomSheetBehavior.addBottomSheetCallback(CancelOnHiddenCallback())
		bottomSheetBehavior.setHideable(cancelable)
		// Requested in the constructor because a window feature must be requested before any
		// content is set.
		supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
	}

	open fun getBottomSheetBehavior(): BottomSheetBehavior<FrameLayout> { return bottomSheetBehavior }
	/**
	 * Reads windowCloseOnTouchOutside from the theme once and treats a missing attribute as true.
	 * After an explicit setCanceledOnTouchOutside the stored value wins.
	 */
	private fun resolveCanceledOnTouchOutside(): Boolean {
		if (touchOutsideResolved) return canceledOnTouchOutside
		val array = context.obtainStyledAttributes(intArrayOf(android.R.attr.windowCloseOnTouchOutside))
		canceledOnTouchOutside = array.getBoolean(0, true)
		array.recycle()
		touchOutsideResolved = true
		return canceledOnTouchOutside
	}

	// Wraps the content in a coordinator with a tap-to-dismiss scrim and a bottom sheet container.
	private fun wrapWithContainer(content: View): View {
		val coordinator = CoordinatorLayout(context)
		// The coordinator and the scrim fill the window so that a tap anywhere outside the sheet
		// reaches the scrim.
		coordinator.setLayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
		val scrim = View(context)
		scrim.setSoundEffectsEnabled(false)
		scrim.setImportantForAccessibility(ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO)
		scrim.setLayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
		val container = FrameLayout(context)
		// Full width and as tall as the content; the behavior attached here decides where the
		// sheet sits.
		val lp = CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
		lp.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
		lp.setBehavior(bottomSheetBehavior)
		container.setLayoutParams(lp)
		container.addView(content)
		// The scrim is added first so the container is drawn above it and gets touches first.
		coordinator.addView(scrim)
		coordinator.addView(container)
		// A scrim tap goes to onClick, which checks the cancel flags.
		scrim.setOnClickListener(this)
		ViewCompat.setAccessibilityDelegate(container, CancelAccessibilityDelegate())
		// The container consumes all touches, so taps inside the sheet never reach the scrim and
		// dismiss the dialog.
		container.setOnTouchListener(this)
		return coordinator
	}

	/**
	 * The first call only starts the hide. When the sheet reaches STATE_HIDDEN, the callback calls
	 * cancel again, and that second call reaches super.cancel.
	 */
	override fun cancel() {
		// Example: with a collapsed sheet the first call moves it to HIDDEN; the callback then
		// calls cancel, which finds HIDDEN and reaches super.cancel.
		if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN)
			bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
		else super.cancel()
	}

	/**
	 * All three must hold; the first click that gets this far reads the theme attribute.
	 */
	override fun onClick(v: View) { if (cancelable && isShowing() && resolveCanceledOnTouchOutside()) cancel() }

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		val window = getWindow() ?: return
		// Clearing the translucent status flag and drawing the bar backgrounds lets this window
		// color the system bars.
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
		val decor = window.decorView
		// ORs into the current flags so that visibility flags already set are kept.
		var system = decor.systemUiVisibility
		// Hides the navigation bar. With immersive sticky, a swipe shows it only briefly.
		system = system or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
		decor.systemUiVisibility = system
		// A full-size window lets the scrim cover the whole screen, not only the size of the
		// content.
		window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
	}

	override fun onStart() {
		super.onStart()
		// A cancelled sheet stays HIDDEN, so it is collapsed again when the dialog is shown again.
		if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN)
			bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
	}

	override fun onTouch(v: View?, event: MotionEvent?): Boolean { return true }

	override fun setCancelable(value: Boolean) {
		super.setCancelable(value)
		// super is called first so Dialog's own flag is always updated. The behavior is touched
		// only on a real change.
		if (cancelable == value) return
		cancelable = value
		bottomSheetBehavior.setHideable(value)
	}

	override fun setCanceledOnTouchOutside(value: Boolean) {
		super.setCanceledOnTouchOutside(value)
		// This matches Dialog, where turning touch-outside on also makes the dialog cancelable.
		if (value && !cancelable) {
			cancelable = true
			bottomSheetBehavior.setHideable(true)
		}
		canceledOnTouchOutside = value
		// Marks the value as known, so resolveCanceledOnTouchOutside no longer reads the theme.
		touchOutsideResolved = true
	}

	override fun setContentView(@LayoutRes layoutResId: Int) {
		// With no parent, the root's layout attributes are not applied.
		val view = layoutInflater.inflate(layoutResId, null, false)
		// Every setContentView variant wraps before reaching Dialog, so the window's content is
		// always the coordinator.
		super.setContentView(wrapWithContainer(view))
	}

	override fun setContentView(view: View) { super.setContentView(wrapWithContainer(view)) }

	override fun setContentView(view: View, params: ViewGroup.LayoutParams?) {
		// These params apply to the content inside the sheet container; the container keeps its
		// own coordinator params.
		view.setLayoutParams(params)
		super.setContentView(wrapWithContainer(view))
	}

	/**
	 * Any path that reaches HIDDEN, including a drag by the user, cancels the dialog.
	 */
	inner class CancelOnHiddenCallback : BottomSheetBehavior.BottomSheetCallback() {
		override fun onSlide(bottomSheet: View, slideOffset: Float) {}
		override fun onStateChanged(bottomSheet: View, newState: Int) {
			if (newState == BottomSheetBehavior.STATE_HIDDEN) cancel()
		}
	}

	/**
	 * Set on the sheet container, so accessibility services can dismiss the sheet as a whole.
	 */
	inner class CancelAccessibilityDelegate : AccessibilityDelegateCompat() {
		override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
			super.onInitializeAccessibilityNodeInfo(host, info)
			// The dismiss action is offered only while the dialog is cancelable.
			info.setDismissable(if (cancelable) {
				info.addAction(AccessibilityNodeInfoCompat.ACTION_DISMISS)
				true
			} else false)
		}

		override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
			// Matches the node info: dismiss is handled only while cancelable, and any other
			// action goes to the default handling.
			if (action == AccessibilityNodeInfoCompat.ACTION_DISMISS && cancelable) {
				cancel()
				return true
			}
			return super.performAccessibilityAction(host, action, args)
		}
	}
}
