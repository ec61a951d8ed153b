/*
 * Extends AppCompatActivity with three helpers. A result listener is kept per random request code
 * until that code's result comes back. Typed extras are read from the starting intent with
 * defaults. A main-looper handler runs posted work and is emptied in onDestroy, so the post
 * methods are tied to this activity's life.
 */
package app.dialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.util.SparseArray
import androidx.appcompat.app.AppCompatActivity
import java.io.Serializable
import kotlin.random.Random

/**
 * Base activity of the dialog library: starts activities for a result that goes to a listener
 * instead of onActivityResult, reads the extras of its intent, and posts work to the main thread
 * until it is destroyed.
 */
abstract class AttachActivity : AppCompatActivity() {

	/**
	 * Receives the result of an activity started with [startActivityForResult] (intent, listener).
	 */
	fun interface ResultListener {
		fun onActivityResult(resultCode: Int, data: Intent?)
	}

	private val handler = Handler(Looper.getMainLooper())

	/** This activity, as the Context its code hands around. */
	val context: Context
		get() = this

	/** Listeners of the activities started for a result and not finished yet, by request code. */
	private val resultListeners = SparseArray<ResultListener>()

	fun startActivity(clazz: Class<out Activity>) {
		startActivity(Intent(this, clazz))
	}

	/**
	 * Starts [intent] under a request code of its own, so several of them can be pending at once;
	 * the result goes to [listener] alone.
	 */
	fun startActivityForResult(intent: Intent, listener: ResultListener?) {
		var requestCode: Int
		// FragmentActivity allows only the lower 16 bits for a request code.
		do {
			// Example: the range is 1 to 65534, because the upper bound is exclusive, so 0 is
			// never used; a code that is already pending is drawn again.
			requestCode = Random.nextInt(1, 0xFFFF)
		} while (resultListeners.indexOfKey(requestCode) >= 0)
		// A null listener still gets a fresh code; its result then finds no entry and goes to
		// super.onActivityResult.
		if (listener != null) resultListeners.put(requestCode, listener)
		@Suppress("DEPRECATION")
		startActivityForResult(intent, requestCode)
	}

	@Deprecated("Deprecated in Java")
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		val listener = resultListeners.get(requestCode)
		if (listener != null) {
			// Removed before the call, so the code is free again and the listener may start a new
			// request from inside its callback.
			resultListeners.remove(requestCode)
			listener.onActivityResult(resultCode, data)
			return
		}
		@Suppress("DEPRECATION")
		super.onActivityResult(requestCode, resultCode, data)
	}

	/** A String extra of the starting intent; [getString] with a resource id is Context's. */
	fun getString(key: String): String? = intent?.getStringExtra(key)

	/**
	 * Falls back to defaultValue when the extra is missing or the activity has no intent.
	 */
	fun getInt(key: String, defaultValue: Int = 0): Int = intent?.getIntExtra(key, defaultValue) ?: defaultValue

	@Suppress("DEPRECATION")
	fun <P : Parcelable> getParcelable(key: String): P? = intent?.getParcelableExtra(key)

	@Suppress("DEPRECATION")
	fun getSerializable(key: String): Serializable? = intent?.getSerializableExtra(key)

	fun post(runnable: Runnable): Boolean = handler.post(runnable)

	fun postDelayed(runnable: Runnable, delayMillis: Long): Boolean = handler.postDelayed(runnable, delayMillis)

	fun removeCallbacks(runnable: Runnable) {
		handler.removeCallbacks(runnable)
	}

	override fun onDestroy() {
		// Work posted by this activity must not run on a destroyed screen.
		handler.removeCallbacksAndMessages(null)
		super.onDestroy()
	}
}
