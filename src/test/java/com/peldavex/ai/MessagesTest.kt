/*
 * Drives the messages tab and the lists reached from Mine under Robolectric, after seeding the
 * StubServer's state directly with chat rows, comments, notices and follows. A second user, the
 * author, owns the characters and writes the reply, so that the signed-in user sees another
 * person's activity. Tests build HomeActivity through a controller, find fragments anywhere in the
 * fragment tree, and read the shown row titles to check order. Long-press menus and confirm
 * dialogs are answered through the latest dialog. After each action the test checks both the list
 * on screen and the rows left in the server's state.
 */
package com.peldavex.ai

import android.app.Application
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.agtechltd.tofai.R
import com.peldavex.ai.AppDriver.tapTab
import com.peldavex.ai.AppDriver.followNext
import com.peldavex.ai.AppDriver.longPress
import com.peldavex.ai.AppDriver.row
import com.peldavex.ai.AppDriver.signIn
import com.peldavex.ai.AppDriver.startServer
import com.peldavex.ai.AppDriver.tap
import com.peldavex.ai.AppDriver.type
import com.peldavex.ai.AppDriver.waitUntil
import com.peldavex.ai.chat.ChatActivity
import com.peldavex.ai.other.MessageViewModel
import com.peldavex.ai.ui.activity.HomeActivity
import com.peldavex.ai.ui.activity.MessagesInteractiveActivity
import com.peldavex.ai.ui.activity.MessagesSystemActivity
import com.peldavex.ai.ui.activity.MessagesSystemDesActivity
import com.peldavex.ai.ui.activity.MineTalkedAndFollowActivity
import com.peldavex.ai.ui.fragment.MessageListFragment
import com.peldavex.ai.ui.fragment.MineTalkedAndFollowListFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import stubserver.Row
import stubserver.StubServer
import stubserver.User

/** Messages inbox (notices, interactions, recent chats), talked-with and followed lists. */
@RunWith(RobolectricTestRunner::class)
class MessagesTest {

    private lateinit var server: StubServer
    private lateinit var me: User
    private lateinit var author: User

    @Before
    fun setUp() {
        server = startServer()
        me = signIn(server)
        // Another user who owns the characters and writes the reply; the nickname is the name
        // checked on the reply row.
        author = server.state().addUser("author@example.com", "secret1")
        author.nickname = "Rook"
    }

    @After
    fun tearDown() {
        AppDriver.stopServer(server)
    }

    /** A message of mine and the character's answer, as the chat stream records them. */
    private fun chat(ai: Row, text: String) {
        // Two rows per call, the user's line then the fixed answer "Hello there", each with its
        // own id taken from the state's counter.
        for (role in listOf("user", "assistant")) {
            server.state().chats.add(Row().with("id", server.state().nextId("chat").toString())
                .with("user_id", me.id).with("ai_id", ai.str("id")).with("plot_id", "0").with("role", role)
                .with("type", "1").with("content", if (role == "user") text else "Hello there")
                .with("create_time", System.currentTimeMillis() / 1000))
        }
    }

    /** A comment as comment/add stores it; replyTo is the comment answered. */
    private fun comment(by: User, ai: Row, text: String, replyTo: Row? = null): Row {
        // Keeps threads one level deep: a reply to a top-level comment (pid "0") takes that
        // comment's id as pid, and a reply to a reply takes its pid. For example, replying to
        // comment 5 with pid "0" gives pid "5", and replying to comment 6 with pid "5" also gives
        // pid "5". reply_id always holds the comment directly answered.
        val pid = replyTo?.let { if (it.str("pid") == "0") it.str("id") else it.str("pid") } ?: "0"
        val c = Row().with("id", server.state().nextId("comment").toString()).with("type", "1")
            .with("relation_id", ai.str("id")).with("pid", pid).with("reply_id", replyTo?.str("id") ?: "0")
            .with("content", text).with("create_user", by.id).with("status", "1").with("is_top", "0")
            .with("like", "0").with("liked_by", ArrayList<String>())
            .with("create_time", (System.currentTimeMillis() / 1000).toString())
        server.state().comments.add(c)
        return c
    }

    private fun home(): ActivityController<HomeActivity> {
        // A controller is returned rather than the activity so that tests can pause and resume the
        // home screen.
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val home = controller.get()
        tapTab(home, 3)
        return controller
    }

    /**
     * Depth first, each fragment before its children, so fragments nested inside other fragments
     * are found as well; an empty list gives an empty result.
     */
    private fun all(fs: List<Fragment>): List<Fragment> = fs + fs.flatMap { all(it.childFragmentManager.fragments) }

    /**
     * Throws NoSuchElementException when no fragment of that type exists, which fails the test.
     */
    private inline fun <reified F : Fragment> fragment(activity: FragmentActivity): F =
        all(activity.supportFragmentManager.fragments).filterIsInstance<F>().first()

    /** The titles of the rows the list shows (null for a row not laid out on the screen). */
    private fun titles(list: RecyclerView): List<String?> = (0 until (list.adapter?.itemCount ?: 0)).map {
        // The result has one entry per adapter item, so comparing with a full list also fails
        // while rows are only partly laid out.
        list.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(R.id.tvTitle)?.text?.toString()
    }

    private fun inbox(home: HomeActivity): RecyclerView =
        fragment<MessageListFragment>(home).requireView().findViewById<RecyclerView>(R.id.rvList)!!

    /**
     * Taps in whichever dialog opened last; the !! fails the test if that dialog lacks the id.
     */
    private fun dialogClick(id: Int) = tap(ShadowDialog.getLatestDialog().findViewById<View>(id)!!)

    @Test
    fun chattedCharacterIsListedInRecentChatsAndTalkedWithAndPinningMovesItFirst() {
        val lumen = server.state().addAi(author, "Lumen", "a lighthouse keeper")
        val captain = server.state().addAi(author, "Old Captain", "sails")
        chat(lumen, "Hello Lumen")
        chat(captain, "Ahoy")

        val home = home().get()
        val inbox = inbox(home)
        // The two fixed rows come first, then the chats with the newest first: the captain was
        // chatted with after Lumen.
        waitUntil { titles(inbox) == listOf("System notices", "Interactions", "Old Captain", "Lumen") }
        // The row shows the last message in the chat, which is the character's answer and not the
        // user's line.
        assertEquals("Hello there", row(inbox, 3).findViewById<TextView>(R.id.tvContent)!!.text.toString())

        longPress(row(inbox, 3))
        // The edit entry of the long-press menu pins the chat, moving Lumen ahead of the newer
        // chat.
        dialogClick(R.id.tvBtnEdit)
        waitUntil { titles(inbox) == listOf("System notices", "Interactions", "Lumen", "Old Captain") }

        tapTab(home, 4)
        tap(home.findViewById<View>(R.id.llBtnTalked)!!)
        val talked = followNext(home) as MineTalkedAndFollowActivity
        val list = fragment<MineTalkedAndFollowListFragment>(talked).requireView().findViewById<RecyclerView>(R.id.rv_list)!!
        waitUntil { titles(list) == listOf("Lumen", "Old Captain") }
    }

    /** After a group chat (through the chat screen) the inbox lists the group as it lists a character. */
    @Test
    fun chattedGroupIsListedInRecentChats() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val members = listOf(server.state().addAi(author, "Lumen", ""), server.state().addAi(author, "Old Captain", ""))
        val plot = server.state().addPlot(author, "Harbour", members.map { it.str("id") })
        // Starting through the app's own starter records the intent, which is then launched with
        // its extras intact.
        ChatActivity.startWithType(app, plot.str("id"), "1", "2")
        val chat = AppDriver.launch(ChatActivity::class.java, shadowOf(app).nextStartedActivity)
        waitUntil { server.requests("chat/getPlotRecord").isNotEmpty() }
        AppDriver.type(chat.findViewById(R.id.edtInput)!!, "Good morning")
        AppDriver.tap(chat.findViewById(R.id.ivBtnSend)!!)
        // One answer is expected from each of the two group members, marked with source "2".
        waitUntil { server.state().chats.count { it.str("role") == "assistant" && it.str("source") == "2" } == 2 }
        chat.finish()

        val inbox = inbox(home().get())
        waitUntil { titles(inbox) == listOf("System notices", "Interactions", "Harbour") }
        // The group row shows the last answer, the one from the second member.
        assertEquals("I am Old Captain. You sent me \"Good morning\".", row(inbox, 2).findViewById<TextView>(R.id.tvContent)!!.text.toString())
    }

    @Test
    fun deletedChatLeavesTheListUntilTheNextMessage() {
        val lumen = server.state().addAi(author, "Lumen", "a lighthouse keeper")
        chat(lumen, "Hello Lumen")
        val controller = home()
        val inbox = inbox(controller.get())
        waitUntil { titles(inbox).contains("Lumen") }

        longPress(row(inbox, 2))
        dialogClick(R.id.tvBtnDel)
        // The menu's delete opens a confirm dialog, which is then confirmed.
        dialogClick(R.id.tv_ui_confirm)
        waitUntil { titles(inbox) == listOf("System notices", "Interactions") }

        // Pulling the list down shows it again once there is a newer message.
        chat(lumen, "Back again")
        val fragment = fragment<MessageListFragment>(controller.get())
        // Calls the refresh listener directly with the layout, in place of a pull gesture on the
        // screen.
        fragment.onRefresh(fragment.requireView().findViewById<SmartRefreshLayout>(R.id.rlRefresh)!!)
        // The deleted chat comes back only because a message newer than the deletion exists.
        waitUntil { titles(inbox) == listOf("System notices", "Interactions", "Lumen") }
    }

    @Test
    fun replyToMyCommentShowsInInteractionsAndReplyingToItPostsAComment() {
        val lumen = server.state().addAi(author, "Lumen", "a lighthouse keeper")
        val mine = comment(me, lumen, "Best keeper in the bay")
        val replied = comment(author, lumen, "Thank you, sailor", mine)

        val home = home().get()
        val inbox = inbox(home)
        // Row 1 is Interactions; its unread mark shows once the reply to the user's comment is
        // counted.
        waitUntil { titles(inbox).size == 2 && row(inbox, 1).findViewById<TextView>(R.id.tvUnread)!!.visibility == View.VISIBLE }
        tap(row(inbox, 1))
        val interactions = followNext(home) as MessagesInteractiveActivity
        val list = interactions.findViewById<RecyclerView>(R.id.rvList)!!
        // All interactions: the reply to me, newest first, then my own comment.
        waitUntil { list.adapter!!.itemCount == 2 }
        val reply = row(list, 0)
        assertEquals("Rook", reply.findViewById<TextView>(R.id.tvName)!!.text.toString())
        assertTrue(reply.findViewById<TextView>(R.id.tvContent)!!.text.contains("Thank you, sailor"))
        val replyButton = reply.findViewById<TextView>(R.id.stvBtnReplyComment)!!
        // The button must read "Reply" and fit on one line.
        assertEquals(listOf("Reply", 1), listOf(replyButton.text.toString(), replyButton.lineCount))

        tap(replyButton)
        type(ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.edt_input)!!, "Any time")
        dialogClick(R.id.iv_btn_send)
        waitUntil { server.state().comments.size == 3 }
        val posted = server.state().comments.last()
        assertEquals(me.id, posted.str("create_user"))
        assertEquals("Any time", posted.str("content"))
        // Answering a reply files the new comment under the user's top-level comment, following
        // the same pid rule as comment().
        assertEquals(mine.str("id"), posted.str("pid"))
        // reply_id points at the comment directly answered, here the author's reply.
        assertEquals(replied.str("id"), posted.str("reply_id"))
    }

    @Test
    fun systemNoticeOpensItsDetailAndIsMarkedRead() {
        server.state().addNotice(me.id, "Maintenance tonight", "The servers restart at 02:00.")
        val controller = home()
        val home = controller.get()
        val inbox = inbox(home)
        // The unread count on the notices row reads "1" for the single notice added.
        waitUntil { titles(inbox).isNotEmpty() && row(inbox, 0).findViewById<TextView>(R.id.tvUnread)!!.text.toString() == "1" }
        assertEquals("Maintenance tonight", row(inbox, 0).findViewById<TextView>(R.id.tvContent)!!.text.toString())

        // The notice list marks the notices read; the inbox reloads on its return once that answer is in.
        var changes = 0
        val changed = Observer<String> { changes++ }
        MessageViewModel().getChatMessageLiveData().observe(changed)
        // Taken after observing, so a value delivered at once on registration is not counted as a
        // change.
        val before = changes
        tap(row(inbox, 0))
        // Paused because the notice list opens on top; the inbox should only reload when it is
        // resumed.
        controller.pause()
        val notices = followNext(home) as MessagesSystemActivity
        val list = notices.findViewById<RecyclerView>(R.id.rvList)!!
        waitUntil { list.adapter!!.itemCount == 1 }
        tap(row(list, 0))
        val detail = followNext(notices) as MessagesSystemDesActivity
        assertEquals("Maintenance tonight", detail.findViewById<TextView>(R.id.tvTitle)!!.text.toString())
        assertEquals("The servers restart at 02:00.", detail.findViewById<TextView>(R.id.tvContent)!!.text.toString())

        // The notice list has marked the notice read once the live data has changed.
        waitUntil { changes > before }
        // Removed so that the observer and its counter do not outlive this test.
        MessageViewModel().getChatMessageLiveData().removeObserver(changed)
        controller.resume()
        // The resumed inbox reloads and hides the unread mark.
        waitUntil { row(inbox, 0).findViewById<TextView>(R.id.tvUnread)!!.visibility == View.GONE }
    }

    @Test
    fun unfollowingFromTheFollowedListRemovesTheFollow() {
        val lumen = server.state().addAi(author, "Lumen", "a lighthouse keeper")
        server.state().follows.add(Row().with("user_id", me.id).with("type", "1").with("target_id", lumen.str("id"))
            .with("create_time", (System.currentTimeMillis() / 1000).toString()))
        val home = home().get()
        tapTab(home, 4)
        tap(home.findViewById<View>(R.id.llBtnFollow)!!)
        val talked = followNext(home) as MineTalkedAndFollowActivity
        val list = talked.supportFragmentManager.fragments.filterIsInstance<MineTalkedAndFollowListFragment>()
            .single { it.arguments?.getString("from") == "1" }.requireView().findViewById<RecyclerView>(R.id.rv_list)!!
        waitUntil { titles(list) == listOf("Lumen") }

        longPress(row(list, 0))
        dialogClick(R.id.tvBtnDel)
        dialogClick(R.id.tv_ui_confirm)
        // The follow must be gone from the server's state, not just from the screen.
        waitUntil { server.state().follows.isEmpty() }
        waitUntil { list.adapter!!.itemCount == 0 }
    }
}
