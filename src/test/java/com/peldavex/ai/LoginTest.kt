/*
 * Tests the e-mail login, the invitation code, the password reset and logout against a stub server
 * that records sent codes, users and tokens. Each test gets a fresh server in setup and drives the
 * real screens through AppDriver: it types into fields, taps, then pumps the main looper until a
 * toast, a dialog or a started screen appears. Assertions check the app side (AppPrefs token and
 * user, the shared token parameter of the HTTP layer) against the server's state, so both ends
 * must agree after every login or logout. The helpers keep the order a user follows.
 */
package com.peldavex.ai

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.agtechltd.tofai.R
import com.hjq.http.EasyConfig
import com.peldavex.ai.AppDriver.latestToast
import com.peldavex.ai.common.activity.BrowserActivity
import com.peldavex.ai.other.AppPrefs
import com.peldavex.ai.ui.activity.AuthenticationActivity
import com.peldavex.ai.ui.activity.EnterInvitationCodeActivity
import com.peldavex.ai.ui.activity.HomeActivity
import com.peldavex.ai.ui.activity.LoginEmailActivity
import com.peldavex.ai.ui.activity.LoginOneKeyActivity
import com.peldavex.ai.ui.activity.PasswordForgetActivity
import com.peldavex.widget.view.CountdownView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import java.time.Duration

/** Logging in by e-mail code or password, the invitation code, the password reset, logout. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    /**
     * A fresh stub server per test; its state holds the users, codes and tokens the assertions
     * compare with.
     */
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = AppDriver.startServer()
    }

    @After
    fun tearDown() {
        AppDriver.stopServer(server)
    }

    /**
     * Types into the field with this id, failing at once if the screen lacks it.
     */
    private fun Activity.type(id: Int, text: String) = AppDriver.type(findViewById<EditText>(id)!!, text)

    private fun Activity.click(id: Int) = AppDriver.tap(findViewById<View>(id)!!)

    /** Runs the main looper, its clock included (the screens change after a delay), until [from] starts a screen. */
    private fun nextScreen(from: Activity): Intent {
        var next: Intent? = null
        AppDriver.waitUntil {
            // 100 ms of looper clock per round, so navigations posted with a delay come due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            next = shadowOf(from).nextStartedActivity
            next != null
        }
        // Returned intents are removed from the activity's record, so a later call waits for the
        // next start.
        return next!!
    }

    /** Fills the code tab of the login screen and asks for a code, as a user does. */
    private fun askForCode(login: LoginEmailActivity, email: String): String {
        // The code tab is chosen first, since the password tab is the one shown at launch.
        login.click(R.id.vTabBtnLoginCode)
        login.type(R.id.etEmail, email)
        // The countdown view also serves as the send button; it becomes disabled once the
        // countdown runs.
        login.click(R.id.cvResetCountdown)
        AppDriver.waitUntil { server.state().lastEmailCode(email) != null }
        AppDriver.waitUntil { !login.findViewById<CountdownView>(R.id.cvResetCountdown)!!.isEnabled }
        assertEquals("The verification code has been sent", latestToast())
        // The code as the server generated it, for the caller to type in.
        return server.state().lastEmailCode(email)
    }

    @Test
    fun newUserLogsInWithACodeEntersAnInviteCodeAndGoesHome() {
        // An existing user whose invite code is entered later; the server records the new user as
        // its invitee.
        val inviter = server.state().addUser("inviter@example.com", "secret1")
        val login = AppDriver.launch(LoginEmailActivity::class.java)
        val code = askForCode(login, "new@example.com")
        login.type(R.id.etCode, code)
        // The agreement box must be checked, or the commit is refused.
        login.click(R.id.cbCheckbox)
        assertTrue(login.findViewById<View>(R.id.btnCommit)!!.isEnabled)
        login.click(R.id.btnCommit)

        // A new e-mail is signed up and asked for an invitation code.
        val next = nextScreen(login)
        assertEquals(EnterInvitationCodeActivity::class.java.name, next.component?.className)
        assertTrue(login.isFinishing)
        val user = server.state().userByEmail("new@example.com")
        // The token the app stored maps back to the same server user, and the HTTP layer's shared
        // params carry it, so later requests are made as this user.
        assertEquals(user, server.state().userForToken(AppPrefs.token))
        assertEquals(AppPrefs.token, EasyConfig.getInstance().params["token"])
        assertEquals(user.id, AppPrefs.getUserInfo()?.id)

        // Launched with the recorded intent, so the screen gets the extras login passed it.
        val invite = AppDriver.launch(EnterInvitationCodeActivity::class.java, next)
        assertTrue(AppDriver.texts(invite.window.decorView).contains(invite.getString(R.string.invite_tv_success_string, user.nickname)))
        invite.type(R.id.et_code, inviter.code)
        invite.click(R.id.tv_btn_confirm)
        assertEquals(HomeActivity::class.java.name, nextScreen(invite).component?.className)
        assertEquals(inviter.code, user.enteredInviteCode)
        // The invitee list holds exactly the new user, so the code was applied once.
        assertEquals(listOf(user.id), inviter.invitees)
    }

    @Test
    fun wrongCodeShowsTheServersMessageAndStaysOnTheScreen() {
        val login = AppDriver.launch(LoginEmailActivity::class.java)
        val code = askForCode(login, "someone@example.com")
        // Picks a code that cannot equal the real one: if the server sent 000000, 111111 is typed.
        login.type(R.id.etCode, if (code == "000000") "111111" else "000000")
        login.click(R.id.cbCheckbox)
        login.click(R.id.btnCommit)
        AppDriver.waitUntil { latestToast() == "The verification code is wrong" }
        // Half a second more lets any delayed navigation run before the check that none happened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertNull(shadowOf(login).nextStartedActivity)
        assertFalse(login.isFinishing)
        assertEquals("", AppPrefs.token)
        // A failed code login signs no one up on the server.
        assertNull(server.state().userByEmail("someone@example.com"))
    }

    @Test
    fun passwordLoginOfAKnownUserGoesHome() {
        val user = server.state().addUser("known@example.com", "secret1")
        val login = AppDriver.launch(LoginEmailActivity::class.java)
        // The password tab is the one shown first.
        assertEquals(View.VISIBLE, login.findViewById<View>(R.id.llLoginPassword)!!.visibility)
        assertEquals(View.GONE, login.findViewById<View>(R.id.llLoginCode)!!.visibility)
        login.type(R.id.etEmail, "known@example.com")
        login.type(R.id.etLoginPassword, "secret1")
        login.click(R.id.cbCheckbox)
        login.click(R.id.btnCommit)

        // Someone who has logged in before goes straight home.
        assertEquals(HomeActivity::class.java.name, nextScreen(login).component?.className)
        assertEquals(user, server.state().userForToken(AppPrefs.token))
        assertEquals(AppPrefs.token, EasyConfig.getInstance().params["token"])
        assertEquals("known@example.com", AppPrefs.getUserInfo()?.email)
    }

    @Test
    fun loginFormRefusesAnEmptyEmailAnUncheckedAgreementAndAWrongPassword() {
        server.state().addUser("known@example.com", "secret1")
        val login = AppDriver.launch(LoginEmailActivity::class.java)
        login.type(R.id.etLoginPassword, "secret1")
        login.click(R.id.btnCommit)
        // The e-mail is checked before anything else, so the empty field is reported first.
        assertEquals(login.getString(R.string.toast_email_error), latestToast())

        login.type(R.id.etEmail, "known@example.com")
        login.click(R.id.btnCommit)
        // With the e-mail filled, the unchecked agreement is what stops the form.
        assertEquals(login.getString(R.string.toast_read_error), latestToast())
        // Neither reached the server.
        assertTrue(server.requests("user/pwdLogin").isEmpty())

        // With the box checked the form reaches the server, which turns down the wrong password.
        login.click(R.id.cbCheckbox)
        login.type(R.id.etLoginPassword, "secret2")
        login.click(R.id.btnCommit)
        AppDriver.waitUntil { latestToast() == "Wrong e-mail or password" }

        login.type(R.id.etEmail, "not-an-email")
        login.click(R.id.btnCommit)
        // Unlike the empty-field message, this one is waited for, not read right after the tap.
        AppDriver.waitUntil { latestToast() == "Please enter a valid e-mail" }
        // No failed attempt stored a token.
        assertEquals("", AppPrefs.token)
    }

    @Test
    fun agreementLinksOpenTheirPagesInTheBrowser() {
        val login = AppDriver.launch(LoginEmailActivity::class.java)
        login.click(R.id.tvPrivacyAgreement)
        val next = shadowOf(login).nextStartedActivity
        assertEquals(BrowserActivity::class.java.name, next.component?.className)
        val browser = AppDriver.launch(BrowserActivity::class.java, next)
        // The WebView's shadow records the URL it was told to load; the policy page is served
        // under the stub server's base URL.
        val page = shadowOf(browser.findViewById<WebView>(R.id.wv_browser_view)!!).lastLoadedUrl
        assertEquals(server.baseUrl() + "privacy_protocol.html", page)
        assertTrue(AppDriver.texts(browser.window.decorView).contains(browser.getString(R.string.privacy_policy)))
    }

    @Test
    fun passwordResetWithAnEmailCodeSetsTheNewPassword() {
        val user = server.state().addUser("known@example.com", "secret1")
        val login = AppDriver.launch(LoginEmailActivity::class.java)
        login.click(R.id.tvBtnPasswordForget)
        // followNext starts the screen the tap asked for and returns it as the reset screen.
        val reset = AppDriver.followNext(login) as PasswordForgetActivity
        reset.type(R.id.etEmail, "known@example.com")
        reset.click(R.id.cvResetCountdown)
        AppDriver.waitUntil { server.state().lastEmailCode("known@example.com") != null }
        reset.type(R.id.etCode, server.state().lastEmailCode("known@example.com"))
        reset.type(R.id.etLoginPassword, "newpass1")
        reset.type(R.id.etLoginPasswordAgain, "newpass2")
        reset.click(R.id.btnCommit)
        // The two passwords differ: the server says so and nothing changes.
        AppDriver.waitUntil { latestToast() == "The two passwords differ" }
        assertEquals("secret1", user.password)
        // The reset screen stays open after the refusal.
        assertFalse(reset.isFinishing)

        reset.type(R.id.etLoginPasswordAgain, "newpass1")
        reset.click(R.id.btnCommit)
        // A successful reset finishes the screen; the stored password changes only then.
        AppDriver.waitUntil { reset.isFinishing }
        assertEquals("newpass1", user.password)
        assertEquals(reset.getString(R.string.toast_setting_success), latestToast())
    }

    @Test
    fun expiredTokenLogsOutToTheLoginScreen() {
        val user = AppDriver.signIn(server)
        // Launched without an intent; the token signIn stored is what its request carries.
        val invite = AppDriver.launch(EnterInvitationCodeActivity::class.java)
        // The server forgets the token, so the next request made with it fails.
        server.state().revokeToken(AppPrefs.token)
        invite.type(R.id.et_code, "ABCDEFGH")
        invite.click(R.id.tv_btn_confirm)
        // The login screen is started from the application context, so its intent is recorded on
        // the application, not on the activity.
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        var next: Intent? = null
        AppDriver.waitUntil {
            next = shadowOf(app).nextStartedActivity
            next != null
        }
        assertEquals(LoginEmailActivity::class.java.name, next!!.component?.className)
        assertEquals("", AppPrefs.token)
        assertNull(EasyConfig.getInstance().params["token"])
        // The stored user info no longer has an id, and the shared token parameter is gone.
        assertNull(AppPrefs.getUserInfo()?.id)
        // Consent given once is kept through logout.
        assertTrue(AppPrefs.isAgreePrivacyPolicy())
        // The invite code request never took effect on the server.
        assertEquals("", user.enteredInviteCode)
    }

    @Test
    fun serverAskingForTheRealNameOffersTheVerification() {
        AppDriver.signIn(server)
        // Set after sign-in, so only the invitation submit meets the requirement.
        server.state().setConfig("系统配置", "real_name_required", "1")
        val invite = AppDriver.launch(EnterInvitationCodeActivity::class.java)
        invite.type(R.id.et_code, "ABCDEFGH")
        invite.click(R.id.tv_btn_confirm)
        // The server's message, in a dialog over the screen that asked.
        var dialog: Dialog? = null
        AppDriver.waitUntil {
            // Scans all shown dialogs for the one carrying the server's message, since other
            // dialogs may also be showing.
            dialog = ShadowDialog.getShownDialogs().lastOrNull {
                it.isShowing && AppDriver.texts(it.window!!.decorView).contains("Please complete the real-name verification first")
            }
            dialog != null
        }
        AppDriver.tap(dialog!!.findViewById<View>(R.id.tv_ui_confirm)!!)
        // Confirming opens the verification screen from the screen that asked.
        assertEquals(AuthenticationActivity::class.java.name, shadowOf(invite).nextStartedActivity.component?.className)
        // The screen that asked stays.
        assertFalse(invite.isFinishing)
    }

    @Test
    fun oneKeyLoginFailsAndFallsBackToTheEmailLogin() {
        val oneKey = AppDriver.launch(LoginOneKeyActivity::class.java)
        assertEquals(LoginEmailActivity::class.java.name, nextScreen(oneKey).component?.className)
        assertTrue(oneKey.isFinishing)
        // The one-key screen hands off to the e-mail login and finishes without ever sending a
        // oneClickLogin request.
        assertTrue(server.requests("user/oneClickLogin").isEmpty())
    }
}
