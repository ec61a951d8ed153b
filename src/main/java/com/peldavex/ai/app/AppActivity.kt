/*
 * Abstract base activity whose onCreate sets the layout, finds and wires the title bar, sets up
 * the system bars, then calls initView and initData in that order. It is the click, title-bar and
 * HTTP listener for its own screen. Requests therefore show a counted loading dialog from start to
 * end, and failures become toasts. Touch dispatch can hide the keyboard for taps outside the
 * focused EditText, and onDestroy closes the dialog.
 */
package com.peldavex.ai.app

import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import app.dialog.AttachActivity
import app.dialog.BaseDialog
import com.agtechltd.tofai.R
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.OnHttpListener
import com.hjq.toast.Toaster
import com.peldavex.ai.http.exception.ToastException
import statusbar.StatusBarUtils

/**
 * Base of the app's screens. A screen gives its layout and fills it in [initView] and [initData];
 * this class sets the layout, wires the title bar (if the layout has one) and the system bars,
 * shows toasts and a loading dialog (also while a request it listens to runs), and can hide the
 * keyboard when the user touches outside the field being edited.
 */
abstract class AppActivity : AttachActivity(), View.OnClickListener, OnTitleBarListener, OnHttpListener<Any> {

	private var titleBar: TitleBar? = null
	private var titleBarSearched = false
	/**
	 * Made by the first showDialog, reused after that, and dropped in onDestroy.
	 */
	private var loadingDialog: BaseDialog? = null
	/** Open showDialog calls; the dialog goes away when the last one is matched by hideDialog. */
	private var loadingCount = 0

	/** The system bar settings of this screen, made by [createStatusBarConfig] on first use. */
	val statusBarConfig: StatusBarUtils by lazy { createStatusBarConfig() }

	/** The layout set in onCreate; 0 or less sets none. */
	@LayoutRes
	abstract fun getLayoutId(): Int

	abstract fun initView()

	abstract fun initData()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		val layoutId = getLayoutId()
		if (layoutId > 0) setContentView(layoutId)
		// Looked up after setContentView because getTitleBar caches its first result, null
		// included.
		getTitleBar()?.setOnTitleBarListener(this)
		if (isStatusBarEnabled()) {
			statusBarConfig.init()
			getTitleBar()?.let { StatusBarUtils.setTitleBar(this, it) }
		}
		// initView runs before initData, so views exist when data is filled in.
		initView()
		initData()
	}

	/** Whether this screen takes over the system bars (immersive status bar). */
	open fun isStatusBarEnabled(): Boolean = true

	/** Dark status bar icons, for screens with a light top. */
	open fun isStatusBarDarkFont(): Boolean = true

	protected open fun createStatusBarConfig(): StatusBarUtils =
		StatusBarUtils.with(this).statusBarDarkFont(isStatusBarDarkFont())

	/** The first TitleBar in the layout, if there is one. */
	open fun getTitleBar(): TitleBar? {
		// Searches only once; a null result is cached too, so a title bar added to the layout
		// later is not found.
		if (!titleBarSearched) {
			titleBarSearched = true
			titleBar = findTitleBar(findViewById(android.R.id.content))
		}
		return titleBar
	}

	private fun findTitleBar(group: ViewGroup?): TitleBar? {
		group ?: return null
		for (i in 0 until group.childCount) {
			val child = group.getChildAt(i)
			if (child is TitleBar) return child
			// Depth-first in child order: the first TitleBar met, however deep, wins over a
			// shallower one in a later sibling.
			if (child is ViewGroup) findTitleBar(child)?.let { return it }
		}
		return null
	}

	/** The title bar's back part closes the screen. */
	@Suppress("DEPRECATION")
	override fun onLeftClick(view: View) {
		// onBackPressed itself, so screens that override it (HomeActivity) decide.
		onBackPressed()
	}

	override fun onTitleClick(view: View) {}

	override fun onRightClick(view: View) {}

	override fun onClick(view: View) {}

	/** Clicks on these views of the layout go to [onClick]. */
	fun setOnClickListener(@IdRes vararg ids: Int) {
		// Ids not found in the layout are skipped.
		for (id in ids) findViewById<View>(id)?.setOnClickListener(this)
	}

	fun setOnClickListener(vararg views: View?) {
		for (view in views) view?.setOnClickListener(this)
	}

	/**
	 * Whether a touch outside the focused text field hides the keyboard. Off by default; screens
	 * with forms turn it on.
	 */
	open fun isDispatchTouchEventEnabled(): Boolean = false

	override fun dispatchTouchEvent(event: MotionEvent): Boolean {
		// Checked only on ACTION_DOWN, so each gesture is judged once, at its start.
		if (event.action == MotionEvent.ACTION_DOWN && isDispatchTouchEventEnabled()) {
			val focused = currentFocus
			if (focused is EditText) {
				val bounds = Rect()
				focused.getGlobalVisibleRect(bounds)
				// Raw touch coordinates are compared with the field's visible rectangle; a touch
				// inside it leaves the keyboard and focus as they are.
				if (!bounds.contains(event.rawX.toInt(), event.rawY.toInt())) {
					hideKeyboard(focused)
					focused.clearFocus()
				}
			}
		}
		// The event is always passed on, so the touched view still receives it after the keyboard
		// is hidden.
		return super.dispatchTouchEvent(event)
	}

	fun hideKeyboard(view: View?) {
		view ?: return
		val manager = getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
		manager.hideSoftInputFromWindow(view.windowToken, 0)
	}

	/**
	 * How the window treats the keyboard: an adjust mode (WindowManager.LayoutParams
	 * SOFT_INPUT_ADJUST_*) and a state (SOFT_INPUT_STATE_*).
	 */
	fun setKeyboardEnableMode(adjustMode: Int, stateMode: Int) {
		// Both values are OR-ed into one soft input mode, e.g. SOFT_INPUT_ADJUST_RESIZE with
		// SOFT_INPUT_STATE_HIDDEN.
		window.setSoftInputMode(adjustMode or stateMode)
	}

	fun toast(text: CharSequence?) {
		Toaster.show(text)
	}

	fun toast(@StringRes id: Int) {
		Toaster.show(id)
	}

	/** A toast with the "please wait" look; [duration] is Toast.LENGTH_SHORT or LENGTH_LONG. */
	fun toastWait(text: CharSequence?, duration: Int = Toast.LENGTH_SHORT) {
		showStyledToast(R.layout.toast_wait, text, duration)
	}

	/** A toast with the "done" look. */
	fun toastSuccess(text: CharSequence?) {
		showStyledToast(R.layout.toast_success, text, Toast.LENGTH_SHORT)
	}

	@Suppress("DEPRECATION")
	private fun showStyledToast(@LayoutRes layoutId: Int, text: CharSequence?, duration: Int) {
		// Null or empty text shows nothing.
		if (text.isNullOrEmpty()) return
		val view = layoutInflater.inflate(layoutId, null)
		val message = view.findViewById<TextView>(android.R.id.message)
		if (message == null) {
			// A layout without its message view falls back to a plain toast.
			toast(text)
			return
		}
		message.text = text
		// Shown centred on the screen with no offset.
		Toast(applicationContext).apply {
			this.view = view
			this.duration = duration
			setGravity(Gravity.CENTER, 0, 0)
		}.show()
	}

	/** Shows the loading dialog (or keeps it up); every call needs a matching [hideDialog]. */
	fun showDialog(message: String? = null) {
		// A finishing or destroyed screen returns before counting, so no dialog is put on a
		// closing window.
		if (isFinishing || isDestroyed) return
		// E.g. two requests start and the count reaches 2; the first end brings it to 1 and the
		// dialog stays, the second brings it to 0 and the dialog closes.
		loadingCount++
		val dialog = loadingDialog ?: BaseDialog(this).apply {
			setContentView(R.layout.wait_dialog)
			setCancelable(false)
		}.also { loadingDialog = it }
		// The message is set on every call; null or empty hides the text view and leaves the rest
		// of the layout showing.
		dialog.findViewById<TextView>(R.id.tv_wait_message)?.let {
			it.text = message
			it.visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
		}
		if (!dialog.isShowing) dialog.show()
	}

	fun hideDialog() {
		// Never goes below 0, so extra hideDialog calls are ignored.
		if (loadingCount > 0) loadingCount--
		if (loadingCount == 0 && loadingDialog?.isShowing == true && !isFinishing) loadingDialog?.dismiss()
	}

	/** A request started by this screen (or one that forwards to it) shows the loading dialog. */
	override fun onHttpStart(api: IRequestApi) {
		showDialog()
	}

	override fun onHttpSuccess(result: Any) {}

	/**
	 * Any other failure shows its message as a toast.
	 */
	override fun onHttpFail(throwable: Throwable) {
		// RequestHandler has shown a ToastException's message already.
		if (throwable !is ToastException) toast(throwable.message)
	}

	override fun onHttpEnd(api: IRequestApi) {
		hideDialog()
	}

	override fun onDestroy() {
		// Reset and dismissed before super.onDestroy, so the dialog's window is not left attached
		// to the destroyed activity.
		loadingCount = 0
		loadingDialog?.takeIf { it.isShowing }?.dismiss()
		loadingDialog = null
		super.onDestroy()
	}
}
