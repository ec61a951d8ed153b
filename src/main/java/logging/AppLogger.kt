/*
 * Forwards each message to android.util.Log under one fixed tag: log and debug both write at debug
 * level, and the second error overload also passes the throwable, which may be null, to Log.e.
 */
package logging

import android.util.Log

/** The app's log lines (Logcat tag "AppLogger"), from code that has no tag of its own. */
object AppLogger {

    private const val TAG = "AppLogger"

    fun log(message: String) {
        Log.d(TAG, message)
    }

    fun debug(message: String) {
        Log.d(TAG, message)
    }

    fun info(message: String) {
        Log.i(TAG, message)
    }

    fun warn(message: String) {
        Log.w(TAG, message)
    }

    fun error(message: String) {
        Log.e(TAG, message)
    }

    fun error(throwable: Throwable?, message: String) {
        Log.e(TAG, message, throwable)
    }
}
