package com.peldavex.ai.util

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import app.video.cache.AppContextHolder
import com.agtechltd.tofai.R
import com.hjq.toast.Toaster

/**
 * Toasts for code outside a screen: plain ones through Toaster, and the "please wait" and "done"
 * looks (layouts toast_wait / toast_success) that screens show with AppActivity's toastWait /
 * toastSuccess.
 */
object ToastUtil {

    fun toast(text: CharSequence?) {
        Toaster.show(text)
    }

    fun toast(@StringRes id: Int) {
        Toaster.show(id)
    }

    /** Same as [toast]. */
    fun show(text: CharSequence?) {
        toast(text)
    }

    /** A toast with the "please wait" look; [duration] is Toast.LENGTH_SHORT or LENGTH_LONG. */
    fun toastWait(text: CharSequence?, duration: Int = Toast.LENGTH_SHORT) {
        showStyledToast(R.layout.toast_wait, text, duration)
    }

    /** A toast with the "done" look. */
    fun toastSuccess(text: CharSequence?) {
        showStyledToast(R.layout.toast_success, text, Toast.LENGTH_SHORT)
    }

    /**
     * Forwards to toastWait; null text is passed through unchanged.
     */
    fun showWaitToast(text: CharSequence?) {
        toastWait(text)
    }

    @Suppress("DEPRECATION")
    private fun showStyledToast(@LayoutRes layoutId: Int, text: CharSequence?, duration: Int) {
        if (text.isNullOrEmpty()) return
        // A toast is made on the main thread; requests fail on their own threads.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Handler(Looper.getMainLooper()).post { showStyledToast(layoutId, text, duration) }
            return
        }
        val context = AppContextHolder.get().getContext()
        val view = LayoutInflater.from(context).inflate(layoutId, null)
        val message = view.findViewById<TextView>(android.R.id.message)
        if (message == null) {
            // A layout without its message view falls back to a plain toast.
            toast(text)
            return
        }
        message.text = text
        Toast(context).apply {
            this.view = view
            this.duration = duration
            setGravity(Gravity.CENTER, 0, 0)
        }.show()
    }
}
