/*
 * Drives the membership screens under Robolectric against a StubServer that is started and signed
 * into before every test. It covers recharging diamonds through the pay dialog, paying for VIP
 * from the balance, buying a diamond extra from the memory book, reading the diamond ledger,
 * transferring VIP, and feeding a WeChat SDK pay response back to the open order. Each test
 * launches or builds a screen and taps through it with AppDriver. It then checks what the screen
 * shows against what the server recorded or now holds in its state. The advance helper moves the
 * main looper's clock on, which lets the pay dialog's order polling run.
 */
package com.peldavex.ai

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.agtechltd.tofai.R
import com.peldavex.ai.AppDriver.latestToast
import com.peldavex.ai.AppDriver.tapTab
import com.peldavex.ai.AppDriver.dialogWith
import com.peldavex.ai.AppDriver.followNext
import com.peldavex.ai.AppDriver.launch
import com.peldavex.ai.AppDriver.signIn
import com.peldavex.ai.AppDriver.tap
import com.peldavex.ai.AppDriver.touchOn
import com.peldavex.ai.AppDriver.type
import com.peldavex.ai.AppDriver.startServer
import com.peldavex.ai.AppDriver.waitForRequest
import com.peldavex.ai.AppDriver.texts
import com.peldavex.ai.AppDriver.waitUntil
import com.peldavex.ai.ui.activity.CandyDesActivity
import com.peldavex.ai.ui.activity.HomeActivity
import com.peldavex.ai.ui.activity.MemberActivity
import com.peldavex.ai.ui.activity.MemberOrderActivity
import com.peldavex.ai.ui.activity.MemoryBookActivity
import com.peldavex.ai.ui.activity.VIPTransferActivity
import com.peldavex.ai.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.PayRoutes
import stubserver.StubServer
import stubserver.User
import java.time.Duration

/** The view with this id, which the screen has (the platform declares findViewById nullable). */
private fun <T : View> Activity.find(id: Int): T = findViewById<T>(id)!!
private fun <T : View> Dialog.find(id: Int): T = findViewById<T>(id)!!
/**
 * The Dialog and View forms behave like the Activity one; the View form searches only that view's
 * subtree. A missing id fails the test at the lookup with a NullPointerException rather than later
 * at a use.
 */
private fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!

/** Membership and diamonds, paying, diamond extras, the ledger and VIP transfer. */
@RunWith(RobolectricTestRunner::class)
class MemberTest {

    /**
     * A fresh server and signed-in user are made for every test by setUp, so state never carries
     * from one test to the next.
     */
    private lateinit var server: StubServer
    private lateinit var me: User

    @Before
    fun setUp() {
        server = startServer()
        me = signIn(server)
    }

    @After
    fun tearDown() {
        // Runs after every test, also after a failed assertion, so a server is never left running
        // into the next test.
        AppDriver.stopServer(server)
    }

    /**
     * Made anew on each call from the current server, so it always refers to this test's orders
     * and balances.
     */
    private fun pay() = PayRoutes.of(server)

    /** Lets the main looper's clock run on (the pay dialog polls once a second). */
    private fun advance(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))


    /** The member screen on the given tab, once categoryInfo came; the recharge agreement ticked. */
    private fun memberScreen(type: String? = null): Activity {
        // The "type" extra is only put when a tab is given; without it the screen opens on its own
        // default tab.
        val member = launch(MemberActivity::class.java, Intent().apply { type?.let { putExtra("type", it) } })
        // Both conditions are needed: the request is logged when it reaches the server, which can
        // be before the screen has written its answer into tvCredit2.
        waitUntil { server.requests("user_recharge/categoryInfo").isNotEmpty() && member.find<TextView>(R.id.tvCredit2).text.isNotEmpty() }
        // Ticks the recharge agreement so that the recharge button goes on to the pay dialog.
        tap(member.find<CheckBox>(R.id.cbCheckbox))
        return member
    }

    /** Opens the pay dialog with the button, picks the way to pay by its name and pays. */
    private fun payWith(button: View, payName: String): Dialog {
        tap(button)
        // The dialog is found by its list of ways to pay, and it is returned so callers can check
        // whether it is still showing after paying.
        val dialog = dialogWith(R.id.rvList)
        tap(touchOn(dialog.find(R.id.rvList), payName))
        tap(dialog.find(R.id.tvBtnPay))
        return dialog
    }

    @Test
    fun diamondsBoughtOnAWebPayPageArriveOnlyOnceTheProviderIsPaid() {
        // Built through a controller instead of launch so the test can pause and resume the screen
        // around leaving for the browser.
        val controller = Robolectric.buildActivity(MemberActivity::class.java, Intent().putExtra("type", "1")).setup()
        val member = controller.get()
        // A newly signed-in user holds no diamonds, so "0" marks the balance as loaded;
        // memberScreen is not used because it does not hand back the controller.
        waitUntil { member.find<TextView>(R.id.tvCredit2).text.toString() == "0" }
        tap(member.find<CheckBox>(R.id.cbCheckbox))
        val dialog = payWith(member.find(R.id.tvBtnRecharge), "Card (web)")

        // The app opens the provider's page in the browser and polls the order while it is away.
        waitUntil { shadowOf(member).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        // single() also asserts that exactly one order was created for this payment.
        val order = pay().orders().single()
        assertEquals(server.baseUrl() + "pay/page?order_sn=" + order.orderSn,
            shadowOf(member).nextStartedActivity.dataString)
        // Pausing stands for the app being in the background while the browser shows the page.
        controller.pause()
        // Each check moves the clock on one second; two or more orderDetail requests show that the
        // polling repeats while the screen is paused.
        waitUntil {
            advance(1000)
            server.requests("user_recharge/orderDetail").size >= 2
        }
        assertEquals("0", order.payStatus)
        assertEquals(0L, me.diamonds)
        assertTrue(dialog.isShowing)

        // Only after the order is marked paid on the provider's side does the next poll, one
        // second later, see it as paid.
        pay().paidAtProvider(order.orderSn)
        advance(1000)
        val succeed = dialogWith(R.id.tvBtnConfirm)
        assertEquals("60 diamonds added", succeed.find<TextView>(R.id.tvContent).text.toString())
        // The success dialog replaces the pay dialog, which is closed once the order is seen as
        // paid.
        assertFalse(dialog.isShowing)
        controller.resume()
        tap(succeed.find(R.id.tvBtnConfirm))
        // Confirming the success dialog makes the screen reload the balance, which then shows the
        // 60 diamonds credited on the server.
        waitUntil { member.find<TextView>(R.id.tvCredit2).text.toString() == "60" }
        assertEquals(60L, me.diamonds)

        // The ledger lists the recharge under "all" and "income".
        tap(member.find(R.id.tvBtnCandyDes))
        val ledger = followNext(member) as CandyDesActivity
        // The ledger rows load asynchronously into the pager, so this waits for the income row
        // before the other checks.
        waitUntil { texts(ledger.find(R.id.vpPager)).contains("+60") }
        assertTrue(texts(ledger.find(R.id.vpPager)).contains("Recharge"))
        assertEquals("60", ledger.find<TextView>(R.id.tvNum).text.toString())
    }

    /** From Mine: the ledger heads its rows with the balance, the permanent and the temporary diamonds. */
    @Test
    fun theLedgerOpenedFromMineShowsTheDiamondCounts() {
        // Credits 20 diamonds with a ledger entry titled "Sign-in", so both the Mine count and the
        // ledger have something to show.
        server.state().credit(me, 20, "Sign-in", "Day 1")
        val home = launch(HomeActivity::class.java)
        tapTab(home, 4)
        // The Mine tab asks for user/info; the count is read only after that request has arrived.
        server.waitForRequest("user/info")
        waitUntil { home.find<TextView>(R.id.tvDiamondNum).text.toString() == "20" }
        tap(home.find(R.id.llBtnCandyDetail))

        val ledger = followNext(home) as CandyDesActivity
        // Total, permanent and temporary counts in that order: all 20 credited diamonds count as
        // permanent, so the temporary count stays 0.
        assertEquals(listOf("20", "20", "0"), listOf(R.id.tvNum, R.id.tvNumPerm, R.id.tvNumTemp).map { ledger.find<TextView>(it).text.toString() })
        waitUntil { texts(ledger.find(R.id.vpPager)).containsAll(listOf("Sign-in", "+20")) }
    }

    @Test
    fun everyPaymentProviderStandInLeavesTheOrderUnpaid() {
        val member = memberScreen("1")
        // Every one of these ways to pay must create an order yet never credit it.
        for (provider in listOf("WeChat Pay", "Alipay (Stripe)", "Google Play")) {
            val before = pay().orders().size
            val dialog = payWith(member.find(R.id.tvBtnRecharge), provider)
            // A failed wait is rethrown with the list of request paths the server saw, so the
            // failure shows how far the payment got.
            runCatching { waitUntil { advance(100); pay().orders().size == before + 1 } }
                .onFailure { throw AssertionError("no order paying with $provider: ${server.requests().map { it.path() }}", it) }
            // Two more seconds of polling give the dialog the chance to close if the order were
            // ever seen as paid.
            advance(2000)
            assertTrue(provider, dialog.isShowing)
            // Closed by hand so that only the next provider's pay dialog is open on the next pass.
            dialog.dismiss()
        }
        assertTrue(pay().orders().all { it.payStatus == "0" })
        assertEquals(0L, me.diamonds)
        // Result dialogs carry tvContent but no rvList, while the pay dialog carries rvList; so
        // this asserts that no success or result dialog is left showing.
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing && it.findViewById<View>(R.id.tvContent) != null && it.findViewById<View>(R.id.rvList) == null })
        assertEquals("0", member.find<TextView>(R.id.tvCredit2).text.toString())
    }

    @Test
    fun vipPaidFromTheBalanceNeedsEnoughBalanceAndMakesTheUserVip() {
        val controller = Robolectric.buildActivity(MemberActivity::class.java).setup()
        val member = controller.get()
        // The VIP plans have loaded once the first plan's title reads "One month".
        waitUntil { member.find<TextView>(R.id.tvVipMonthTitle).text.toString() == "One month" }
        // Paused because the order screen opens on top of the member screen.
        controller.pause()
        tap(member.find(R.id.sflBtnBuy))
        val order = followNext(member) as MemberOrderActivity
        // Not agreed yet: the button asks for the recharge agreement first.
        assertFalse(order.find<CheckBox>(R.id.cbCheckbox).isChecked)
        tap(order.find(R.id.tvBtnConfirm))
        val agreement = dialogWith(R.id.tv_ui_confirm)
        assertTrue(texts(agreement.window!!.decorView).contains(order.getString(R.string.vip_agree_rules)))
        tap(agreement.find(R.id.tv_ui_confirm))
        assertTrue(order.find<CheckBox>(R.id.cbCheckbox).isChecked)
        // No payType request yet: the first confirm only asked for the agreement and did not open
        // the pay dialog.
        assertTrue(server.requests("common_api/payType").isEmpty())

        payWith(order.find(R.id.tvBtnConfirm), "Balance")
        // With no balance set, paying from the balance is refused with this toast and the user
        // stays non-VIP.
        waitUntil { latestToast() == "Your balance is not enough" }
        assertEquals(0, me.memberStatus)

        pay().setBalance(me, 10_000)
        // The static flag is cleared so the assertion below proves this purchase set it.
        MemberActivity.isChange = false
        // Closes everything left from the refused attempt so payWith opens and finds a new pay
        // dialog.
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        payWith(order.find(R.id.tvBtnConfirm), "Balance")
        waitUntil { latestToast() == order.getString(R.string.toast_pay_success) }
        assertEquals(1, me.memberStatus)
        assertEquals("1", pay().orders().last().payStatus)
        assertTrue(MemberActivity.isChange)
        // After the first purchase the order screen asks for consent and closes when it is answered.
        waitUntil { order.isFinishing }

        // Back on the member screen, the VIP badge shows until when.
        controller.resume()
        // The badge container becomes visible once the screen reloads the user as VIP.
        waitUntil { member.find<View>(R.id.flMember).visibility == View.VISIBLE }
        assertTrue(member.find<TextView>(R.id.tvMember).text.isNotEmpty())
    }

    @Test
    fun aDiamondExtraWithTooFewDiamondsOpensTheMemberScreen() {
        val ai = server.state().addAi(me, "Lumen", "a lighthouse keeper")
        // slot_in and total_in are passed as the strings the screen reads; the user holds no
        // diamonds at this point.
        val book = launch(MemoryBookActivity::class.java, Intent().putExtra("id", ai.str("id"))
            .putExtra("name", "Lumen").putExtra("slot_in", "3").putExtra("total_in", "3"))
        tap(book.find(R.id.tvBtnConfirm))

        // The first dialog confirms the purchase; only then does the screen find the diamonds too
        // few and show a second dialog.
        tap(dialogWith(R.id.tv_ui_confirm).find(R.id.tv_ui_confirm))
        val noDiamonds = dialogWith(R.id.tv_ui_confirm)
        assertTrue(texts(noDiamonds.window!!.decorView).contains(book.getString(R.string.ai_no_diamonds)))
        tap(noDiamonds.find(R.id.tv_ui_confirm))
        assertEquals(MemberActivity::class.java.name, shadowOf(book).nextStartedActivity.component!!.className)
        // An empty list of recorded requests proves the purchase never reached the server.
        assertEquals(listOf<StubServer.Recorded>(), server.requests("user_recharge/buyMemorySlot"))
    }

    @Test
    fun aDiamondExtraCostingExactlyTheBalanceIsBought() {
        val ai = server.state().addAi(me, "Lumen", "a lighthouse keeper")
        // Reads the price from the server's own recharge categories, so the balance below matches
        // whatever price the server uses.
        val price = server.state().rechargeCategories.first { it.num("type") == 10L }.num("pay_price")
        // Written under the state's monitor, the same lock taken elsewhere when the test reads the
        // server's state.
        synchronized(server.state()) { me.diamonds = price }
        val book = launch(MemoryBookActivity::class.java, Intent().putExtra("id", ai.str("id"))
            .putExtra("name", "Lumen").putExtra("slot_in", "3").putExtra("total_in", "3"))
        tap(book.find(R.id.tvBtnConfirm))

        tap(dialogWith(R.id.tv_ui_confirm).find(R.id.tv_ui_confirm))
        // The boundary case: with a balance of exactly the price, the purchase goes through and
        // leaves 0 diamonds rather than being refused.
        waitUntil { server.requests("user_recharge/buyMemorySlot").isNotEmpty() && me.diamonds == 0L }
        waitUntil { latestToast() == book.getString(R.string.toast_buy_success) }
        // No activity was started, so the screen did not send the user to the member screen.
        assertEquals(null, shadowOf(book).nextStartedActivity)
    }

    private fun transferTo(account: String): VIPTransferActivity {
        val screen = launch(VIPTransferActivity::class.java)
        type(screen.find(R.id.edtContent), account)
        // Typing does not look the user up at once (the next tests confirm before a second
        // lookup), so the clock is moved 600 ms before waiting for the lookup request.
        advance(600)
        waitUntil { server.requests("transfer/queryUser").isNotEmpty() }
        return screen
    }

    @Test
    fun vipIsTransferredToTheUserLookedUpById() {
        val friend = server.state().addUser("friend@example.com", "secret1").apply { nickname = "Friend" }
        synchronized(server.state()) {
            // A VIP expiry 30 days ahead, in seconds: 30 * 86400 = 2,592,000 seconds after now,
            // taken under the state's lock together with the status.
            me.vipExpireTime = System.currentTimeMillis() / 1000 + 30 * 86400
            me.memberStatus = 1
        }

        val screen = transferTo(friend.code)
        // The looked-up nickname appearing on the screen shows the lookup's answer has arrived
        // before confirming.
        waitUntil { texts(screen.window.decorView).contains("Friend") }
        tap(screen.find(R.id.tvBtnConfirm))
        waitUntil { server.requests("transfer/transferVip").isNotEmpty() }
        waitUntil { latestToast() == screen.getString(R.string.transfer_vip_success) }
        assertEquals(1, friend.memberStatus)
        // The transfer moves the VIP away, so the sender is no longer active afterwards.
        assertFalse(PayRoutes.vipActive(me))
    }

    /** Confirming right after replacing a looked-up id with another sends the VIP to the id now typed, not to the user still on the card. */
    @Test
    fun vipGoesToTheIdNowTypedWhenConfirmedBeforeItsLookup() {
        val a = server.state().addUser("a@example.com", "secret1").apply { nickname = "Alice" }
        val b = server.state().addUser("b@example.com", "secret1").apply { nickname = "Bob" }
        synchronized(server.state()) {
            me.vipExpireTime = System.currentTimeMillis() / 1000 + 30 * 86400
            me.memberStatus = 1
        }

        val screen = transferTo(a.code)
        waitUntil { texts(screen.window.decorView).contains("Alice") }
        // The clock is not advanced after this, so the lookup of the second id has not run when
        // confirm is tapped.
        type(screen.find(R.id.edtContent), b.code)
        tap(screen.find(R.id.tvBtnConfirm))
        waitUntil { server.requests("transfer/transferVip").isNotEmpty() }
        waitUntil { latestToast() == screen.getString(R.string.transfer_vip_success) }
        // The transfer request carries the id in the input, not the one from the earlier lookup.
        assertEquals(b.code, server.requests("transfer/transferVip").single().params()["to_user_id"])
        assertEquals(1, b.memberStatus)
        assertFalse(PayRoutes.vipActive(a))
    }

    @Test
    fun vipTransferToAnUnknownIdShowsTheServersMessage() {
        val screen = transferTo("NOSUCHID")
        // The lookup itself already toasts the server's message for an unknown id.
        waitUntil { latestToast() == "No user with this ID" }
        // Cleared so that the next wait can only pass on a toast raised by the transfer request
        // itself.
        ShadowToast.reset()

        tap(screen.find(R.id.tvBtnConfirm))
        waitUntil { server.requests("transfer/transferVip").isNotEmpty() }
        waitUntil { latestToast() == "No user with this ID" }
        // Even after a failed lookup, confirm still sends the typed id to the server, and the
        // server's own refusal is shown.
        assertEquals("NOSUCHID", server.requests("transfer/transferVip").single().params()["to_user_id"])
    }

    /** The Intent WeChat sends back with a pay response, made by the WeChat SDK's own message channel. */
    private fun weChatPayResponse(errCode: Int): Intent {
        val app = RuntimeEnvironment.getApplication()
        val extras = Bundle().apply {
            // The SDK's PayResp writes its fields, errCode among them, into the bundle, and the
            // token key is added next to them.
            PayResp().apply { this.errCode = errCode }.toBundle(this)
            putString("wx_token_key", "com.tencent.mm.openapi.token")
        }
        // The SDK's channel starts the target activity; under Robolectric that start is only
        // recorded, and the next line takes it back as the intent.
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = app.packageName + ".wxapi.WXPayEntryActivity"
            content = "weixin://sendresp"
            bundle = extras
        })
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun weChatHandsItsPayResultToTheOpenOrder() {
        val member = memberScreen("1")
        val dialog = payWith(member.find(R.id.tvBtnRecharge), "WeChat Pay")
        // Waiting for the order first makes sure the pay response that follows has an open order
        // to belong to.
        waitUntil { advance(100); pay().orders().size == 1 }
        // Checks that the intent resolves to the app's pay result screen, launches it, and expects
        // it to finish itself right away.
        val answer = { errCode: Int ->
            val intent = weChatPayResponse(errCode)
            // The name WeChat opens is the manifest's alias of the app's pay result screen.
            assertEquals(WXPayEntryActivity::class.java.name,
                member.packageManager.resolveActivity(intent, 0)!!.activityInfo.targetActivity)
            assertTrue(launch(WXPayEntryActivity::class.java, intent).isFinishing)
        }
        ShadowToast.reset()
        // A cancelled payment toasts the error and keeps the pay dialog open, so the user can
        // still pay.
        answer(BaseResp.ErrCode.ERR_USER_CANCEL)
        assertEquals(member.getString(R.string.toast_pay_error_result), latestToast())
        assertTrue(dialog.isShowing)

        // The order is marked paid on the provider's side before the OK answer; the success dialog
        // here, as in the web page test, follows a paid order.
        pay().paidAtProvider(pay().orders().single().orderSn)
        answer(BaseResp.ErrCode.ERR_OK)
        assertEquals("60 diamonds added", dialogWith(R.id.tvBtnConfirm).find<TextView>(R.id.tvContent).text.toString())
        assertFalse(dialog.isShowing)
    }
}
