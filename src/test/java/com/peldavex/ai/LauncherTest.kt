/*
 * Covers the splash screen's first-run consent dialog and what follows each answer, using
 * activities built directly with Robolectric. Each test advances the main looper by
 * SplashActivity.SPLASH_MILLIS so the splash's delayed hand-off can run, then reads the started
 * intent. Home opens only after consent; nothing opens after a refusal or while the dialog is up.
 * The last test starts its own stub server to check that a feed answering quickly is not covered
 * by the loading status that is posted later.
 */
package com.peldavex.ai

import android.graphics.PointF
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.agtechltd.tofai.R
import com.peldavex.ai.AppDriver.tap
import com.peldavex.ai.app.AppApplication
import com.peldavex.ai.common.activity.BrowserActivity
import com.peldavex.ai.other.AppConfig
import com.peldavex.ai.other.AppPrefs
import com.peldavex.ai.ui.activity.HomeActivity
import com.peldavex.ai.ui.fragment.HomeFragment
import com.peldavex.ai.ui.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LauncherTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // lays the text out as a phone does, to touch a link in it
    fun firstLaunchAsksForConsentBeforeHome() {
        // setup runs create, start and resume, so the consent dialog is already up when the checks
        // begin.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertTrue(splash.application is AppApplication)
        // The release build hides the debug ribbon of splash_activity.
        assertEquals(View.GONE, splash.findViewById<View>(R.id.iv_splash_debug)!!.visibility)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // Back leaves the question up: the app can't go on without an answer.
        dialog.onBackPressed()
        assertTrue(dialog.isShowing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_MILLIS))
        // A full splash delay passed with the dialog up; no start intent shows the hand-off waits
        // for an answer.
        assertNull(shadowOf(splash).nextStartedActivity)

        // The policy's links open the agreement pages.
        val message = dialog.findViewById<TextView>(R.id.tv_message_message)!!.text as Spanned
        val links = message.getSpans(0, message.length, ClickableSpan::class.java)
        // Exactly two clickable spans, in this order: the registration agreement, then the privacy
        // policy.
        assertEquals(listOf(splash.getString(R.string.agree_registration), splash.getString(R.string.login_privacy_policy)),
            links.map { message.substring(message.getSpanStart(it), message.getSpanEnd(it)) })
        // A touch on the second link, where the text lays it out.
        val text = dialog.findViewById<TextView>(R.id.tv_message_message)!!
        val span = message.getSpanStart(links[1]) until message.getSpanEnd(links[1])
        val line = text.layout.getLineForOffset(span.first)
        // Scans pixel columns from the left for the first x whose character offset on that line
        // falls inside the span; native graphics mode gives these offsets a real layout.
        val x = (0 until text.layout.width).first { text.layout.getOffsetForHorizontal(line, it.toFloat()) in span }
        // The +1 moves just inside the span's first column, the y is the middle of the line, and
        // the padding turns layout coordinates into view coordinates.
        AppDriver.tap(text, PointF(text.totalPaddingLeft + x + 1f,
            text.totalPaddingTop + (text.layout.getLineTop(line) + text.layout.getLineBottom(line)) / 2f))
        val browser = shadowOf(splash).nextStartedActivity
        assertEquals(BrowserActivity::class.java.name, browser.component?.className)
        // The privacy link passes AppConfig's policy URL as the url extra.
        assertEquals(AppConfig.privacyProtocolUrl, browser.getStringExtra("url"))

        tap(dialog.findViewById<View>(R.id.tv_ui_confirm)!!)
        assertFalse(dialog.isShowing)
        // The consent is stored, so later launches skip the dialog.
        assertTrue(AppPrefs.isAgreePrivacyPolicy())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_MILLIS))
        assertEquals(HomeActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun disagreeingLeavesTheApp() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_ui_cancel)!!)
        // Cancel finishes the splash at once, and no consent is stored.
        assertTrue(splash.isFinishing)
        assertFalse(AppPrefs.isAgreePrivacyPolicy())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_MILLIS))
        // Even after the splash delay nothing starts, so home never opens after a refusal.
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun laterLaunchesShowTheSplashThenOpenHome() {
        AppPrefs.setAgreePrivacyPolicy(true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // With consent already stored, no dialog is created.
        assertNull(ShadowDialog.getLatestDialog())
        // Nothing starts before the delay has passed.
        assertNull(shadowOf(splash).nextStartedActivity)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_MILLIS))
        assertEquals(HomeActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun aFeedThatAnswersAtOnceIsNotHiddenByTheLoading() {
        // This class has no setup or teardown, so the test starts its own server and stops it in
        // finally.
        val server = AppDriver.startServer()
        try {
            server.state().addAi(AppDriver.signIn(server), "Lumen", "a lighthouse keeper")
            val home = AppDriver.launch(HomeActivity::class.java)
            val feed = home.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
            // One page in the adapter means the single seeded character has arrived.
            AppDriver.waitUntil { feed.view!!.findViewById<ViewPager2>(R.id.vpPager)!!.adapter?.itemCount == 1 }
            // The home page posts its loading 400 ms after asking; the feed came before.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // The status layout stays hidden, although the loading was posted after the feed's
            // answer.
            assertFalse(feed.getStatusLayout()!!.isShowing())
        } finally {
            AppDriver.stopServer(server)
        }
    }
}
