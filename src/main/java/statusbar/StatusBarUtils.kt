/*
 * Records the bar colours, the icon darkness and an optional hide mode in fields, then writes them
 * all to the window in one init call; nothing reaches the window before init. The companion picks
 * the window, which is the activity's or a dialog fragment's own. Separately, it pads top views by
 * the status bar height read from a system dimension, remembering padded views in a weak set so
 * that repeated calls never pad a view twice.
 */
package statusbar

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import java.util.Collections
import java.util.WeakHashMap

/**
 * Immersive system bars for one window: the content is laid out under a transparent (or coloured)
 * status bar, with dark or light status bar icons. Collect the settings and apply them with [init];
 * views at the top of the screen make room for the status bar with [setTitleBar].
 */
class StatusBarUtils private constructor(private val context: Context, private val window: Window) {

	@ColorInt
	private var statusBarColor = Color.TRANSPARENT
	/**
	 * Null leaves the window's navigation bar colour as it is.
	 */
	@ColorInt
	private var navigationBarColor: Int? = null
	/**
	 * False means light icons. init always writes this value, so a false here also undoes dark
	 * icons set earlier on the same window.
	 */
	private var darkFont = false
	/**
	 * Null means init hides no bars.
	 */
	private var hideFlag: StatusBarFlags? = null

	fun statusBarColor(@ColorRes id: Int): StatusBarUtils {
		// The colour is resolved at the time of the call, against the activity's context.
		statusBarColor = ContextCompat.getColor(context, id)
		return this
	}

	fun navigationBarColor(@ColorRes id: Int): StatusBarUtils {
		navigationBarColor = ContextCompat.getColor(context, id)
		return this
	}

	/** Dark status bar icons, for a light background under the status bar. */
	fun statusBarDarkFont(dark: Boolean): StatusBarUtils {
		darkFont = dark
		return this
	}

	fun hide(flag: StatusBarFlags): StatusBarUtils {
		hideFlag = flag
		return this
	}

	/** Applies the settings to the window. */
	fun init() {
		// The window's own status bar colour only shows once the translucent flag is cleared and
		// the window draws the system bar backgrounds itself.
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
		// The content goes under the status bar; setTitleBar gives the top views room for it.
		WindowCompat.setDecorFitsSystemWindows(window, false)
		window.statusBarColor = statusBarColor
		navigationBarColor?.let { window.navigationBarColor = it }
		val controller = WindowInsetsControllerCompat(window, window.decorView)
		// True asks for dark icons.
		controller.isAppearanceLightStatusBars = darkFont
		// The when covers every enum value plus null, so a new flag must be handled here.
		when (hideFlag) {
			StatusBarFlags.FLAG_HIDE_BAR -> {
				// Hidden bars come back briefly on a swipe from the edge and then hide again.
				controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
				controller.hide(WindowInsetsCompat.Type.systemBars())
			}
			null -> {}
		}
	}

	/**
	 * This set is shared by every screen. Its keys are weak, so the views of a destroyed screen
	 * can still be garbage-collected.
	 */
	companion object {

		/** Views already given room for the status bar, so a second call does not add it again. */
		private val paddedViews: MutableSet<View> = Collections.newSetFromMap(WeakHashMap())

		@JvmStatic
		fun with(activity: Activity): StatusBarUtils = StatusBarUtils(activity, activity.window)

		/** A dialog fragment's own window once it has one, otherwise its activity's. */
		@JvmStatic
		fun with(fragment: Fragment): StatusBarUtils {
			val activity = fragment.requireActivity()
			// A dialog fragment has a window only after its dialog has been created. Before that,
			// the settings go to the activity's window.
			val window = (fragment as? DialogFragment)?.dialog?.window ?: activity.window
			return StatusBarUtils(activity, window)
		}

		/** Makes each view taller by the status bar height and moves its content below the bar. */
		@JvmStatic
		fun setTitleBar(activity: Activity, vararg views: View?) {
			val statusBarHeight = getStatusBarHeight(activity)
			for (view in views) {
				// add returns false for a view that is already in the set, so that view is
				// skipped, as are null entries.
				if (view == null || !paddedViews.add(view)) continue
				val params = view.layoutParams
				// Only fixed heights grow; MATCH_PARENT (-1) and WRAP_CONTENT (-2) are left as
				// they are. A 96 px bar with a 48 px status bar becomes 144 px, and its content
				// moves down by 48.
				if (params != null && params.height >= 0) params.height += statusBarHeight
				view.setPadding(view.paddingLeft, view.paddingTop + statusBarHeight, view.paddingRight, view.paddingBottom)
				// Assigning the params back requests a new layout, so the new height takes effect.
				if (params != null) view.layoutParams = params
			}
		}

		@JvmStatic
		fun setTitleBar(fragment: Fragment, vararg views: View?) {
			// A fragment without an activity returns silently, and its views stay unpadded.
			val activity = fragment.activity ?: return
			setTitleBar(activity, *views)
		}

		@JvmStatic
		fun getStatusBarHeight(activity: Activity): Int = statusBarHeight(activity)

		@JvmStatic
		fun getStatusBarHeight(fragment: Fragment): Int = fragment.context?.let { statusBarHeight(it) } ?: 0

		@SuppressLint("InternalInsetResource", "DiscouragedApi")
		private fun statusBarHeight(context: Context): Int {
			// The dimension is looked up by name in the system resources. If it is not found the
			// id is 0, and the height is 0.
			val id = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")
			return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
		}
	}
}
