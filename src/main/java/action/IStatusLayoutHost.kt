/*
 * Gives any screen that can hand over its StatusLayout a set of default methods that switch that
 * layout between loading, empty, error and hidden. Every method fetches the layout again and
 * returns without effect when it is null. showComplete and showLayout stamp answeredAt with the
 * uptime clock, and showLoading reads that stamp to decide whether an answer came too recently to
 * cover. showEmpty and showError only pick an icon and text, then go through showLayout.
 */
package action

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.SystemClock
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.agtechltd.tofai.R
import com.peldavex.ai.widget.StatusLayout

/**
 * A screen with a [StatusLayout] over its content: loading, empty and error states, and back to the
 * content with [showComplete]. Hosts only say where their layout is.
 */
interface IStatusLayoutHost {

	/**
	 * Null when the host has no status layout yet; every method below then does nothing.
	 */
	fun getStatusLayout(): StatusLayout?

	/** The loading animation; [fullWidthIcon] gives it the fixed 90dp width instead of its own. */
	fun showLoading(fullWidthIcon: Boolean = false) {
		val layout = getStatusLayout() ?: return
		// Screens post this 400 ms after their request starts; an answer shown within those 400 ms stays up.
		if (layout.answeredAt?.let { SystemClock.uptimeMillis() - it <= 400 } == true) return
		layout.show()
		layout.setAnimation(R.raw.loading)
		layout.setIconFullWidth(fullWidthIcon)
		// Clearing the text and the retry listener removes what an earlier empty or error state
		// left behind.
		layout.setText("")
		layout.setRetryListener(null)
	}

	/** Hides the status layout, so the content shows again. */
	fun showComplete() {
		val layout = getStatusLayout() ?: return
		layout.answeredAt = SystemClock.uptimeMillis()
		// The stamp is set even when nothing was showing, so a loading call that arrives shortly
		// after is still skipped.
		if (layout.isShowing()) layout.hide()
	}

	fun showEmpty() {
		val layout = getStatusLayout() ?: return
		showLayout(
			ContextCompat.getDrawable(layout.context, R.drawable.status_empty_ic),
			layout.context.getString(R.string.status_layout_no_data), null
		)
	}

	/** The error state with a retry button; without a network it says so instead. */
	fun showError(listener: StatusLayout.OnRetryListener?) {
		val layout = getStatusLayout() ?: return
		val context = layout.context
		if (isNetworkAvailable(context)) {
			showLayout(
				ContextCompat.getDrawable(context, R.drawable.status_error_ic),
				context.getString(R.string.status_layout_error_request), listener
			)
		} else {
			showLayout(
				ContextCompat.getDrawable(context, R.drawable.status_network_ic),
				context.getString(R.string.status_layout_error_network), listener
			)
		}
	}

	/** Shows [drawable] and [hint]; a non-null [listener] adds the retry button. */
	fun showLayout(drawable: Drawable?, hint: CharSequence?, listener: StatusLayout.OnRetryListener?) {
		val layout = getStatusLayout() ?: return
		layout.answeredAt = SystemClock.uptimeMillis()
		layout.show()
		layout.setIconFullWidth(false)
		layout.setIcon(drawable)
		layout.setText(hint)
		layout.setRetryListener(listener)
	}

	fun setStatusLayoutBackground(@ColorInt color: Int) {
		getStatusLayout()?.setContentBackground(color)
	}

	fun setStatusLayoutHintColor(@ColorRes id: Int) {
		getStatusLayout()?.setTextColorResource(id)
	}

	private fun isNetworkAvailable(context: Context): Boolean {
		// Without a ConnectivityManager the device counts as online, which leads to the
		// request-error message.
		val manager = ContextCompat.getSystemService(context, ConnectivityManager::class.java) ?: return true
		return try {
			// No active network, or no capabilities for it, counts as offline and gives the
			// network message.
			val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
			capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
		} catch (e: SecurityException) {
			// Without ACCESS_NETWORK_STATE nothing is known; the request error is the likelier one.
			true
		}
	}
}
