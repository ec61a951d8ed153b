/*
 * Drives ChatActivity end to end under Robolectric against a StubServer started fresh for each
 * test, and checks one conversation in three places: the rows the message list draws, the chat
 * records in the server's state, and the messages in the local database. setUp signs a user in and
 * adds a character owned by a second user. openChat has to run before sending, because it waits
 * until the history load has finished. The helpers shown, records and stored read the three
 * places. click spaces out taps, and frame advances the main looper so the list draws new rows.
 */
package com.peldavex.ai

import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import androidx.test.core.app.ApplicationProvider
import app.chat.data.ChatMessage
import app.chat.model.MessageStatus
import com.agtechltd.tofai.R
import com.peldavex.ai.AppDriver.launch
import com.peldavex.ai.AppDriver.tap
import com.peldavex.ai.AppDriver.type
import com.peldavex.ai.AppDriver.texts
import com.peldavex.ai.AppDriver.waitUntil
import com.peldavex.ai.chat.ChatActivity
import com.peldavex.ai.chat.ChatFragment
import com.peldavex.ai.db.DbHelper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.Row
import stubserver.StubServer
import stubserver.User

/** Chatting with a character through ChatActivity against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ChatTest {
    private lateinit var server: StubServer
    private lateinit var user: User
    /**
     * The character under test; its id string keys the chat intent, the database query and the
     * follow lookup.
     */
    private lateinit var ai: Row
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        server = AppDriver.startServer()
        // DbHelper keeps the last user's database across tests; each test starts with a new one.
        DbHelper.close()
        user = AppDriver.signIn(server)
        // The character belongs to a second user, so the signed-in user is only its reader.
        val author = server.state().addUser("author@example.com", "secret1")
        ai = server.state().addAi(author, "Mira", "a sailor from the north")
    }

    @After
    fun tearDown() {
        // Stops this test's server; setUp starts a new one, so server state never carries over
        // between tests.
        AppDriver.stopServer(server)
    }

    /** Opens the chat the way the lists do (ChatActivity.startWithType with the character's id). */
    private fun openChat(): ChatActivity {
        // startWithType only records an intent; launch builds the activity from that recorded
        // intent, so the test runs the same intent the lists would produce.
        ChatActivity.startWithType(app, ai.str("id"), "1")
        val chat = launch(ChatActivity::class.java, shadowOf(app).nextStartedActivity)
        // The fragment may not be attached straight after launch, so the test polls for it instead
        // of reading it once.
        waitUntil { chat.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is ChatFragment }
        val fragment = chat.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as ChatFragment
        // The history has come in (sending before it does would race with it).
        waitUntil { !fragment.viewModel.uiState.value.isLoading }
        return chat
    }

    /** Taps as a user does: the chat drops a second click on a view within a second. */
    private fun click(view: View) {
        AppDriver.paced { AppDriver.tap(view) }
    }

    private fun send(chat: ChatActivity, text: String) {
        AppDriver.type(chat.findViewById<EditText>(R.id.edtInput)!!, text)
        // The text is typed before the tap because the send button is only shown once the input
        // holds non-blank text.
        click(chat.findViewById<View>(R.id.ivBtnSend)!!)
    }

    /** Lets the screen lay out (the list draws its rows on the next frames). */
    private fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    private fun shown(chat: ChatActivity): List<String> {
        frame()
        // Each call runs a frame first, so polling shown inside waitUntil also keeps the list
        // drawing.
        return texts(chat.findViewById<View>(R.id.rvChatMessages)!!)
    }

    private fun stored(): List<ChatMessage> = runBlocking {
        // first() takes the flow's current value, and runBlocking makes it callable from the test
        // thread; the database is the one DbHelper opened for this test's sign-in.
        DbHelper.database!!.messageDao().observeMessages(ai.str("id")).first()
    }

    /**
     * Reads chats while holding the state object's monitor, the same lock the tests take when they
     * change state, so the list is never read part-way through one of those changes.
     */
    private fun records() = synchronized(server.state()) { server.state().chats.map { it.str("content") } }

    @Test
    fun twoMessagesStreamTwoRepliesShownAndStored() {
        val chat = openChat()
        // The model chip sits above the chat, not over its messages.
        assertTrue(chat.findViewById<View>(R.id.draggableView)!!.bottom <= chat.findViewById<View>(R.id.fragmentContainer)!!.top)
        send(chat, "Where do you sail?")
        // The reply streams in, and its echo of the sent text shows that it has started to appear.
        waitUntil { shown(chat).any { it.contains("You sent me \"Where do you sail?\"") } }
        // The finished reply carries its voice length.
        waitUntil { shown(chat).any { Regex("[1-9][0-9]*″").matches(it) } }
        send(chat, "Take me along")
        waitUntil { shown(chat).any { it.contains("You sent me \"Take me along\"") } }

        // Each send stores the user's message and then its reply, so index 1 holds the first
        // reply.
        assertEquals(4, records().size)
        assertTrue(records()[1].startsWith("I am Mira, a sailor from the north."))
        // Waits for all four rows to reach SENT, because the stored rows change status after the
        // stream ends.
        waitUntil { stored().count { it.status == MessageStatus.SENT } == 4 }
        // The comparison uses sets, so it ignores the order in which the database emits the rows.
        assertEquals(records().toSet(), stored().map { it.content }.toSet())
        // The stored messages carry the server's record ids.
        assertEquals(setOf("1", "2", "3", "4"), stored().map { it.msgId }.toSet())
    }

    @Test
    fun reopeningTheChatShowsTheHistory() {
        val first = openChat()
        send(first, "Remember me")
        waitUntil { stored().count { it.status == MessageStatus.SENT } == 2 }
        // Finishing the first activity means the second open loads the history again instead of
        // reusing the live screen.
        first.finish()

        val again = openChat()
        waitUntil { shown(again).containsAll(records()) }
        // The sent text appears exactly once, so neither the history nor the locally kept copy is
        // doubled.
        assertEquals(listOf("Remember me"), shown(again).filter { it == "Remember me" })
        // Each openChat makes exactly one history request.
        assertEquals(2, server.requests("chat/getRecord").size)
    }

    @Test
    fun anErrorMarksTheMessageFailedAndRetrySendsItAgain() {
        // Puts a price of 3 on each message. The first send is refused for lack of diamonds, and
        // the test later grants exactly 3.
        ai.put("chat_price", "3")
        val chat = openChat()
        send(chat, "Hello there")

        // 120002: not enough diamonds — the message stays, marked failed, and the dialog offers diamonds.
        val list = chat.findViewById<RecyclerView>(R.id.rvChatMessages)!!
        // Each call runs a frame, then returns the first visible status icon among the drawn rows,
        // or null. It is polled until an icon shows, then tapped.
        val retry = {
            frame()
            (0 until list.childCount).map { list.getChildAt(it).findViewById<View>(R.id.ivBtnMessageStatus) }
                .firstOrNull { it?.isShown == true }
        }
        waitUntil { retry() != null }
        waitUntil { stored().map { it.status } == listOf(MessageStatus.FAILED) }
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains(app.getString(R.string.ai_no_diamonds)))
        ShadowDialog.getLatestDialog().dismiss()
        // The refused send left no chat record on the server.
        assertTrue(records().isEmpty())

        // Exactly the price, so a successful retry must bring the balance down to 0.
        synchronized(server.state()) { user.diamonds = 3 }
        click(retry()!!)
        waitUntil { shown(chat).any { it.contains("You sent me \"Hello there\"") } }
        waitUntil { stored().size == 2 && stored().all { it.status == MessageStatus.SENT } }
        // The retry stores the text once, followed by its reply, with nothing left over from the
        // refused attempt.
        assertEquals(listOf("Hello there", records()[1]), records())
        assertEquals(0L, user.diamonds)
        // Two ai/chat requests: the refused one and the retry.
        assertEquals(2, server.requests("ai/chat").size)
    }

    @Test
    fun anEmptyMessageIsNotSent() {
        val chat = openChat()
        // Blanks alone leave no send button to tap.
        AppDriver.type(chat.findViewById<EditText>(R.id.edtInput)!!, "   ")
        assertFalse(chat.findViewById<View>(R.id.ivBtnSend)!!.isShown)
        send(chat, "Hi")
        waitUntil { shown(chat).any { it.contains("You sent me \"Hi\"") } }
        // Only the non-blank message reached ai/chat, with its content parameter exactly as typed.
        assertEquals(listOf("Hi"), server.requests("ai/chat").map { it.params()["content"] })
        assertEquals(2, stored().size)
    }

    @Test
    fun followAndUnfollowFromTheChat() {
        val chat = openChat()
        val follow = chat.findViewById<ImageView>(R.id.ivBtnFollow)!!
        val fragment = chat.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as ChatFragment
        // The follow button acts on the character info, so the test waits until that info has
        // loaded.
        waitUntil { fragment.viewModel.getAiInfo() != null }
        // follow(...) returns a record or null, read under the state lock so that each poll sees
        // the server's latest state.
        val following = { synchronized(server.state()) { server.state().follow(user.id, "1", ai.str("id")) != null } }

        click(follow)
        waitUntil { following() }
        // createdFromResId identifies the icon's resource; the disabled icon marks that the
        // character is followed.
        waitUntil { shadowOf(follow.drawable).createdFromResId == R.drawable.home_follow_disabled_icon }
        click(follow)
        waitUntil { !following() }
        waitUntil { shadowOf(follow.drawable).createdFromResId == R.drawable.home_follow_icon }
        // Following and then unfollowing brings the count back to 0.
        assertEquals("0", ai.str("follow_num"))
    }

    /** Pulls the message list down from its top and lets go, as a finger does. */
    private fun pull(chat: ChatActivity) {
        // Scrolling to the top lets the refresh layout take the downward drag instead of the list
        // scrolling.
        chat.findViewById<RecyclerView>(R.id.rvChatMessages)!!.scrollToPosition(0)
        frame()
        val layout = chat.findViewById<SmartRefreshLayout>(R.id.rlRefresh)!!
        val down = SystemClock.uptimeMillis()
        // Each step is 16 ms and 40 px after the previous one, starting at y = 200. Step 20 lands
        // at 320 ms and y = 1000, an 800 px drag down the middle of the layout.
        fun touch(action: Int, step: Int) = layout.dispatchTouchEvent(
            MotionEvent.obtain(down, down + step * 16L, action, layout.width / 2f, 200f + step * 40f, 0))
        touch(MotionEvent.ACTION_DOWN, 0)
        for (step in 1..20) touch(MotionEvent.ACTION_MOVE, step)
        touch(MotionEvent.ACTION_UP, 20)
    }

    /** Pulling down brings older messages page by page, also after multi-select was entered and left. */
    @Test
    fun pullingShowsOlderMessagesPageByPage() {
        synchronized(server.state()) {
            // Fifty older messages that alternate between user (odd i) and assistant (even i),
            // each 60 s after the one before, so message 50 is the newest.
            for (i in 1..50) server.state().chats.add(Row().with("id", server.state().nextId("chat").toString())
                .with("user_id", user.id).with("ai_id", ai.str("id")).with("plot_id", "0").with("type", "1")
                .with("role", if (i % 2 == 1) "user" else "assistant").with("source", if (i % 2 == 1) "1" else "2")
                .with("msg_content", "message $i").with("create_time", 1_700_000_000L + i * 60))
        }
        val chat = openChat()
        val refresh = chat.findViewById<SmartRefreshLayout>(R.id.rlRefresh)!!
        val list = chat.findViewById<RecyclerView>(R.id.rvChatMessages)!!
        // Only the newest page, messages 31 to 50, shows at first.
        waitUntil { shown(chat).contains("message 50") }
        // Share (multi-select) is entered from a message's menu and left by its title bar.
        AppDriver.paced { AppDriver.longPress(AppDriver.inRow(chat.findViewById(R.id.rvChatMessages)!!, "message 50", R.id.flMsgContent)) }
        waitUntil { shadowOf(app).latestPopupWindow?.isShowing == true }
        click(AppDriver.touchOn(shadowOf(app).latestPopupWindow!!.contentView, app.getString(R.string.chat_msg_share)))
        waitUntil { frame(); chat.findViewById<View>(R.id.tvBtnShare)!!.isShown }
        click(chat.findViewById(R.id.rlTitleShare)!!)
        waitUntil { frame(); !chat.findViewById<View>(R.id.tvBtnShare)!!.isShown }
        // Each pull brings the 20 messages before the oldest one held; the reader stays where they
        // were, at that message.
        for ((held, oldest) in listOf(31 to 11, 11 to 1)) {
            pull(chat)
            // The list, not only the database, holds the older page before the reader looks.
            waitUntil { frame(); refresh.state == RefreshState.None && list.adapter!!.itemCount >= 51 - oldest }
            assertTrue(shown(chat).contains("message $held"))
            // Message 50 being off screen proves the list did not jump back to the bottom.
            assertFalse(shown(chat).contains("message 50"))
            list.scrollToPosition(0)
            assertTrue(shown(chat).contains("message $oldest"))
        }
        // The first load sends an empty last_message_id, and each pull sends the oldest held id.
        // Those ids equal the message numbers because these fifty are the only chat records.
        assertEquals(listOf("", "31", "11"), server.requests("chat/getRecord").map { it.params()["last_message_id"] })
    }

    @Test
    fun aMessageSentBeforeTheHistoryCameStaysAboveItsReply() {
        // Skips openChat and taps directly so the message goes out before the history load has
        // finished.
        ChatActivity.startWithType(app, ai.str("id"), "1")
        val chat = launch(ChatActivity::class.java, shadowOf(app).nextStartedActivity)
        waitUntil { chat.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is ChatFragment }
        type(chat.findViewById<EditText>(R.id.edtInput)!!, "Hello at once")
        tap(chat.findViewById<View>(R.id.ivBtnSend)!!)
        val reply = "I am Mira, a sailor from the north. You sent me \"Hello at once\"."
        waitUntil { stored().count { it.status == MessageStatus.SENT } == 2 && shown(chat).contains(reply) }
        // Filtering down to the two texts checks their order: the message first, then its reply.
        assertEquals(listOf("Hello at once", reply), shown(chat).filter { it == "Hello at once" || it == reply })
    }

    @Test
    fun inspirationShowsTheSuggestionsEveryTime() {
        val chat = openChat()
        val fragment = chat.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as ChatFragment
        val list = chat.findViewById<RecyclerView>(R.id.rvInspirationList)!!
        // The same suggestions come back the second time; the placeholder rows give way to them again.
        for (asked in 1..2) {
            click(chat.findViewById<View>(R.id.ivBtnInspiration)!!)
            waitUntil {
                frame()
                // The request count must equal the round, so each tap asks the server exactly
                // once. The adapter identity shows the list is back on the fragment's suggestion
                // adapter.
                server.requests("ai/replyForecast").size == asked && list.adapter === fragment.adapterChatInspiration &&
                    texts(list).contains("Tell me more about yourself, Mira.")
            }
        }
    }
}
