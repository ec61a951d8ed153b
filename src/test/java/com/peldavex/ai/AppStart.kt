/*
 * Launches the app from its splash screen against a local StubServer and prints the shown texts of
 * each screen it reaches. The server URL goes both to the chat host preference and to EasyConfig
 * before the first activity is built, so requests reach that server. After an optional consent
 * dialog, up to three further hops are followed, each rebuilding the activity from the intent the
 * previous screen started.
 */
package com.peldavex.ai

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.agtechltd.tofai.R
import com.hjq.http.EasyConfig
import com.peldavex.ai.other.AppPrefs
import com.peldavex.ai.ui.activity.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import java.time.Duration

/**
 * README's start command (not a test: Surefire's default patterns skip it). Starts the stand-in
 * server, points the app at it, starts the launcher and prints what each screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    @Test
    fun start() {
        val server = StubServer.start(0)
        try {
            AppPrefs.ChatPrefs.currentNewHost = server.baseUrl()
            EasyConfig.getInstance().setServer(server.baseUrl())
            var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            print(activity)
            // The first launch asks for consent to the privacy policy: agree, as a user does.
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let {
                println("== consent dialog")
                texts(it.window!!.decorView).forEach { text -> println("   $text") }
                AppDriver.tap(it.findViewById<View>(R.id.tv_ui_confirm)!!)
            }
            repeat(3) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
                // Returns from the test as soon as a screen starts nothing further, so fewer than
                // three hops is normal; the finally block still stops the server.
                val next = shadowOf(activity).nextStartedActivity ?: return
                activity = Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next).setup().get()
                Thread.sleep(500)
                shadowOf(Looper.getMainLooper()).idle()
                print(activity)
            }
        } finally {
            AppDriver.stopServer(server)
        }
    }

    private fun print(activity: Activity) {
        println("== " + activity.javaClass.simpleName)
        texts(activity.window.decorView).forEach { println("   $it") }
    }

    /**
     * Collects non-blank texts of shown TextViews depth-first; a hidden subtree is skipped whole
     * because isShown is false for any view with a hidden ancestor.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
