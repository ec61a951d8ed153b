package com.peldavex.ai

import android.app.Application
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.agtechltd.tofai.R
import com.peldavex.ai.AppDriver.followNext
import com.peldavex.ai.AppDriver.signIn
import com.peldavex.ai.AppDriver.startServer
import com.peldavex.ai.AppDriver.waitUntil
import com.peldavex.ai.chat.ChatActivity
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

/** J29 messages inbox (notices, interactions, recent chats), J30 talked-with and followed lists. */
@RunWith(RobolectricTestRunner::class)
class MessagesTest {

    private lateinit var server: StubServer
    private lateinit var me: User
    private lateinit var author: User

    @Before
    fun setUp() {
        server = startServer()
        me = signIn(server)
        author = server.state().addUser("author@example.com", "secret1")
        author.nickname = "Rook"
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /** A message of mine and the character's answer, as the chat stream records them. */
    private fun chat(ai: Row, text: String) {
        for (role in listOf("user", "assistant")) {
            server.state().chats.add(Row().with("id", server.state().nextId("chat").toString())
                .with("user_id", me.id).with("ai_id", ai.str("id")).with("plot_id", "0").with("role", role)
                .with("type", "1").with("content", if (role == "user") text else "Hello there")
                .with("create_time", System.currentTimeMillis() / 1000))
        }
    }

    /** A comment as comment/add stores it; replyTo is the comment answered. */
    private fun comment(by: User, ai: Row, text: String, replyTo: Row? = null): Row {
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
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val home = controller.get()
        item(home.findViewById<RecyclerView>(R.id.rvNavigation)!!, 3).performClick()
        waitUntil { true }
        return controller
    }

    private fun all(fs: List<Fragment>): List<Fragment> = fs + fs.flatMap { all(it.childFragmentManager.fragments) }

    private inline fun <reified F : Fragment> fragment(activity: FragmentActivity): F =
        all(activity.supportFragmentManager.fragments).filterIsInstance<F>().first()

    /** The list item at position, laid out as on screen. */
    private fun item(list: RecyclerView, position: Int): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        list.layout(0, 0, 1080, 4000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun titles(list: RecyclerView): List<String> =
        (0 until list.adapter!!.itemCount).map { item(list, it).findViewById<TextView>(R.id.tvTitle)!!.text.toString() }

    private fun inbox(home: HomeActivity): RecyclerView =
        fragment<MessageListFragment>(home).requireView().findViewById<RecyclerView>(R.id.rvList)!!

    private fun dialogClick(id: Int) {
        ShadowDialog.getLatestDialog().findViewById<View>(id)!!.performClick()
        waitUntil { true }
    }

    @Test
    fun chattedCharacterIsListedInRecentChatsAndTalkedWithAndPinningMovesItFirst() {
        val lumen = server.state().addAi(author, "Lumen", "a lighthouse keeper")
        val captain = server.state().addAi(author, "Old Captain", "sails")
        chat(lumen, "Hello Lumen")
        chat(captain, "Ahoy")

        val home = home().get()
        val inbox = inbox(home)
        waitUntil { titles(inbox) == listOf("System notices", "Interactions", "Old Captain", "Lumen") }
        assertEquals("Hello there", item(inbox, 3).findViewById<TextView>(R.id.tvContent)!!.text.toString())

        item(inbox, 3).performLongClick()
        dialogClick(R.id.tvBtnEdit)
        waitUntil { titles(inbox) == listOf("System notices", "Interactions", "Lumen", "Old Captain") }

        item(home.findViewById<RecyclerView>(R.id.rvNavigation)!!, 4).performClick()
        home.findViewById<View>(R.id.llBtnTalked)!!.performClick()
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
        ChatActivity.startWithType(app, plot.str("id"), "1", "2")
        val chat = AppDriver.launch(ChatActivity::class.java, shadowOf(app).nextStartedActivity)
        waitUntil { server.requests("chat/getPlotRecord").isNotEmpty() }
        AppDriver.type(chat.findViewById(R.id.edtInput)!!, "Good morning")
        AppDriver.tap(chat.findViewById(R.id.ivBtnSend)!!)
        waitUntil { server.state().chats.count { it.str("role") == "assistant" && it.str("source") == "2" } == 2 }
        chat.finish()

        val inbox = inbox(home().get())
        waitUntil { titles(inbox) == listOf("System notices", "Interactions", "Harbour") }
        assertEquals("I am Old Captain. You sent me \"Good morning\".", item(inbox, 2).findViewById<TextView>(R.id.tvContent)!!.text.toString())
    }

    @Test
    fun deletedChatLeavesTheListUntilTheNextMessage() {
        val lumen = server.state().addAi(author, "Lumen", "a lighthouse keeper")
        chat(lumen, "Hello Lumen")
        val controller = home()
        val inbox = inbox(controller.get())
        waitUntil { titles(inbox).contains("Lumen") }

        item(inbox, 2).performLongClick()
        dialogClick(R.id.tvBtnDel)
        dialogClick(R.id.tv_ui_confirm)
        waitUntil { titles(inbox) == listOf("System notices", "Interactions") }

        // Pulling the list down shows it again once there is a newer message.
        chat(lumen, "Back again")
        val fragment = fragment<MessageListFragment>(controller.get())
        fragment.onRefresh(fragment.requireView().findViewById<SmartRefreshLayout>(R.id.rlRefresh)!!)
        waitUntil { titles(inbox) == listOf("System notices", "Interactions", "Lumen") }
    }

    @Test
    fun replyToMyCommentShowsInInteractionsAndReplyingToItPostsAComment() {
        val lumen = server.state().addAi(author, "Lumen", "a lighthouse keeper")
        val mine = comment(me, lumen, "Best keeper in the bay")
        val reply = comment(author, lumen, "Thank you, sailor", mine)

        val home = home().get()
        val inbox = inbox(home)
        waitUntil { titles(inbox).size == 2 && item(inbox, 1).findViewById<TextView>(R.id.tvUnread)!!.visibility == View.VISIBLE }
        item(inbox, 1).performClick()
        val interactions = followNext(home) as MessagesInteractiveActivity
        val list = interactions.findViewById<RecyclerView>(R.id.rvList)!!
        // All interactions: the reply to me, newest first, then my own comment.
        waitUntil { list.adapter!!.itemCount == 2 }
        val row = item(list, 0)
        assertEquals("Rook", row.findViewById<TextView>(R.id.tvName)!!.text.toString())
        assertTrue(row.findViewById<TextView>(R.id.tvContent)!!.text.contains("Thank you, sailor"))

        row.findViewById<View>(R.id.stvBtnReplyComment)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.edt_input)!!.setText("Any time")
        dialogClick(R.id.iv_btn_send)
        waitUntil { server.state().comments.size == 3 }
        val posted = server.state().comments.last()
        assertEquals(me.id, posted.str("create_user"))
        assertEquals("Any time", posted.str("content"))
        assertEquals(mine.str("id"), posted.str("pid"))
        assertEquals(reply.str("id"), posted.str("reply_id"))
    }

    @Test
    fun systemNoticeOpensItsDetailAndIsMarkedRead() {
        server.state().addNotice(me.id, "Maintenance tonight", "The servers restart at 02:00.")
        val controller = home()
        val home = controller.get()
        val inbox = inbox(home)
        waitUntil { titles(inbox).isNotEmpty() && item(inbox, 0).findViewById<TextView>(R.id.tvUnread)!!.text.toString() == "1" }
        assertEquals("Maintenance tonight", item(inbox, 0).findViewById<TextView>(R.id.tvContent)!!.text.toString())

        item(inbox, 0).performClick()
        controller.pause()
        val notices = followNext(home) as MessagesSystemActivity
        val list = notices.findViewById<RecyclerView>(R.id.rvList)!!
        waitUntil { list.adapter!!.itemCount == 1 }
        item(list, 0).performClick()
        val detail = followNext(notices) as MessagesSystemDesActivity
        assertEquals("Maintenance tonight", detail.findViewById<TextView>(R.id.tvTitle)!!.text.toString())
        assertEquals("The servers restart at 02:00.", detail.findViewById<TextView>(R.id.tvContent)!!.text.toString())

        controller.resume()
        waitUntil { item(inbox, 0).findViewById<TextView>(R.id.tvUnread)!!.visibility == View.GONE }
    }

    @Test
    fun unfollowingFromTheFollowedListRemovesTheFollow() {
        val lumen = server.state().addAi(author, "Lumen", "a lighthouse keeper")
        server.state().follows.add(Row().with("user_id", me.id).with("type", "1").with("target_id", lumen.str("id"))
            .with("create_time", (System.currentTimeMillis() / 1000).toString()))
        val home = home().get()
        item(home.findViewById<RecyclerView>(R.id.rvNavigation)!!, 4).performClick()
        home.findViewById<View>(R.id.llBtnFollow)!!.performClick()
        val talked = followNext(home) as MineTalkedAndFollowActivity
        val list = talked.supportFragmentManager.fragments.filterIsInstance<MineTalkedAndFollowListFragment>()
            .single { it.arguments?.getString("from") == "1" }.requireView().findViewById<RecyclerView>(R.id.rv_list)!!
        waitUntil { titles(list) == listOf("Lumen") }

        item(list, 0).performLongClick()
        dialogClick(R.id.tvBtnDel)
        dialogClick(R.id.tv_ui_confirm)
        waitUntil { server.state().follows.isEmpty() }
        waitUntil { list.adapter!!.itemCount == 0 }
    }
}
