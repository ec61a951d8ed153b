package com.peldavex.ai.other

import android.app.Activity
import android.app.Application
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager

/**
 * Watches an activity's window for the soft keyboard opening and closing (the visible frame of
 * the window shrinking by more than a quarter of its height) and tells the listener, with the
 * keyboard's height. It stops by itself when the activity is destroyed.
 */
class SoftKeyboardHelper private constructor(private val activity: Activity) :
    ViewTreeObserver.OnGlobalLayoutListener, Application.ActivityLifecycleCallbacks {

    companion object {
        @JvmStatic
        fun with(activity: Activity): SoftKeyboardHelper = SoftKeyboardHelper(activity)
    }

    interface SoftKeyboardListener {
        fun onSoftKeyboardOpened(keyboardHeight: Int)
        fun onSoftKeyboardClosed()
    }

    private val contentView: View = activity.findViewById<View>(Window.ID_ANDROID_CONTENT)!!
    private var listener: SoftKeyboardListener? = null
    private var softKeyboardOpened = false
    private var statusBarHeight = 0

    init {
        activity.application.registerActivityLifecycleCallbacks(this)
        contentView.viewTreeObserver.addOnGlobalLayoutListener(this)
        val resourceId = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) statusBarHeight = activity.resources.getDimensionPixelSize(resourceId)
    }

    fun setListener(listener: SoftKeyboardListener?): SoftKeyboardHelper {
        this.listener = listener
        return this
    }

    override fun onGlobalLayout() {
        val frame = Rect()
        contentView.getWindowVisibleDisplayFrame(frame)
        val rootHeight = contentView.rootView.height
        val heightDiff = rootHeight - (frame.bottom - frame.top)
        if (!softKeyboardOpened && heightDiff > rootHeight / 4) {
            softKeyboardOpened = true
            // Outside full screen the visible frame also leaves out the status bar.
            val fullScreen = activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN != 0
            listener?.onSoftKeyboardOpened(if (fullScreen) heightDiff else heightDiff - statusBarHeight)
        } else if (softKeyboardOpened && heightDiff < rootHeight / 4) {
            softKeyboardOpened = false
            listener?.onSoftKeyboardClosed()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        if (this.activity !== activity) return
        activity.application.unregisterActivityLifecycleCallbacks(this)
        contentView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        listener = null
    }
}
