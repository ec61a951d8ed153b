/*
 * Robolectric tests that drive the profile, settings, teen-mode, feedback, report and
 * account-deletion screens against a stub server, checking both what the screens show and what the
 * server recorded. Each test starts from a fresh server, signs in through AppDriver, and moves
 * between activities by tapping views and catching the next started activity. It waits with
 * waitUntil for replies that arrive asynchronously rather than assuming a fixed order. The user
 * object from signIn is read back after requests to see what the server stored, while
 * server.requests and server.state() show what was sent. setUp must run before each test, and
 * tearDown stops the server so the next test starts clean.
 */
package com.peldavex.ai

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.agtechltd.tofai.R
import com.peldavex.ai.AppDriver.latestToast
import com.peldavex.ai.AppDriver.tapTab
import com.peldavex.ai.AppDriver.followNext
import com.peldavex.ai.AppDriver.launch
import com.peldavex.ai.AppDriver.row
import com.peldavex.ai.AppDriver.signIn
import com.peldavex.ai.AppDriver.startServer
import com.peldavex.ai.AppDriver.tap
import com.peldavex.ai.AppDriver.texts
import com.peldavex.ai.AppDriver.waitUntil
import com.peldavex.ai.chat.ChatActivity
import com.peldavex.ai.chat.ChatFragment
import com.peldavex.ai.common.activity.ImageSelectPagerActivity
import com.peldavex.ai.other.AppConfig
import com.peldavex.ai.other.AppPrefs
import com.peldavex.ai.other.ToastState
import com.peldavex.ai.ui.activity.AboutActivity
import com.peldavex.ai.ui.activity.AccountCancelActivity
import com.peldavex.ai.ui.activity.AccountManagementActivity
import com.peldavex.ai.ui.activity.AuthenticationActivity
import com.peldavex.ai.ui.activity.FeedbackActivity
import com.peldavex.ai.ui.activity.HomeActivity
import com.peldavex.ai.ui.activity.LoginEmailActivity
import com.peldavex.ai.ui.activity.PasswordTeenModeActivity
import com.peldavex.ai.ui.activity.PersonalDataActivity
import com.peldavex.ai.ui.activity.ReportActivity
import com.peldavex.ai.ui.activity.SettingActivity
import com.peldavex.ai.ui.activity.TeenModeActivity
import com.peldavex.ai.widget.passwordlayout.PassWordLayout
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import java.io.File

/** Profile, settings, delete account, teen mode, feedback, report. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    /**
     * The stub server for the running test, replaced in setUp before every test so no test sees
     * another's accounts or logged requests.
     */
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = startServer()
    }

    @After
    fun tearDown() {
        AppDriver.stopServer(server)
    }


    /**
     * Finds the view by id on the given screen and taps it; the !! makes a missing id fail the
     * test at once instead of silently tapping nothing.
     */
    private fun click(activity: Activity, id: Int) = tap(activity.findViewById<View>(id)!!)

    /**
     * Taps a view inside the most recently shown dialog, so it must follow the action that opens
     * the intended dialog before any other dialog appears.
     */
    private fun dialogClick(id: Int) = tap(ShadowDialog.getLatestDialog().findViewById<View>(id)!!)

    /**
     * Looks up the EditText by id on the screen and types into it through AppDriver.type.
     */
    private fun type(activity: Activity, id: Int, text: String) = AppDriver.type(activity.findViewById<EditText>(id)!!, text)

    @Test
    fun nicknameChangeIsStoredAndShownInMine() {
        val user = signIn(server)
        // The nickname is set on the server's user before Home loads, so seeing it on the screen
        // proves Mine reads the profile from the server.
        user.nickname = "Mira"
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val home = controller.get()
        // Tab index 4 is the one that shows the user's nickname, checked by the wait that follows.
        tapTab(home, 4)
        waitUntil { texts(home.window.decorView).contains("Mira") }

        click(home, R.id.llBtnEdit)
        // followNext returns the activity that the previous tap started; the cast fails the test
        // if a different screen opened.
        val edit = followNext(home) as PersonalDataActivity
        assertEquals("Mira", edit.findViewById<EditText>(R.id.edt_name)!!.text.toString())
        // The field keeps seven characters of what is typed.
        type(edit, R.id.edt_name, "Captain Nova")
        type(edit, R.id.edt_personality_signature, "Sails at dawn")
        click(edit, R.id.tv_btn_confirm)
        waitUntil { edit.isFinishing }
        // "Captain Nova" cut to seven characters gives "Captain", and that is what reaches the
        // server; the signature is stored whole.
        assertEquals("Captain", user.nickname)
        assertEquals("Sails at dawn", user.personalitySignature)

        // Pausing and resuming Home makes it load the profile again, which is how the edited
        // values reach the screen without a restart.
        controller.pause().resume()
        waitUntil { texts(home.window.decorView).containsAll(listOf("Captain", "Sails at dawn")) }
    }

    @Test
    fun realNameCheckIsStoredAndShownInSettings() {
        val user = signIn(server)
        val controller = Robolectric.buildActivity(SettingActivity::class.java).setup()
        val settings = controller.get()
        val row = settings.findViewById<View>(R.id.sb_setting_authentication)!!
        // The row starts with the off label; the last assertion checks that it changes.
        assertTrue(texts(row).contains(settings.getString(R.string.authentication_off)))
        tap(row)
        val auth = followNext(settings) as AuthenticationActivity
        type(auth, R.id.edtName, "Mira Lind")
        // The server refuses a number that can't be an ID; the screen stays.
        type(auth, R.id.edtNum, "1101")
        click(auth, R.id.tvBtnConfirm)
        // The toast text is the server's refusal, so this waits on the round trip rather than on a
        // check made on the screen.
        waitUntil { latestToast() == "Please enter a valid ID number" }
        assertFalse(auth.isFinishing)

        type(auth, R.id.edtNum, "110101199003077777")
        click(auth, R.id.tvBtnConfirm)
        waitUntil { auth.isFinishing }
        // authStatus 1 is what the server stores for a passed check, and the settings row only
        // shows the on label after the resume reloads it.
        assertEquals(1, user.authStatus)
        assertEquals("Mira Lind", user.realName)
        controller.pause().resume()
        assertTrue(texts(row).contains(settings.getString(R.string.authentication_on)))
    }

    @Test
    fun aboutOffersANewerVersion() {
        // A version number above the app's makes the about screen offer an update, and newName is
        // the label the update dialog must show.
        server.state().version.version = 139
        server.state().version.newName = "1.3.9"
        signIn(server)
        val settings = launch(SettingActivity::class.java)
        click(settings, R.id.sb_setting_about)
        val about = followNext(settings) as AboutActivity
        click(about, R.id.sb_check_update)
        // The update dialog opens only after the server answers, so the test waits for it before
        // reading its views.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("1.3.9", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_update_name)!!.text.toString())
        // Besides the dialog, the about screen itself marks that a newer version exists.
        assertEquals(View.VISIBLE, about.findViewById<View>(R.id.tv_new_version)!!.visibility)
    }

    /** Types a code into the password boxes and goes on (the button takes one tap a second). */
    private fun enterCode(screen: PasswordTeenModeActivity, code: String) {
        // PassWordLayout takes its code through its first child EditText, so typing the whole code
        // there fills every box.
        AppDriver.type(screen.findViewById<PassWordLayout>(R.id.passLayout)!!.getChildAt(0) as EditText, code)
        val typed = System.currentTimeMillis()
        // Waits just over one second of wall-clock time, because the next button ignores a tap
        // that comes within a second of the previous one; without this the second and third codes
        // would be dropped.
        waitUntil { System.currentTimeMillis() - typed > 1000 }
        click(screen, R.id.tv_btn_steps_next)
    }

    @Test
    fun teenModeBlocksTheSquareAndLeavingItNeedsThePassword() {
        // The app keeps the server config in memory (ToastState), which outlives a test's app; Home loads it.
        ToastState.cache.clear()
        val user = signIn(server)
        val settings = launch(SettingActivity::class.java)
        click(settings, R.id.sb_setting_teen_mode)
        val teen = followNext(settings) as TeenModeActivity
        click(teen, R.id.tvBtnConfirm)
        val set = followNext(teen) as PasswordTeenModeActivity
        assertEquals(set.getString(R.string.tv_setting_pass), set.findViewById<TextView>(R.id.tv_title)!!.text.toString())

        // The first code sets the password and moves the screen on to confirming it.
        enterCode(set, "135790")
        // A confirmation that differs is refused on the screen; nothing is sent.
        enterCode(set, "135791")
        assertEquals(set.getString(R.string.tv_confirm_pass_error), latestToast())
        // requests lists every logged call to that endpoint, so an empty list shows the mismatch
        // was handled on the device.
        assertTrue(server.requests("user/updateTeenagersPassword").isEmpty())
        enterCode(set, "135790")
        // The matching confirmation sends the password and sets the user to model 2, which the app
        // keeps in AppPrefs and the server keeps on the user.
        waitUntil { AppPrefs.isUserModelTwo() }
        assertEquals(2, user.userModel)

        val home = followNext(set) as HomeActivity
        // Home loads the teen-mode rules after it opens, and a tab tap made before they arrive
        // would not be blocked.
        waitUntil { AppConfig.getTeenageModeRules().isNotEmpty() }
        tapTab(home, 1)
        // The pager stays on page 0, because the tap on tab 1 is refused and a dialog explains
        // why.
        assertEquals(0, home.findViewById<ViewPager>(R.id.vpPager)!!.currentItem)
        assertEquals(home.getString(R.string.dialog_teenager_content),
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_ui_title)!!.text.toString())

        // The dialog leads to the teen-mode screen; leaving needs the password.
        dialogClick(R.id.tv_ui_confirm)
        val leave = followNext(home) as TeenModeActivity
        AppDriver.shownText(leave.window.decorView, "Turning it off asks for the same password; a wrong one is refused.")
        click(leave, R.id.tvBtnConfirm)
        val enter = followNext(leave) as PasswordTeenModeActivity
        assertEquals(enter.getString(R.string.tv_input_pass), enter.findViewById<TextView>(R.id.tv_title)!!.text.toString())
        enterCode(enter, "000000")
        // By now there are two setModel calls, one that turned teen mode on and this wrong
        // attempt, so the refusal comes from the server.
        waitUntil { server.requests("user/setModel").size == 2 }
        waitUntil { latestToast() == "The teen mode password is wrong" }
        // After the refusal the server and the local prefs both still say model 2, and the screen
        // stays open for another try.
        assertEquals(2, user.userModel)
        assertTrue(AppPrefs.isUserModelTwo())
        assertFalse(enter.isFinishing)

        // The right one turns teen mode off, and the chat's side panel opens again.
        enterCode(enter, "135790")
        waitUntil { !AppPrefs.isUserModelTwo() }
        assertEquals(1, user.userModel)
        // A new character owned by this user, so the chat can load its data from this server.
        val ai = server.state().addAi(user, "Mira", "a sailor from the north")
        // startWithType starts the chat from the application context; Robolectric records that
        // start, and its intent is then launched as a real screen.
        ChatActivity.startWithType(RuntimeEnvironment.getApplication(), ai.str("id"), "1")
        val chat = launch(ChatActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        // Waits until the fragment's view model holds the character, since the side panel is
        // opened only after that data has loaded.
        waitUntil { (chat.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as? ChatFragment)?.viewModel?.getAiInfo() != null }
        tap(chat.findViewById<View>(R.id.ivBtnChatMore)!!)
        val fragment = chat.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as ChatFragment
        // The side panel is a child fragment of the chat fragment, found by its tag; it appears
        // only now that teen mode is off.
        waitUntil { fragment.childFragmentManager.findFragmentByTag("ChatMoreRightSlideDialogFragment") != null }
    }

    /** A small picture in the app's cache, as the picker hands it over. */
    private fun picture(): File {
        // A fixed name in the cache dir, so every call overwrites the same file.
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "screen.png")
        // An 8 by 8 ARGB bitmap saved as PNG gives a real image file for the upload to read; use
        // closes the stream even if compress throws.
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    @Test
    fun feedbackWithOnePictureReachesTheServer() {
        val user = signIn(server)
        // Granting the media permission first lets the add cell open the picker instead of asking
        // for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES")
        val feedback = launch(FeedbackActivity::class.java)
        // Blank text is refused before anything is sent.
        click(feedback, R.id.tvBtnSubmit)
        assertEquals(feedback.getString(R.string.toast_question_error), latestToast())

        type(feedback, R.id.edtContent, "The chat font resets after a restart")
        type(feedback, R.id.edtContact, "mira@example.com")
        // With no picture chosen yet, row 0 of the grid holds the add button.
        tap(row(feedback.findViewById<RecyclerView>(R.id.rvGridView)!!, 0).findViewById<View>(R.id.sfl_btn_add)!!)
        // The picker is started for a result, and its intent is kept so the answer can be matched
        // to the same request.
        val pick = shadowOf(feedback).nextStartedActivityForResult
        assertEquals(ImageSelectPagerActivity::class.java.name, pick.intent.component!!.className)
        val file = picture()
        // Delivers what the picker returns: RESULT_OK with the chosen file paths under imageList.
        shadowOf(feedback).receiveResult(pick.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra("imageList", arrayListOf(file.path)))

        click(feedback, R.id.tvBtnSubmit)
        waitUntil { server.state().feedback.isNotEmpty() }
        // single also fails if the feedback was submitted more than once.
        val row = server.state().feedback.single()
        assertEquals(user.id, row.str("user_id"))
        assertEquals("The chat font resets after a restart", row.str("content"))
        assertEquals("mira@example.com", row.str("link_account"))
        val ids = row["image_ids"] as List<*>
        assertEquals(1, ids.size)
        // The stored upload must equal the file byte for byte, which shows the picture was
        // uploaded unchanged and its id was attached to the feedback.
        assertArrayEquals(file.readBytes(), server.state().upload(ids[0] as String).bytes())
        waitUntil { feedback.isFinishing }
    }

    @Test
    fun reportOfACharacterReachesTheServerWithItsReason() {
        val user = signIn(server)
        // A second account owns the character, so the report is about another user's content.
        val author = server.state().addUser("author@example.com", "secret1")
        val ai = server.state().addAi(author, "Lumen", "a lighthouse keeper")
        // The chat's menu opens the report screen with the character's id.
        val chat = launch(Activity::class.java)
        // ReportActivity.start takes a context and the character id; followNext then picks up the
        // report screen it started.
        ReportActivity.start(chat, ai.str("id"))
        val report = followNext(chat) as ReportActivity
        val reasons = report.findViewById<RecyclerView>(R.id.rv_reason_list)!!
        // The reasons come from the server, so the test waits for all four before choosing one.
        waitUntil { reasons.adapter!!.itemCount == 4 }
        // Index 2 is the reason that must arrive as "Fraud" below.
        tap(row(reasons, 2))
        type(report, R.id.edt_content, "Asks for my card number")
        click(report, R.id.tv_btn_submit)

        waitUntil { server.state().reports.isNotEmpty() }
        val row = server.state().reports.single()
        assertEquals(user.id, row.str("user_id"))
        assertEquals("ai", row.str("target_type"))
        assertEquals(ai.str("id"), row.str("target_id"))
        // report_type carries the chosen reason's label, tying row 2 of the list to this value.
        assertEquals("Fraud", row.str("report_type"))
        assertEquals("Asks for my card number", row.str("content"))
        waitUntil { report.isFinishing }
    }

    @Test
    fun deletingTheAccountLogsOut() {
        // A known email, so the server's user can be looked up after deletion.
        signIn(server, "leaving@example.com")
        val settings = launch(SettingActivity::class.java)
        click(settings, R.id.sb_setting_account_management)
        val account = followNext(settings) as AccountManagementActivity
        click(account, R.id.sb_account_cancellation)
        val cancel = followNext(account) as AccountCancelActivity
        click(cancel, R.id.tv_btn_cancel_account)
        // Cancel and delete sit side by side; cancel sends nothing.
        val (no, yes) = listOf(R.id.tv_ui_cancel, R.id.tv_ui_confirm).map { ShadowDialog.getLatestDialog().findViewById<View>(it)!! }
        // getGlobalVisibleRect fills each Rect with the button's bounds on screen, which the next
        // line compares.
        val (left, right) = listOf(no, yes).map { Rect().apply { it.getGlobalVisibleRect(this) } }
        // Equal vertical centres and the cancel button ending at or before the delete button's
        // left edge mean they share one row with cancel first; the message prints both rects if
        // this fails.
        assertTrue("$left $right", left.centerY() == right.centerY() && left.right <= right.left)
        tap(no)
        assertTrue(server.requests("user/remove").isEmpty())
        // Cancel closed the dialog, so the button is tapped again to open a new one.
        click(cancel, R.id.tv_btn_cancel_account)
        dialogClick(R.id.tv_ui_confirm)

        // An empty token shows that the app logged itself out after the server removed the
        // account.
        waitUntil { AppPrefs.token.isEmpty() }
        assertNull(server.state().userByEmail("leaving@example.com"))
        // After deletion the app sends the user to the email login screen.
        assertEquals(LoginEmailActivity::class.java.name,
            shadowOf(cancel).nextStartedActivity.component!!.className)
    }
}
