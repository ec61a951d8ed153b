/*
 * Drives the app under Robolectric the way a user would. It starts and stops a StubServer,
 * rewiring the app's HTTP config and preferences to point at it, and signs in by writing the
 * stores the app reads. It polls the main looper for answers that arrive asynchronously. tap,
 * longPress and type all go through reach, which checks that the view is shown, sized, inside its
 * window, on top at its centre and not covered by another window. Every action ends by idling the
 * main looper, so the next line of the test sees what the action posted.
 */
package com.peldavex.ai

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PointF
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.agtechltd.tofai.R
import com.hjq.gson.factory.GsonFactory
import com.hjq.http.EasyConfig
import com.peldavex.ai.db.DbHelper
import com.peldavex.ai.http.api.UserInfoApi
import com.peldavex.ai.other.AppPrefs
import com.peldavex.ai.util.DataStoreUtils
import com.peldavex.ai.util.DateUtil
import org.robolectric.Robolectric
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import stubserver.User
import java.time.Duration

/** Shared steps of the screen tests: the stand-in server, a signed-in user, waiting, screens. */
object AppDriver {

    /** Starts the stand-in server and points the app at it, as AppApplication reads the host. */
    fun startServer(): StubServer {
        // Port 0 lets the system choose a free port, and baseUrl reports the one that was chosen.
        val server = StubServer.start(0)
        // Both the saved host and the live HTTP config are pointed at this server.
        AppPrefs.ChatPrefs.currentNewHost = server.baseUrl()
        EasyConfig.getInstance().setServer(server.baseUrl())
        // Today's once-a-day member offers count as asked (the app's store outlives a test's app); a test of one asks again.
        val today = DateUtil.formatDate(System.currentTimeMillis())
        // Each key is the dialog name followed by today's formatted date.
        for (offer in listOf("sp_show_dialog_home", "sp_show_dialog_mine")) DataStoreUtils.requireInstance().putSync(offer + today, false)
        return server
    }

    /**
     * Stops the server once the app's requests have ended and their answers are run in this test:
     * an answer run later would reach the next test's start, with this test's screens gone.
     */
    fun stopServer(server: StubServer) {
        // Stopping the server first means no new answers start. Then calls still in flight in the
        // OkHttp dispatcher get up to 5 s to finish.
        server.stop()
        val calls = EasyConfig.getInstance().client.dispatcher
        val deadline = System.currentTimeMillis() + 5_000
        // The loop polls every 20 ms. After 5 s it goes on whether or not the calls have ended.
        while (calls.runningCallsCount() > 0 && System.currentTimeMillis() < deadline) Thread.sleep(20)
        // Idling the looper runs now the main-thread callbacks that those answers posted.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A user logged in as the app leaves one after login: token, request param, profile, database. */
    fun signIn(server: StubServer, email: String = "user@example.com"): User {
        // Every signed-in user gets the same fixed password.
        val user = server.state().addUser(email, "secret1")
        val token = server.state().issueToken(user)
        AppPrefs.token = token
        // The token is stored in the preferences and also added as a request parameter on every
        // HTTP call.
        EasyConfig.getInstance().addParam("token", token)
        // The server's profile is turned into JSON and read back as the app's UserInfoApi.Bean, so
        // fields with the same names carry over.
        val json = GsonFactory.getSingletonGson().toJson(user.profile())
        AppPrefs.saveUserInfo(GsonFactory.getSingletonGson().fromJson(json, UserInfoApi.Bean::class.java))
        // The app's database is opened per user id, so it is opened here for this user.
        DbHelper.openDatabase(user.id)
        return user
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    fun waitUntil(millis: Long = 10_000, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + millis
        while (true) {
            // Idling before each check lets callbacks that network threads posted to the main
            // thread run first.
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            // The condition is always checked at least once before the deadline, so waitUntil {
            // true } simply idles once. A timeout throws IllegalStateException, which
            // waitForRequest relies on.
            check(System.currentTimeMillis() < deadline) { "condition not met in $millis ms" }
            Thread.sleep(20)
        }
    }

    /**
     * Lets the screen's animations run to their end (a page sliding in) while a person waits: a
     * second of frames, each drawn as the screen draws it (a pager moves its page as it draws).
     */
    fun settle(screen: Activity) {
        val decor = screen.window.decorView
        // The bitmap is at least 1 by 1, because createBitmap rejects a size of 0, as happens
        // before layout.
        val frame = Canvas(Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888))
        // 30 frames of 33 ms advance the clock by about 990 ms in total.
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(33))
            decor.draw(frame)
        }
        waitUntil { true }
    }

    /**
     * setup takes the activity through create, start, resume and visible.
     */
    fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().get()

    /** Starts the screen the activity asked for last, as the system would. */
    fun followNext(from: Activity): Activity {
        val next = shadowOf(from).nextStartedActivity ?: error("nothing started from ${from.javaClass.simpleName}")
        // The intent needs an explicit component. The activity class is loaded by name and
        // launched with that same intent, so its extras arrive.
        return launch(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next)
    }


    /** Waits for a request on this path; on time-out names what was asked instead. */
    fun StubServer.waitForRequest(path: String) = try {
        // A timeout becomes an AssertionError that lists every path the server received and the
        // last toast.
        waitUntil { requests(path).isNotEmpty() }
    } catch (e: IllegalStateException) {
        throw AssertionError("no $path; asked ${requests().map { it.path() }}; toast ${latestToast()}", e)
    }

    /** Waits for what the server stored (its routes run holding the state's monitor). */
    fun StubServer.waitStored(condition: () -> Boolean) = waitUntil { synchronized(state()) { condition() } }

    /** Hands a finished screen's result back to the screen that asked for it. */
    fun returnResult(to: Activity, from: Activity) {
        // The screen passed as from must already have called finish.
        assertTrue(from.isFinishing)
        val shadow = shadowOf(from)
        // receiveResult finds the request by the intent that started from, then delivers from's
        // result code and data to the onActivityResult of to.
        shadowOf(to).receiveResult(from.intent, shadow.resultCode, shadow.resultIntent)
        waitUntil { true }
    }

    /**
     * Taps the view as a person on the phone screen can: it must be shown, have a size, lie
     * inside its window (scrolled into view first, as a person scrolls) and be what a finger on
     * its middle reaches (no other view over it); then it is clicked.
     * With [at] (a point in the view) the touch lands there instead, for a view that draws its
     * own parts (the lottery board's draw button).
     */
    fun tap(view: View, at: PointF? = null) {
        reach(view)
        if (at == null) {
            // Without a point, performClick calls the click listener directly, with no touch
            // events.
            view.performClick()
        } else {
            // The point is in the view's own coordinates, edges included.
            check(at.x in 0f..view.width.toFloat() && at.y in 0f..view.height.toFloat()) { "$at lies outside the view" }
            val time = SystemClock.uptimeMillis()
            // The down and up events land at the same point, 50 ms apart, which is too short for a
            // long press. They go straight to the view, so the view handles the touch itself.
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, at.x, at.y, 0))
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, at.x, at.y, 0))
        }
        waitUntil { true }
    }

    /**
     * Every paced call shares this value. It starts at 0, so the first paced touch does not wait.
     */
    private var lastTouch = 0L

    /** Runs a touch once the second in which the chat drops a repeated touch (its click guard) is over. */
    fun paced(touch: () -> Unit) {
        // After a touch at 5000 ms, the next paced touch waits until after 6100 ms.
        waitUntil { System.currentTimeMillis() - lastTouch > 1100 }
        touch()
        lastTouch = System.currentTimeMillis()
    }

    /** Long-presses the view under the same condition as [tap]. */
    fun longPress(view: View) {
        reach(view)
        view.performLongClick()
        waitUntil { true }
    }

    /** The list's row at position, once the list has it, scrolled into view as a person scrolls. */
    fun row(list: RecyclerView, position: Int): View {
        // The list must hold more than position items, which means the row exists.
        waitUntil { (list.adapter?.itemCount ?: 0) > position }
        list.scrollToPosition(position)
        // A view holder exists only once layout has brought the row in, after the scroll.
        waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Taps the home screen's bottom bar item (1 discover, 2 create, 3 messages, 4 mine). */
    fun tapTab(home: Activity, position: Int) = tap(row(home.findViewById(R.id.rvNavigation)!!, position))

    /** The dialog shown last that holds the view [id], once it is shown. */
    fun dialogWith(id: Int): Dialog {
        // Of the dialogs that are showing and hold the view, the one shown last is returned.
        waitUntil { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(id) != null } }
        return ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(id) != null }
    }

    /** Types into a field under the same condition as [tap]. */
    fun type(field: EditText, text: String) {
        reach(field)
        // setText replaces the whole text without key events, but any TextWatcher of the field
        // still runs.
        field.requestFocus()
        field.setText(text)
        waitUntil { true }
    }

    private fun reach(view: View) {
        // A person waits while the app's loading dialog is up.
        waitUntil { ShadowDialog.getShownDialogs().none { it.isShowing && activityOf(it.context)?.isFinishing == false && it.findViewById<View>(R.id.tv_wait_message) != null } }
        // The rectangle covers the whole view in its own coordinates. Immediate scrolling avoids
        // an animated scroll.
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        waitUntil { true }
        // Failure messages name the view by its resource id. A view without one, whose lookup
        // throws, is named by its class.
        val name = runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.javaClass.simpleName)
        check(view.isShown) { "$name is not shown" }
        check(view.width > 0 && view.height > 0) { "$name is ${view.width}x${view.height}" }
        val rect = Rect()
        check(view.getGlobalVisibleRect(rect)) { "$name lies outside its window" }
        // A touch is tried at the centre of the part of the view that is visible.
        val hit = touchedAt(view.rootView, rect.exactCenterX(), rect.exactCenterY())
        // The tap passes when the view itself takes the touch, when a child inside it takes it, or
        // when one of its parents takes it for the whole group.
        check(hit === view || hit.isInside(view) || view.isInside(hit)) { "$name lies under ${hit.javaClass.simpleName} ${runCatching { hit.resources.getResourceEntryName(hit.id) }.getOrDefault("")}" }
        val onScreen = IntArray(2).also { view.getLocationOnScreen(it) }
        // The window check uses the view's centre in screen coordinates.
        val above = windowAbove(view.rootView, onScreen[0] + view.width / 2, onScreen[1] + view.height / 2)
        check(above == null) { "$name lies under the window of $above" }
    }

    /**
     * WindowManagerGlobal holds every window of the process. Its fields are read through
     * reflection.
     */
    private val windowManager = Class.forName("android.view.WindowManagerGlobal")

    /**
     * What takes a finger put down at this point of the screen before the window [root]: a shown
     * window of the app above it, that lies over the point or takes every touch (a dialog
     * is touch-modal: a touch outside it lands on it, or closes it). Names that window's owner and its first words.
     */
    @Suppress("UNCHECKED_CAST")
    private fun windowAbove(root: View, x: Int, y: Int): String? {
        val global = windowManager.getMethod("getInstance").invoke(null)
        // mViews and mParams are parallel lists, so the same index describes the same window.
        val views = windowManager.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
        val params = windowManager.getDeclaredField("mParams").apply { isAccessible = true }.get(global) as List<WindowManager.LayoutParams>
        val from = views.indexOfFirst { it === root }
        // This tells whether root is the activity's own base window.
        val base = params[from].type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION
        for (i in views.indices) {
            // Windows added later lie above; so do the other windows of an activity over its own.
            val sameActivity = params[i].token != null && params[i].token === params[from].token
            // A window added later counts as above, unless it is the base window of the same
            // activity. When root is a base window, any other window sharing its token counts as
            // above, whatever its index.
            val above = if (i > from) !(sameActivity && params[i].type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION) else base && sameActivity && i != from
            if (!above) continue
            val window = views[i]
            val flags = params[i].flags
            // A window goes with its activity; a dialog's is named by its callback (AppCompat wraps it).
            val phoneWindow = runCatching { window.javaClass.getDeclaredField("mWindow").apply { isAccessible = true }.get(window) as Window }.getOrNull()
            val activity = activityOf(phoneWindow?.context ?: window.context)
            // getWrapped unwraps the AppCompat wrapper around the window callback. Without a
            // callback, the root view itself names the window.
            val owner = phoneWindow?.callback?.let { c -> runCatching { c.javaClass.getMethod("getWrapped").invoke(c) }.getOrDefault(c) } ?: window
            // Hidden windows, windows of a finishing activity and untouchable windows never cover
            // anything.
            if (!window.isShown || activity?.isFinishing == true || flags and WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE != 0) continue
            // A window with neither NOT_FOCUSABLE nor NOT_TOUCH_MODAL set takes touches anywhere
            // on the screen.
            val modal = flags and (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL) == 0
            val at = IntArray(2).also { window.getLocationOnScreen(it) }
            // A window that is not modal covers the point only when the point lies inside its
            // bounds. The report names its owner class and up to three of its texts.
            if (modal || (x in at[0] until at[0] + window.width && y in at[1] until at[1] + window.height)) return "${owner.javaClass.simpleName} ${texts(window).take(3)}"
        }
        return null
    }

    /**
     * Follows the chain of base contexts up to the first Activity. It gives null when there is
     * none, as with an application context.
     */
    private fun activityOf(context: Context): Activity? =
        generateSequence(context) { (it as? ContextWrapper)?.baseContext }.firstOrNull { it is Activity } as Activity?

    private fun View.isInside(other: View): Boolean = generateSequence(parent) { it.parent }.any { it === other }

    /**
     * This is ViewGroup's private record of the child that took the current ACTION_DOWN.
     */
    private val firstTouchTarget = ViewGroup::class.java.getDeclaredField("mFirstTouchTarget").apply { isAccessible = true }

    /** The view that a finger put down at this point of the window takes (the window hands it down as it does a touch). */
    private fun touchedAt(root: View, x: Float, y: Float): View {
        val time = SystemClock.uptimeMillis()
        // A real down event is sent through the window, and then the chain of touch targets is
        // followed downward.
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        var hit = root
        while (hit is ViewGroup) {
            // With no target, the group took the touch itself, so the group is the hit.
            val target = firstTouchTarget.get(hit) ?: break
            hit = target.javaClass.getDeclaredField("child").apply { isAccessible = true }.get(target) as View
        }
        // A cancel event ends the gesture, so no view stays pressed and nothing is clicked.
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_CANCEL, x, y, 0))
        return hit
    }

    /** The shown view under [root] with exactly this text, once there (rows of lists included). */
    fun shownText(root: View, text: String): TextView {
        // The tree is searched again after the wait, to return the view that was found.
        waitUntil { findText(root, text) != null }
        return findText(root, text)!!
    }

    private fun findText(view: View, text: String): TextView? = when {
        !view.isShown -> null
        // The text must match exactly. This covers buttons and edit fields, since they are
        // TextViews too.
        view is TextView -> view.takeIf { it.text.toString() == text }
        // The search goes depth first, and the first match in child order wins.
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    /** What a finger on this text reaches: the text, or the nearest view around it that takes taps. */
    fun touchOn(root: View, text: String): View {
        var v: View = shownText(root, text)
        // The walk climbs while a view has no click listener. If none has one, it stops at the
        // root.
        while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
        return v
    }

    /** The view [id] in the list row that shows this text. */
    fun inRow(root: View, text: String, id: Int): View {
        var v: View = shownText(root, text)
        // The walk climbs to the direct child of the RecyclerView, which is the row, and the view
        // with id is then looked up inside it.
        while (v.parent !is RecyclerView) v = v.parent as View
        return v.findViewById(id)!!
    }

    /** The text of the toast shown last, a plain one or one with the app's look (its message view). */
    fun latestToast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
        ?: ShadowToast.getTextOfLatestToast()

    /** Every text shown under the view, in layout order. */
    fun texts(view: View): List<String> = when {
        // A hidden subtree contributes nothing, and blank texts are skipped.
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
