/*
 * Drives the group chat screen end to end under Robolectric against an in-process stub server.
 * Each test signs in, seeds two characters and a group (plot) holding them, and opens ChatActivity
 * in group mode. It then acts through real views and checks the screen, the server's records and
 * the Room table against each other. The helpers build on one another: openGroup waits for the
 * fragment and the end of loading, send and click type and tap, choose, pick and confirm walk a
 * long-press menu and its dialog, and frame advances the main looper so posted work runs. The
 * stub's replies follow a fixed template, so expected text is built with reply rather than
 * captured from the screen.
 */
package com.peldavex.ai

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.chat.data.ChatMessage
import app.chat.model.MessageStatus
import com.agtechltd.tofai.R
import com.peldavex.ai.AppDriver.launch
import com.peldavex.ai.AppDriver.tap
import com.peldavex.ai.AppDriver.texts
import com.peldavex.ai.AppDriver.waitUntil
import com.peldavex.ai.chat.ChatActivity
import com.peldavex.ai.chat.ChatFragment
import com.peldavex.ai.db.DbHelper
import com.peldavex.ai.other.ToastState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.Row
import stubserver.StubServer
import stubserver.User
import java.time.Duration

/** Group chat with several characters through ChatActivity in group ("plot") mode */
@RunWith(RobolectricTestRunner::class)
class GroupChatTest {
    private lateinit var server: StubServer
    private lateinit var user: User
    /**
     * Mira and Oren are listed in the plot in this order, and the first test expects their replies
     * in the same order.
     */
    private lateinit var mira: Row
    private lateinit var oren: Row
    private lateinit var plot: Row
    /**
     * Read on each use rather than stored, since Robolectric gives each test a fresh Application.
     */
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        // The app keeps the server config in memory (ToastState), which outlives a test's app.
        ToastState.cache.clear()
        server = AppDriver.startServer()
        // Closed before signing in, so a database handle opened under a previous test's
        // Application is not carried into this one.
        DbHelper.close()
        user = AppDriver.signIn(server)
        // The characters and the group belong to a separate author account, so the signed-in user
        // chats with them but owns none of them.
        val author = server.state().addUser("author@example.com", "secret1")
        mira = server.state().addAi(author, "Mira", "a sailor from the north")
        oren = server.state().addAi(author, "Oren", "a baker from the south")
        plot = server.state().addPlot(author, "Harbour", listOf(mira.str("id"), oren.str("id")))
        // The introduction is kept on the server as a card record with source "3", which records()
        // leaves out and the reopen test counts.
        plot.put("introduction", "Two friends wait by the sea")
    }

    @After
    fun tearDown() {
        AppDriver.stopServer(server)
    }

    /** Opens the group as the group lists do (chat type "2"). */
    private fun openGroup(): ChatActivity {
        // This only records the intent; nextStartedActivity then hands it to launch, so the
        // activity is built from exactly what startWithType put in it.
        ChatActivity.startWithType(app, plot.str("id"), "1", "2")
        val chat = launch(ChatActivity::class.java, shadowOf(app).nextStartedActivity)
        waitUntil { chat.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is ChatFragment }
        // Tests read the message list only after this wait, so they never see a half-loaded
        // history.
        waitUntil { !fragment(chat).viewModel.uiState.value.isLoading }
        return chat
    }

    private fun fragment(chat: ChatActivity) =
        chat.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as ChatFragment

    /** Taps as a user does: the chat drops a second tap on a view within a second. */
    private fun click(view: View) {
        AppDriver.paced { AppDriver.tap(view) }
    }

    private fun input(chat: ChatActivity) = chat.findViewById<EditText>(R.id.edtInput)!!

    private fun send(chat: ChatActivity, text: String) {
        AppDriver.type(input(chat), text)
        click(chat.findViewById<View>(R.id.ivBtnSend)!!)
    }

    /** Sends and waits until the server and Room hold the message and both replies. */
    private fun sendAndWait(chat: ChatActivity, text: String) {
        // Three new records are expected per send: the user's message and one reply from each
        // member. Oren answers last, so his reply on screen together with the count means the
        // whole exchange has arrived. For example, with 3 records already held, the wait ends at
        // 6.
        val before = records().size
        send(chat, text)
        waitUntil { records().size == before + 3 && shown(chat).contains(reply(oren, "\"$text\"")) }
    }

    /** Long-presses the message showing this text and picks the menu entry with this label. */
    private fun choose(chat: ChatActivity, text: String, label: Int) {
        val list = chat.findViewById<RecyclerView>(R.id.rvChatMessages)!!
        lateinit var row: View
        // texts() yields a list of strings, so contains is an exact match, and a reply that quotes
        // the text does not count. When several laid-out rows show the text, lastOrNull takes the
        // lowest one. The frame() on each try lets the list lay out.
        waitUntil { frame(); (0 until list.childCount).map { list.getChildAt(it) }.lastOrNull { texts(it).contains(text) }?.let { row = it } != null }
        AppDriver.paced { AppDriver.longPress(row.findViewById(R.id.flMsgContent)!!) }
        waitUntil { shadowOf(app).latestPopupWindow?.isShowing == true }
        frame()
        // The menu is the latest popup window, and its rows are searched inside its content view.
        pick(shadowOf(app).latestPopupWindow!!.contentView, label)
        // The chosen action runs a moment after the menu closes.
        frame(300)
    }

    /** Taps the row of the menu (a list of rows with a name) with this label. */
    private fun pick(menu: View, label: Int) {
        val list = menu.findViewById<RecyclerView>(R.id.rvList)!!
        waitUntil { frame(); list.childCount > 0 }
        // first throws when no row carries the label, so a missing menu entry fails the test at
        // this line.
        tap((0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tvName)!!.text == app.getString(label) })
    }

    /** Confirms the dialog the action opened. */
    private fun confirm() {
        // isShown is checked, not mere presence, because a dialog can exist before its confirm
        // button is laid out and visible.
        waitUntil { frame(); ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_ui_confirm)?.isShown == true }
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm)!!)
    }

    /**
     * Advances the main looper's clock by millis, running everything posted up to then; the 20 ms
     * default is the step used inside polling loops.
     */
    private fun frame(millis: Long = 20) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun shown(chat: ChatActivity): List<String> {
        frame()
        return texts(chat.findViewById<View>(R.id.rvChatMessages)!!)
    }

    private fun reply(ai: Row, said: String) = "I am ${ai.str("nickname")}, ${ai.str("introduction")}. You sent me $said."

    private fun stored(): List<ChatMessage> = runBlocking {
        // Takes one snapshot of the Room flow for the group's conversation key, which is the plot
        // id prefixed with group_; first() reads the current list and ends the collection.
        DbHelper.database!!.messageDao().observeMessages("group_" + plot.str("id")).first()
    }

    /** The server's records of what was said (the group's introduction card left out). */
    private fun records() = synchronized(server.state()) { server.state().chats.filter { it.str("source") != "3" }.map { it.copy() } }

    @Test
    fun aMessageToTheGroupGetsOneStreamedReplyFromEachCharacterInOrder() {
        val chat = openGroup()
        send(chat, "Where is the bread?")
        val mirasReply = reply(mira, "\"Where is the bread?\"")
        val orensReply = reply(oren, "\"Where is the bread?\"")
        // A reply row names its character once its stream is done (the "done" event carries the id).
        waitUntil { shown(chat).containsAll(listOf(mirasReply, orensReply)) && !fragment(chat).viewModel.isReplying() }

        // Order is read from positions in the on-screen list: the message comes first, then Mira's
        // reply, then Oren's.
        val shown = shown(chat)
        assertTrue(shown.indexOf("Where is the bread?") < shown.indexOf(mirasReply))
        assertTrue(shown.indexOf(mirasReply) < shown.indexOf(orensReply))
        // Each reply row names the character that speaks.
        assertTrue(shown.containsAll(listOf("Mira", "Oren")))

        // The user's message is recorded under Mira's ai_id, the first member, as the next
        // assertion shows.
        assertEquals(listOf("Where is the bread?", mirasReply, orensReply), records().map { it.str("content") })
        assertEquals(listOf(mira.str("id"), mira.str("id"), oren.str("id")), records().map { it.str("ai_id") })
        // orEmpty folds an absent and a blank target_ai_ids together; either way the message went
        // to every member.
        assertEquals("", server.requests("plot/chat").single().params()["target_ai_ids"].orEmpty())
        // Room holds the three messages, sent, under the server's record ids.
        waitUntil { stored().size == 3 && stored().all { it.status == MessageStatus.SENT } }
        // Compared as sets, because Room's order and the server's order need not match.
        assertEquals(records().map { it.str("id") }.toSet(), stored().map { it.msgId }.toSet())
        assertFalse(fragment(chat).viewModel.isReplying())
    }

    @Test
    fun choosingOneCharacterInTheDialogGetsAReplyFromThatCharacterOnly() {
        val chat = openGroup()
        // Typing @ opens the member picker dialog; frame(200) gives the input's posted work time
        // to run before the wait.
        AppDriver.type(input(chat), "@")
        frame(200)
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        val list = dialog.findViewById<RecyclerView>(R.id.rvList)!!
        waitUntil { frame(); list.findViewHolderForAdapterPosition(1) != null }
        // Position 1 is the second member, Oren, following the plot's member order.
        AppDriver.tap(list.findViewHolderForAdapterPosition(1)!!.itemView)
        AppDriver.tap(dialog.findViewById<View>(R.id.tvBtnConfirm)!!)
        // Confirming writes @Oren and a trailing space into the input, so the sent text carries
        // that prefix.
        assertEquals("@Oren ", input(chat).text.toString())

        input(chat).text.append("bake for me")
        click(chat.findViewById<View>(R.id.ivBtnSend)!!)
        val orensReply = reply(oren, "\"@Oren bake for me\"")
        waitUntil { shown(chat).contains(orensReply) }

        // The choice travels as target_ai_ids holding Oren's id alone.
        assertEquals(oren.str("id"), server.requests("plot/chat").single().params()["target_ai_ids"])
        assertEquals(listOf("@Oren bake for me", orensReply), records().map { it.str("content") })
        assertFalse(shown(chat).any { it.startsWith("I am Mira") })
        waitUntil { stored().size == 2 && stored().all { it.status == MessageStatus.SENT } }
    }

    @Test
    fun tappingAMemberLetsItGoOnWithoutANewMessage() {
        val chat = openGroup()
        val members = chat.findViewById<RecyclerView>(R.id.rvGroupAiList)!!
        waitUntil { frame(); members.findViewHolderForAdapterPosition(0) != null }
        // Position 0 is the first member face, Mira; tapping it sends a request with no user text.
        click(members.findViewHolderForAdapterPosition(0)!!.itemView)

        val goOn = reply(mira, "nothing new, so I go on")
        waitUntil { shown(chat).contains(goOn) }
        assertEquals("1", server.requests("plot/chat").single().params()["continue"])
        assertEquals(listOf(goOn), records().map { it.str("content") })
        // Only an assistant record appears, and no user record is written for a go-on request.
        assertEquals(listOf("assistant"), records().map { it.str("role") })
        waitUntil { stored().map { it.status } == listOf(MessageStatus.SENT) }
    }

    @Test
    fun theGroupOpensWithItsIntroductionAndReopensWithItsHistory() {
        val first = openGroup()
        // A fresh group shows its name and introduction before anything is said.
        waitUntil { shown(first).containsAll(listOf("Harbour", "Two friends wait by the sea")) }
        send(first, "Good morning")
        // Three records: the message and two replies, all stored as sent before the first screen
        // closes.
        waitUntil { records().size == 3 && stored().count { it.status == MessageStatus.SENT } == 3 }
        first.finish()

        val again = openGroup()
        waitUntil { shown(again).containsAll(records().map { it.str("content") }) }
        assertTrue(shown(again).containsAll(listOf("Mira", "Oren", "Two friends wait by the sea")))
        // Reopening must not add a second introduction card, so there is still exactly one source
        // "3" record.
        assertEquals(1, synchronized(server.state()) { server.state().chats.count { it.str("source") == "3" } })
        // Each open fetches the history once: two opens make two getPlotRecord requests.
        assertEquals(2, server.requests("chat/getPlotRecord").size)
    }

    /** The user's own message, long-pressed, is deleted from the group's records (plot/deleteRecord). */
    @Test
    fun deletingMyMessageRemovesItsRecord() {
        val chat = openGroup()
        sendAndWait(chat, "Good morning")
        // The long-press waits until all three messages are stored as sent.
        waitUntil { stored().count { it.status == MessageStatus.SENT } == 3 }

        choose(chat, "Good morning", R.string.dialog_delete)
        confirm()

        // The count goes from 3 to 2: only the user's message is removed, and both replies stay.
        waitUntil { records().size == 2 }
        waitUntil { !shown(chat).contains("Good morning") }
        waitUntil { stored().none { it.content == "Good morning" } }
        assertEquals(listOf(reply(mira, "\"Good morning\""), reply(oren, "\"Good morning\"")), records().map { it.str("content") })
        assertEquals(plot.str("id"), server.requests("plot/deleteRecord").single().params()["plot_id"])
    }

    /** The group's last reply is said again (plot/resay), then rewritten (plot/rewrite), on the server and on screen. */
    @Test
    fun regenerateAndRewriteChangeTheGroupsLastReply() {
        val chat = openGroup()
        sendAndWait(chat, "Good morning")
        val mirasReply = reply(mira, "\"Good morning\"")
        val orensReply = reply(oren, "\"Good morning\"")
        waitUntil { stored().count { it.status == MessageStatus.SENT } == 3 }

        choose(chat, orensReply, R.string.chat_msg_regenerate)
        // Expected text of the said-again reply as the stub builds it from Oren's first reply.
        val again = "In other words (2): $orensReply"
        waitUntil { records().last().str("content") == again }
        waitUntil { shown(chat).contains(again) && !shown(chat).contains(orensReply) }

        choose(chat, again, R.string.chat_msg_rewrite)
        // Rewriting opens a dialog with its own input and send button; the wait is for that
        // dialog's send button to show.
        waitUntil { frame(); ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.ivBtnSend)?.isShown == true }
        val dialog = ShadowDialog.getLatestDialog()
        AppDriver.type(dialog.findViewById(R.id.edtInput)!!, "Fresh bread at noon.")
        tap(dialog.findViewById(R.id.ivBtnSend)!!)

        waitUntil { records().last().str("content") == "Fresh bread at noon." }
        waitUntil { shown(chat).contains("Fresh bread at noon.") && !shown(chat).contains(again) }
        // Room keeps the reply in the group's conversation, with the new text.
        waitUntil { stored().map { it.content } == listOf("Good morning", mirasReply, "Fresh bread at noon.") }
        // A group reply is rewritten through the plot endpoint, and the single-character
        // ai/rewrite endpoint is never called.
        assertEquals(plot.str("id"), server.requests("plot/rewrite").single().params()["plot_id"])
        assertTrue(server.requests("ai/rewrite").isEmpty())
    }

    /** Withdrawing my message and backtracking to a reply drop the later records of the group. */
    @Test
    fun withdrawAndBacktrackDropTheGroupsLaterRecords() {
        val chat = openGroup()
        sendAndWait(chat, "One")
        sendAndWait(chat, "Two")
        val one = listOf("One", reply(mira, "\"One\""), reply(oren, "\"One\""))

        // Withdrawing Two removes it and both replies after it, leaving the three records of One.
        choose(chat, "Two", R.string.chat_msg_withdraw)
        confirm()
        waitUntil { records().map { it.str("content") } == one }
        waitUntil { !shown(chat).contains("Two") && !shown(chat).contains(reply(mira, "\"Two\"")) }

        // Backtracking to Mira's reply keeps it and drops what follows, which is Oren's reply, so
        // 3 records become 2.
        choose(chat, one[1], R.string.chat_msg_backtrack)
        confirm()
        waitUntil { records().map { it.str("content") } == one.take(2) }
        waitUntil { !shown(chat).contains(one[2]) }
        assertTrue(shown(chat).containsAll(one.take(2)))
        assertEquals(plot.str("id"), server.requests("plot/chatBacktrack").last().params()["plot_id"])
    }

    /** Inspiration suggests answers to the group's last reply; restarting empties the group's records. */
    @Test
    fun inspirationAnswersTheLastReplyAndRestartStartsTheGroupOver() {
        val chat = openGroup()
        sendAndWait(chat, "One")

        click(chat.findViewById(R.id.ivBtnInspiration)!!)
        val suggestions = chat.findViewById<View>(R.id.rvInspirationList)!!
        // One suggestion names the group, and the next assertion checks one that quotes Oren's
        // reply, the last in the exchange.
        waitUntil { frame(); texts(suggestions).contains("Tell me more about Harbour.") }
        assertTrue(texts(suggestions).contains("What do you mean by \"I am Oren, a baker from the south\"?"))

        click(chat.findViewById(R.id.ivBtnInputMore)!!)
        waitUntil { frame(); ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.rvList) != null }
        // The options dialog's rows are searched through its window's decor view.
        pick(ShadowDialog.getLatestDialog().window!!.decorView, R.string.dialog_restart_session)
        val restart = "The chat history will be cleared and the chat starts over from the opening line."
        // Waiting for the restart warning makes sure the confirm dialog, not the options menu, is
        // the latest dialog before confirm().
        waitUntil { frame(); texts(ShadowDialog.getLatestDialog().window!!.decorView).contains(restart) }
        confirm()

        waitUntil { records().isEmpty() }
        // Once restarted, the screen falls back to the introduction while the old message is gone.
        waitUntil { !shown(chat).contains("One") && shown(chat).contains("Two friends wait by the sea") }
    }

    /** The group's panel offers none of one character's rows; its memory count is the group's own. */
    @Test
    fun theGroupsPanelOffersOnlyTheGroupsOwnMemoryCount() {
        // The balance of 100 appears in the buy dialog's current-count and balance lines.
        user.diamonds = 100
        val chat = openGroup()
        // No model chip over a group's chat, and no strip kept for one.
        assertEquals(0, chat.findViewById<View>(R.id.fragmentContainer)!!.top)
        click(chat.findViewById(R.id.ivBtnChatMore)!!)
        var panel: View? = null
        // The panel is a child fragment found by its tag, and the loop keeps the last view it saw
        // so the lines after it can use it.
        waitUntil { frame(); panel = fragment(chat).childFragmentManager.findFragmentByTag("ChatMoreRightSlideDialogFragment")?.view; panel?.isShown == true }

        // Persona, memory book, model and permanent memory each belong to one character.
        for (id in listOf(R.id.sllBtnIdentitySettings, R.id.sbMemoryBook, R.id.sbChatModelSel, R.id.switchPermanentMemory)) {
            assertFalse(panel!!.findViewById<View>(id)!!.isShown)
        }
        val count = panel!!.findViewById<TextView>(R.id.tvMemoryNum)!!
        // The group's memory count starts at 20.
        assertEquals("20", count.text.toString())
        tap(panel!!.findViewById(R.id.tvBtnMemoryNumAdd)!!)
        val buy = AppDriver.dialogWith(R.id.tvBtnBuy)
        assertEquals(chat.getString(R.string.chat_buy_chat_memory_num_dialog_current_num, "20", "100"),
            buy.findViewById<TextView>(R.id.tvMemoryNum)!!.text.toString())
        val balance = chat.getString(R.string.chat_buy_chat_memory_num_dialog_balance, "100")
        waitUntil { frame(); buy.findViewById<TextView>(R.id.tvNumBalance)!!.text.toString() == balance }
        // One tap on add, then buy, takes the panel from 20 to 30, so one step here is 10.
        tap(buy.findViewById(R.id.sflBtnChatMemoryNumAdd)!!)
        tap(buy.findViewById(R.id.tvBtnBuy)!!)

        waitUntil { frame(); count.text.toString() == "30" }
        // The new count is kept on the group's own row.
        assertEquals("30", plot.str("memory_num"))
    }

    @Test
    fun followAndUnfollowTheGroupFromTheChat() {
        val chat = openGroup()
        val follow = chat.findViewById<ImageView>(R.id.ivBtnFollow)!!
        // Reads the server's follow entry for type "2" and the plot id under the state lock;
        // non-null means the user follows the group.
        val following = { synchronized(server.state()) { server.state().follow(user.id, "2", plot.str("id")) != null } }

        click(follow)
        waitUntil { following() }
        // The icon is checked by the resource id its drawable was created from.
        waitUntil { shadowOf(follow.drawable).createdFromResId == R.drawable.home_follow_disabled_icon }
        click(follow)
        waitUntil { !following() }
        waitUntil { shadowOf(follow.drawable).createdFromResId == R.drawable.home_follow_icon }
        // After a follow and an unfollow the count is back to "0", and the single-character follow
        // endpoint is never used.
        assertEquals("0", plot.str("follow_num"))
        assertTrue(server.requests("ai/followAi").isEmpty())
    }

    @Test
    fun theGroupTipsShowOnceOnly() {
        // Seeds the tips config as JSON so the group screen has text to show.
        server.state().setConfig("系统配置", "plot_chat_tips", "{\"text\":\"Tap a face to let it speak\",\"mark\":[\"face\"]}")
        val first = openGroup()
        // Advancing 2100 ms of looper time lets a delayed show run.
        frame(2100)
        waitUntil { ShadowDialog.getLatestDialog()?.let { texts(it.window!!.decorView) }?.contains("Tap a face to let it speak") == true }
        val tips = ShadowDialog.getLatestDialog()
        tips.dismiss()
        first.finish()

        openGroup()
        frame(2100)
        // A second showing would make a new dialog the latest; finding the same instance means
        // none was made.
        assertTrue(ShadowDialog.getLatestDialog() === tips)
    }
}
