/*
 * Robolectric tests for daily sign-in, the prize draw, invitations and saving a character poster,
 * each against a fresh stub server with a signed-in user kept in me. The tests steer screens
 * through AppDriver helpers and Robolectric shadows, and run the main looper forward by hand where
 * delayed work or animation must finish. They read results both from the screens and from the stub
 * server's state and request log. Several tests open a screen twice and act again on the older one
 * to show that the server refuses a repeat. Screens that need the server's rules must run after
 * loadConfig, because the app caches that config in memory across tests.
 */
package com.peldavex.ai

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.PointF
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.agtechltd.tofai.R
import com.peldavex.ai.AppDriver.latestToast
import com.peldavex.ai.AppDriver.followNext
import com.peldavex.ai.AppDriver.launch
import com.peldavex.ai.AppDriver.dialogWith
import com.peldavex.ai.AppDriver.row
import com.peldavex.ai.AppDriver.shownText
import com.peldavex.ai.AppDriver.signIn
import com.peldavex.ai.AppDriver.returnResult
import com.peldavex.ai.AppDriver.startServer
import com.peldavex.ai.AppDriver.tap
import com.peldavex.ai.AppDriver.tapTab
import com.peldavex.ai.AppDriver.texts
import com.peldavex.ai.AppDriver.waitUntil
import com.peldavex.ai.other.AppConfig
import com.peldavex.ai.other.ToastState
import com.peldavex.ai.ui.activity.DailySignActivity
import com.peldavex.ai.ui.activity.HomeActivity
import com.peldavex.ai.ui.activity.EnterInvitationCodeActivity
import com.peldavex.ai.ui.activity.SettingActivity
import com.peldavex.ai.ui.activity.InviteActivity
import com.peldavex.ai.ui.activity.LotteryActivity
import com.peldavex.ai.ui.activity.ShareAiActivity
import com.peldavex.ai.ui.adapter.DailySignAdapter
import com.peldavex.ai.widget.LotteryView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubserver.Row
import stubserver.StubServer
import stubserver.User
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale

/** The view with this id, which the screen has (the platform declares findViewById nullable). */
private fun <T : View> Activity.find(id: Int): T = findViewById<T>(id)!!
/**
 * Same lookup for a view inside a dialog, failing the test at once if the dialog lacks it.
 */
private fun <T : View> Dialog.find(id: Int): T = findViewById<T>(id)!!
/**
 * Same lookup among a view's descendants, used on list rows and dialog parts.
 */
private fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!

/** Daily sign-in, the lottery, invitations and the share poster. */
@RunWith(RobolectricTestRunner::class)
class SignLotteryInviteTest {

    /**
     * Replaced in setUp before each test, so every test starts with empty server state.
     */
    private lateinit var server: StubServer
    /**
     * The server's record of the signed-in user; tests read its diamonds, VIP time and codes after
     * actions.
     */
    private lateinit var me: User

    @Before
    fun setUp() {
        server = startServer()
        me = signIn(server)
    }

    @After
    fun tearDown() {
        AppDriver.stopServer(server)
    }

    /**
     * Runs the main looper forward on Robolectric's clock, so posted and delayed work such as
     * animation frames runs without waiting in real time.
     */
    private fun advance(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * Finds today's cell among the calendar adapter's items by comparing dates formatted as
     * year-month-day, and reports whether its signStatus is 1; single fails if today is missing or
     * appears twice.
     */
    private fun todaySigned(screen: DailySignActivity): Boolean {
        val adapter = screen.find<RecyclerView>(R.id.calendarRecyclerView).adapter as DailySignAdapter
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        return (0 until adapter.itemCount).map { adapter.getItem(it) }
            .single { SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(it.date) == today }.signStatus == 1
    }

    /** The server config, as the app loads it on Home (it keeps it in memory, ToastState, which outlives a test's app). */
    private fun loadConfig(): HomeActivity {
        // Clearing the cache forces Home to fetch the config from this server, and the sign rule
        // being non-empty shows that the answer has arrived.
        ToastState.cache.clear()
        val home = launch(HomeActivity::class.java)
        waitUntil { AppConfig.getSignRule().isNotEmpty() }
        return home
    }

    @Test
    fun signingInMarksTodayAndASecondSignInTheSameDayIsRefused() {
        loadConfig()
        val first = launch(DailySignActivity::class.java)
        // The rules say what a sign-in gives.
        tap(shownText(first.window.decorView, first.getString(R.string.member_rule)))
        // dialogWith returns the shown dialog that holds this view, here the rules message.
        val rules = dialogWith(R.id.tv_message_message)
        shownText(rules.window!!.decorView, "Sign in once a day to get 10 diamonds, added to your balance. A second sign-in on the same day is refused.")
        tap(rules.find(R.id.tv_ui_confirm))
        // Confirming closes the rules dialog, so the next screen is not covered by it.
        assertFalse(rules.isShowing)
        val second = launch(DailySignActivity::class.java)
        // Two sign/date requests, one from each screen's load, mean the second screen's calendar
        // is filled before it is checked.
        waitUntil { server.requests("sign/date").size == 2 }
        assertFalse(todaySigned(second))

        tap(second.find(R.id.tvBtnConfirm))
        waitUntil { todaySigned(second) }
        assertEquals(second.getString(R.string.sign_daily_signed), second.find<TextView>(R.id.tvBtnConfirm).text.toString())
        // One sign-in adds exactly 10 diamonds, as the rules text promises.
        assertEquals(10L, me.diamonds)

        // Back on the first screen, loaded before, it still offers the sign-in; the server refuses it.
        second.finish()
        tap(first.find(R.id.tvBtnConfirm))
        waitUntil { latestToast() == "You have already signed in today" }
        // The refusal changes neither the first screen's calendar nor the balance.
        assertFalse(todaySigned(first))
        assertEquals(10L, me.diamonds)

        // A newly loaded screen reads today's sign-in from the server, so it shows the signed
        // label from the start.
        val again = launch(DailySignActivity::class.java)
        waitUntil { todaySigned(again) }
        assertEquals(again.getString(R.string.sign_daily_signed), again.find<TextView>(R.id.tvBtnConfirm).text.toString())
    }

    /** The board draws its cells itself; the draw button is its middle cell (placed once the board is laid out). */
    private fun tapCentre(view: LotteryView) {
        // Each pass advances 16 ms, about one frame, until no layout is pending, so the width and
        // height used for the tap are final.
        waitUntil { advance(16); !view.isLayoutRequested }
        // Taps at half the width and half the height, where the middle cell lies.
        tap(view, PointF(view.width / 2f, view.height / 2f))
    }

    /** The words the board draws on its middle cell (a view it draws itself, not a child). */
    private fun centreText(view: LotteryView): String? {
        // centerView is private and read by reflection; while the board has no middle cell it is
        // null, and the function then returns null.
        val centre = LotteryView::class.java.getDeclaredField("centerView").apply { isAccessible = true }.get(view) as View?
        return centre?.findViewById<TextView>(R.id.tvLotteryButtonViewContent)?.text?.toString()
    }

    private fun records(screen: LotteryActivity) = screen.find<RecyclerView>(R.id.rvList)

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // measures the title bar's words as a phone does
    fun aDrawGivesAPrizeThatShowsInTheRecordsAndIsClaimedOnce() {
        loadConfig()
        val lottery = launch(LotteryActivity::class.java)
        // The title keeps clear of the rules beside it, whole.
        val title = AppDriver.shownText(lottery.window.decorView, lottery.getString(R.string.draw_title))
        val rulesButton = AppDriver.shownText(lottery.window.decorView, lottery.getString(R.string.draw_rules))
        assertTrue(title.right <= rulesButton.left)
        // Zero ellipsized characters on the first line means the title is shown in full.
        assertEquals(0, title.layout.getEllipsisCount(0))
        // The rules open as a page showing the server's rules picture.
        tap(rulesButton)
        val rules = followNext(lottery)
        AppDriver.shownText(rules.window.decorView, lottery.getString(R.string.draw_rules))
        val picture = rules.find<ImageView>(R.id.iv_image)
        // The picture loads asynchronously; a drawable plus a nonzero shown size means it has been
        // loaded and laid out.
        waitUntil { picture.drawable != null && picture.isShown && picture.width > 0 && picture.height > 0 }
        rules.finish()
        // The test waits until the screen has asked for both its info and its records.
        waitUntil { server.requests("lottery/info").isNotEmpty() && server.requests("lottery/records").isNotEmpty() }
        // A request is logged before its answer arrives: tap once the board holds the prizes
        // (until then its cells are placeholders and the screen has no draw count).
        waitUntil { lottery.find<LotteryView>(R.id.lotteryView).items.any { it.id > 0 } }
        // Every cell of the board holds a prize, each with its picture.
        val cells = LotteryView::class.java.getDeclaredField("cellViews").apply { isAccessible = true }.get(lottery.find(R.id.lotteryView)) as Array<*>
        // cellViews is private and read by reflection; it waits until eight cells each show a
        // prize picture.
        waitUntil { cells.filterIsInstance<View>().count { it.find<ImageView>(R.id.ivLotteryItemImage).drawable != null } == 8 }
        tapCentre(lottery.find(R.id.lotteryView))
        // Exactly one draw request follows the tap.
        waitUntil { server.requests("lottery/lottery").size == 1 }

        // The wheel spins, stops on the prize and reloads the records.
        waitUntil(20_000) {
            advance(500)
            (records(lottery).adapter?.itemCount ?: 0) == 1 && records(lottery).findViewHolderForAdapterPosition(0) != null
        }
        val record = row(records(lottery), 0)
        val prize = record.find<TextView>(R.id.tvTitle).text.toString()
        // The prize name is also the failure message, so an empty title reports itself.
        assertTrue(prize, prize.isNotEmpty())

        // The stop also reloads the draws left; the screen knows them once that answer is in.
        waitUntil { server.requests("lottery/info").size == 2 }
        // "0 left" on the middle cell comes from the info reloaded after the stop.
        waitUntil { centreText(lottery.find(R.id.lotteryView)) == "0 left" }
        // One draw a day: the next tap is refused on the screen, without asking the server.
        tapCentre(lottery.find(R.id.lotteryView))
        assertEquals(lottery.getString(R.string.toast_draw_insufficient), latestToast())
        // Still one draw request, so the refusal happened on the screen.
        assertEquals(1, server.requests("lottery/lottery").size)

        // A second screen loads the record from the server, where it is still unclaimed.
        val other = launch(LotteryActivity::class.java)
        waitUntil { (records(other).adapter?.itemCount ?: 0) == 1 && records(other).findViewHolderForAdapterPosition(0) != null }

        tap(row(records(other), 0).find(R.id.stvBtnStatus))
        waitUntil { latestToast() == other.getString(R.string.toast_draw_success) }
        waitUntil {
            records(other).findViewHolderForAdapterPosition(0)?.itemView
                ?.findViewById<TextView>(R.id.stvBtnStatus)?.text?.toString() == other.getString(R.string.adapter_collected)
        }
        // Balances are taken after the one valid claim, to prove that the refused claim below
        // changes neither.
        val diamonds = me.diamonds
        val vip = me.vipExpireTime

        // Back on the first screen, which still shows the prize unclaimed: it cannot claim it again.
        other.finish()
        // The stale row still offers the claim, and the server answers with the refusal below.
        tap(row(records(lottery), 0).find(R.id.stvBtnStatus))
        waitUntil { latestToast() == "This prize has already been claimed" }
        assertEquals(diamonds, me.diamonds)
        assertEquals(vip, me.vipExpireTime)
    }

    /** Scrolls the screen to its end and drags it on upwards, as a finger does to see more. */
    private fun pullUp(screen: LotteryActivity) {
        val layout = screen.find<SmartRefreshLayout>(R.id.rlRefresh)
        // single fails unless the refresh layout wraps exactly one NestedScrollView, the view that
        // is scrolled to its end.
        val scroll = (0 until layout.childCount).map { layout.getChildAt(it) }.filterIsInstance<NestedScrollView>().single()
        scroll.fullScroll(View.FOCUS_DOWN)
        // A second on the looper lets the scroll to the end settle before the drag starts.
        advance(1000)
        // Every event shares this down time, as the events of one gesture must.
        val down = SystemClock.uptimeMillis()
        // Step n comes n times 16 ms after the down and n times 20 px above a point 20 px over the
        // bottom, so twenty moves drag the finger 400 px upward.
        fun touch(action: Int, step: Int) = layout.dispatchTouchEvent(
            MotionEvent.obtain(down, down + step * 16L, action, layout.width / 2f, layout.height - 20f - step * 20f, 0))
        touch(MotionEvent.ACTION_DOWN, 0)
        for (step in 1..20) touch(MotionEvent.ACTION_MOVE, step)
        touch(MotionEvent.ACTION_UP, 20)
    }

    /** Records past the first page (10) load on pulling up at the end, and their prizes can be claimed. */
    @Test
    fun pullingUpShowsOlderDrawRecordsWhosePrizeCanBeClaimed() {
        // Eleven draws from earlier days, the oldest a VIP prize, all still to be claimed.
        val now = System.currentTimeMillis() / 1000
        // The draw list for this user is replaced while the state object's monitor is held.
        synchronized(server.state()) {
            // daysAgo runs from 11 down to 1, so the oldest row comes first; for 11, the time is
            // now minus 950400 seconds, turned into milliseconds. That row is the VIP prize, with
            // type 2 and prize 6; the others are type 1 and prize 1. Every row has status 1 and
            // able_Receive 1, and expire_time one day after now in seconds.
            server.state().lotteryDraws[me.id] = (11 downTo 1).map { daysAgo ->
                val at = (now - daysAgo * 86400L) * 1000
                Row().with("id", server.state().nextId("draw").toInt())
                    .with("name", if (daysAgo == 11) "3 days VIP" else "10 diamonds").with("type", if (daysAgo == 11) 2 else 1)
                    .with("prize", if (daysAgo == 11) 6 else 1).with("status", 1).with("able_Receive", 1)
                    .with("create_time", SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(at)))
                    .with("day", SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(at)))
                    .with("expire_time", now + 86400L)
            }.toMutableList()
        }
        val lottery = launch(LotteryActivity::class.java)
        // The first page shows ten of the eleven, and the VIP row is not among them.
        waitUntil { records(lottery).adapter?.itemCount == 10 }
        assertFalse(texts(records(lottery)).contains("3 days VIP"))

        pullUp(lottery)
        // Eleven rows means the second page added the one left over.
        waitUntil { records(lottery).adapter?.itemCount == 11 }
        // The list is newest first, so index 10 holds the oldest draw, the VIP prize.
        val oldest = row(records(lottery), 10)
        assertEquals("3 days VIP", oldest.find<TextView>(R.id.tvTitle).text.toString())
        tap(oldest.find(R.id.stvBtnStatus))
        waitUntil { latestToast() == lottery.getString(R.string.toast_draw_success) }
        // Three days of VIP added from now puts the end past now plus two days, which shows the
        // claim extended it.
        assertTrue(me.vipExpireTime > now + 2 * 86400L)
    }

    @Test
    fun theInviteListShowsAUserWhoEnteredMyCode() {
        val friend = server.state().addUser("friend@example.com", "secret1")
        // The friend's code link and my invitee list are set together, so both sides of the
        // invitation agree.
        synchronized(server.state()) {
            friend.nickname = "Friend"
            friend.enteredInviteCode = me.code
            me.invitees.add(friend.id)
        }
        val invite = launch(InviteActivity::class.java)
        shownText(invite.window.decorView, "Invite friends")
        // The invite screen shows my own code from the server.
        assertEquals(me.code, invite.find<TextView>(R.id.tvCode).text.toString())
        tap(invite.find(R.id.llBtnInviteTotal))
        val list = followNext(invite)
        // The invitee list is loaded from the server after the screen opens, so the test waits for
        // the friend's name.
        waitUntil { texts(list.find(R.id.rvList)).contains("Friend") }
    }

    @Test
    fun mineInviteButtonShowsTheInviteRules() {
        val home = loadConfig()
        tapTab(home, 4)
        // The invite rules are part of the config Home loads; tapping before they arrive would
        // have nothing to show.
        waitUntil { AppConfig.getInviteRules().isNotEmpty() }
        tap(home.find(R.id.tvInvite))
        shownText(dialogWith(R.id.tvBtnCancel).window!!.decorView, "A friend who enters your code gets 50 diamonds, and so do you, for up to 5 friends.")
    }

    /** Settings: my own code is shown where I enter my inviter's; the inviter's reward is a ledger row. */
    @Test
    fun enteringMyInvitersCodeInSettingsRewardsTheInviter() {
        val friend = server.state().addUser("friend@example.com", "secret1")
        val settings = launch(SettingActivity::class.java)
        val row = settings.find<View>(R.id.sb_setting_invitation_code)
        // Before any entry the row shows its label, and afterwards it shows the inviter's code.
        assertTrue(texts(row).contains("Friend's invitation code"))
        tap(row)
        val enter = followNext(settings) as EnterInvitationCodeActivity
        // invite_input_code is filled with my own code, shown on the same screen where the
        // inviter's code is typed.
        assertEquals(enter.getString(R.string.invite_input_code, me.code), enter.find<TextView>(R.id.tv_code).text.toString())
        AppDriver.type(enter.find(R.id.et_code), friend.code)
        tap(enter.find(R.id.tv_btn_confirm))
        waitUntil { enter.isFinishing }
        // returnResult hands the finished screen's result back to settings, which then updates the
        // row.
        returnResult(settings, enter)

        assertTrue(texts(row).contains(friend.code))
        assertEquals(friend.code, me.enteredInviteCode)
        // getValue fails if the friend has no ledger, and single requires exactly one row; num 50
        // with balance 50 means the 50 reward was the only credit.
        val reward = server.state().creditRecords.getValue(friend.id).single()
        assertEquals(listOf("Invite", "50", "50"), listOf(reward.str("project"), reward.str("num"), reward.str("balance")))
    }

    @Test
    fun aCharacterPosterIsSavedToTheGalleryAfterTheStoragePermission() {
        val ai = server.state().addAi(me, "Lumen", "a lighthouse keeper")
        // The share screen reads the character id and the type "1" from these extras.
        val share = launch(ShareAiActivity::class.java, Intent().putExtra("id", ai.str("id")).putExtra("type", "1"))
        waitUntil { share.find<TextView>(R.id.tv_name).text.toString() == "Lumen" }

        // The shadow content resolver records inserts, which is where the saved poster is looked
        // for.
        val resolver = shadowOf(RuntimeEnvironment.getApplication().contentResolver)

        tap(share.find(R.id.stv_btn_save))
        // The app explains why it asks, then the system asks for the permission.
        waitUntil { shadowOf(share).lastRequestedPermission != null }
        val explain = ShadowDialog.getLatestDialog()
        assertTrue(explain.isShowing)
        assertEquals(share.getString(R.string.share_invite_content2), explain.find<TextView>(R.id.tv_title).text.toString())
        // A banner of its own (the screen's title bar lies under it), its title over its words.
        assertTrue((explain.find<View>(R.id.tv_content).parent as View).background != null)
        assertTrue(explain.find<TextView>(R.id.tv_title).bottom <= explain.find<TextView>(R.id.tv_content).top)
        val request = shadowOf(share).lastRequestedPermission
        // Grants exactly the permissions asked for, then reports the result to the screen as the
        // system would.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*request.requestedPermissions)
        // A zero-filled IntArray means PERMISSION_GRANTED, which is 0, for every requested
        // permission.
        share.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))

        waitUntil { latestToast() == share.getString(R.string.share_invite_content4) }
        assertFalse(explain.isShowing)
        // The last insert is the poster, saved as a JPEG into the external images collection with
        // a display name starting with Share.
        val saved = resolver.insertStatements.last()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.uri)
        assertEquals("image/jpeg", saved.contentValues.getAsString(MediaStore.MediaColumns.MIME_TYPE))
        assertTrue(saved.contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).startsWith("Share"))
    }
}
