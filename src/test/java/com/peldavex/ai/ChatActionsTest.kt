/*
 * Drives ChatActivity under Robolectric against a StubServer holding one signed-in user and one AI
 * named Mira, and checks each message action in three places: the server's chat records, the Room
 * message table and the rows shown in the list. Every test opens the chat, sends through the input
 * box and waits until both the user message and the reply are stored as SENT before acting.
 * Helpers find rows by exact text, long-press them, pick popup menu entries by label and confirm
 * dialogs. Waits poll with small clock advances so posted and delayed UI work runs.
 */
package com.peldavex.ai

import android.app.Application
import android.provider.MediaStore
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import app.chat.data.ChatMessage
import app.chat.message.Message2
import app.chat.model.MessageStatus
import com.agtechltd.tofai.R
import com.peldavex.ai.AppDriver.latestToast
import com.peldavex.ai.AppDriver.launch
import com.peldavex.ai.AppDriver.texts
import com.peldavex.ai.AppDriver.waitUntil
import com.peldavex.ai.chat.ChatActivity
import com.peldavex.ai.chat.ChatFragment
import com.peldavex.ai.common.activity.ImagePreviewActivity
import com.peldavex.ai.db.DbHelper
import com.peldavex.ai.ui.activity.ShareForwardActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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

/** The actions on a chat's messages: the long-press menu, voice and forwarding. */
@RunWith(RobolectricTestRunner::class)
class ChatActionsTest {
    /**
     * Created fresh in setUp and stopped in tearDown, so no server state carries over between
     * tests.
     */
    private lateinit var server: StubServer
    private lateinit var user: User
    /**
     * The AI row the chat is opened with; its id keys both the Room query and the server's
     * records.
     */
    private lateinit var ai: Row
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        server = AppDriver.startServer()
        DbHelper.close()
        user = AppDriver.signIn(server)
        // The AI needs an author account of its own, separate from the signed-in user.
        val author = server.state().addUser("author@example.com", "secret1")
        // The name and description given here appear in every reply the server writes, as reply()
        // spells out.
        ai = server.state().addAi(author, "Mira", "a sailor from the north")
    }

    @After
    fun tearDown() {
        AppDriver.stopServer(server)
    }

    // ---------------------------------------------------------------- steps (as in ChatTest)

    private fun openChat(): ChatActivity {
        // startWithType only fires the start intent; launch then builds the activity from the
        // intent the shadow application recorded.
        ChatActivity.startWithType(app, ai.str("id"), "1")
        val chat = launch(ChatActivity::class.java, shadowOf(app).nextStartedActivity)
        waitUntil { fragment(chat) != null }
        // Waits for the view model to finish its first load, so the tests act on a loaded history.
        waitUntil { !fragment(chat)!!.viewModel.uiState.value.isLoading }
        return chat
    }

    private fun fragment(chat: ChatActivity) =
        chat.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as? ChatFragment

    private fun click(view: View) {
        AppDriver.paced { AppDriver.tap(view) }
    }

    private fun send(chat: ChatActivity, text: String) {
        AppDriver.type(chat.findViewById<EditText>(R.id.edtInput)!!, text)
        click(chat.findViewById<View>(R.id.ivBtnSend)!!)
        // Done once the text appears in exactly two stored messages, the user's and the reply that
        // quotes it, and every stored message is SENT. Example: sending "One" stores "One" and
        // reply("One"), whose content contains "One".
        waitUntil { stored().count { it.content.contains(text) } == 2 && stored().all { it.status == MessageStatus.SENT } }
    }

    /**
     * Advances the main looper by 20 ms so queued layout and binding run before views are read.
     */
    private fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    private fun shown(chat: ChatActivity): List<String> {
        frame()
        return texts(chat.findViewById<View>(R.id.rvChatMessages)!!)
    }

    /**
     * Takes the first emission of the Room flow for this AI as a snapshot of what is stored now.
     */
    private fun stored(): List<ChatMessage> = runBlocking {
        DbHelper.database!!.messageDao().observeMessages(ai.str("id")).first()
    }

    /**
     * Copies the contents under the state's monitor, the same lock this class holds when it adds
     * chats, so the list is not read mid-change by code using that lock.
     */
    private fun records() = synchronized(server.state()) { server.state().chats.map { it.str("content") } }

    /** The row of the list showing exactly this text. */
    private fun row(chat: ChatActivity, text: String): View {
        val list = chat.findViewById<RecyclerView>(R.id.rvChatMessages)!!
        lateinit var found: View
        waitUntil {
            frame()
            // lastOrNull picks the newest matching row; texts must contain the exact string, so a
            // reply row quoting the user's message does not match it.
            val hit = (0 until list.childCount).map { list.getChildAt(it) }.lastOrNull { texts(it).contains(text) }
            // let returns Unit, which is non-null, so the condition is true exactly when a row
            // matched and found has been set.
            hit?.let { found = it } != null
        }
        return found
    }

    /** Long-presses the message and picks the menu entry with this label. */
    private fun longPressAndChoose(chat: ChatActivity, text: String, label: Int) {
        longPress(chat, text)
        val menu = menu()
        val list = menu.findViewById<RecyclerView>(R.id.rvList)!!
        val item = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvName)!!.text == app.getString(label) }
        AppDriver.tap(item)
        // The chosen action runs a moment after the menu closes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    /** Long-presses as a user does: the chat drops the same long-press again within a second. */
    private fun longPress(chat: ChatActivity, text: String) {
        AppDriver.paced { AppDriver.longPress(row(chat, text).findViewById<View>(R.id.flMsgContent)!!) }
    }

    /** The long-press menu now shown. */
    private fun menu(): View {
        // The long-press menu is the latest popup window; a frame runs before reading it so its
        // list is laid out.
        waitUntil { shadowOf(app).latestPopupWindow?.isShowing == true }
        frame()
        return shadowOf(app).latestPopupWindow!!.contentView
    }

    private fun menuLabels(chat: ChatActivity, text: String): List<String> {
        longPress(chat, text)
        val labels = texts(menu())
        // Dismissed so the next long-press opens a fresh popup and menu() does not find this one
        // still showing.
        shadowOf(app).latestPopupWindow!!.dismiss()
        return labels
    }

    /** Confirms the dialog the action opens (it opens 250 ms after the menu closes). */
    private fun confirm() {
        waitUntil {
            frame()
            // Requiring tv_ui_confirm in the dialog keeps an unrelated dialog shown meanwhile from
            // being tapped.
            ShadowDialog.getLatestDialog()?.isShowing == true &&
                ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_ui_confirm) != null
        }
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_ui_confirm)!!)
    }

    /**
     * The reply the server writes for Mira; tests use it to find reply rows and compare stored
     * text.
     */
    private fun reply(text: String) = "I am Mira, a sailor from the north. You sent me \"$text\"."

    // ---------------------------------------------------------------- the long-press menu

    @Test
    fun copyPutsTheMessageOnTheClipboard() {
        val chat = openChat()
        send(chat, "Where do you sail?")
        longPressAndChoose(chat, "Where do you sail?", R.string.chat_msg_copy)
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("Where do you sail?", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    /** Which entries the menu offers follows the message: the user's, the last reply, an older reply. */
    @Test
    fun theMenuOffersWithdrawForTheUserAndRewriteOnlyForTheLastReply() {
        val chat = openChat()
        send(chat, "One")
        send(chat, "Two")
        // Maps a resource id to its text so each expected menu reads as an ordered list of labels.
        val s = { id: Int -> app.getString(id) }
        // The user's newest message offers withdraw; the newest reply offers rewrite and
        // regenerate; the older reply offers backtrack instead. Order matters, as the lists are
        // compared whole.
        assertEquals(listOf(s(R.string.chat_msg_share), s(R.string.chat_msg_memory), s(R.string.chat_msg_copy),
            s(R.string.chat_msg_withdraw)), menuLabels(chat, "Two"))
        assertEquals(listOf(s(R.string.chat_msg_share), s(R.string.chat_msg_memory), s(R.string.chat_msg_copy),
            s(R.string.chat_msg_rewrite), s(R.string.chat_msg_regenerate)), menuLabels(chat, reply("Two")))
        assertEquals(listOf(s(R.string.chat_msg_share), s(R.string.chat_msg_memory), s(R.string.chat_msg_copy),
            s(R.string.chat_msg_backtrack)), menuLabels(chat, reply("One")))
    }

    /** A message the server never took (no record id) can only be copied or deleted, here and in Room. */
    @Test
    fun deleteRemovesAnUnsentMessageFromTheListAndRoom() {
        // chat_price is set on the AI row before the chat opens; the send then ends as a single
        // FAILED message, as the wait below expects.
        ai.put("chat_price", "3")
        val chat = openChat()
        AppDriver.type(chat.findViewById<EditText>(R.id.edtInput)!!, "Hello there")
        click(chat.findViewById<View>(R.id.ivBtnSend)!!)
        waitUntil { stored().map { it.status } == listOf(MessageStatus.FAILED) }
        // The failure also shows a dialog, dismissed here so the long-press reaches the list.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().dismiss()

        assertEquals(listOf(app.getString(R.string.chat_msg_copy), app.getString(R.string.dialog_delete)),
            menuLabels(chat, "Hello there"))
        longPressAndChoose(chat, "Hello there", R.string.dialog_delete)
        confirm()
        waitUntil { stored().isEmpty() }
        waitUntil { !shown(chat).contains("Hello there") }
    }

    @Test
    fun rewriteChangesTheStoredReply() {
        val chat = openChat()
        send(chat, "Where do you sail?")
        longPressAndChoose(chat, reply("Where do you sail?"), R.string.chat_msg_rewrite)
        // The rewrite editor is a dialog with its own input and send button, opened after the
        // menu's delay; it is recognised by its send button.
        waitUntil { frame(); ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.ivBtnSend) != null }
        val dialog = ShadowDialog.getLatestDialog()
        // It opens prefilled with the reply's current text.
        assertEquals(reply("Where do you sail?"), dialog.findViewById<EditText>(R.id.edtInput)!!.text.toString())
        AppDriver.type(dialog.findViewById<EditText>(R.id.edtInput)!!, "To the islands, at dawn.")
        AppDriver.tap(dialog.findViewById<View>(R.id.ivBtnSend)!!)

        waitUntil { records().contains("To the islands, at dawn.") }
        waitUntil { stored().any { it.content == "To the islands, at dawn." } }
        waitUntil { shown(chat).contains("To the islands, at dawn.") }
        // The rewrite replaces the reply in place: the server still holds two records and Room two
        // messages.
        assertEquals(listOf("Where do you sail?", "To the islands, at dawn."), records())
        assertEquals(2, stored().size)
    }

    @Test
    fun regenerateReplacesTheReply() {
        val chat = openChat()
        send(chat, "Where do you sail?")
        longPressAndChoose(chat, reply("Where do you sail?"), R.string.chat_msg_regenerate)

        val again = "In other words (2): " + reply("Where do you sail?")
        waitUntil { records().contains(again) }
        waitUntil { shown(chat).contains(again) }
        // Room ends with exactly the question and the new reply, so the old reply was replaced
        // rather than added beside it.
        waitUntil { stored().map { it.content } == listOf("Where do you sail?", again) }
        assertTrue(!shown(chat).contains(reply("Where do you sail?")))
    }

    @Test
    fun backtrackDropsTheLaterMessages() {
        val chat = openChat()
        send(chat, "One")
        send(chat, "Two")
        longPressAndChoose(chat, reply("One"), R.string.chat_msg_backtrack)
        confirm()

        // Backtracking to the first reply removes the second exchange on the server, in Room and
        // on screen.
        waitUntil { records() == listOf("One", reply("One")) }
        waitUntil { stored().map { it.content } == listOf("One", reply("One")) }
        waitUntil { !shown(chat).contains("Two") }
        // The request carries the record id of the chosen reply; the test expects "2" for the
        // reply to the first message.
        assertEquals("2", server.requests("ai/chatBacktrack")[0].params()["msg_id"])
    }

    @Test
    fun withdrawDropsTheMessageAndWhatFollows() {
        val chat = openChat()
        send(chat, "One")
        send(chat, "Two")
        // Withdrawing the user's "Two" also removes the reply to it, leaving only the first
        // exchange.
        longPressAndChoose(chat, "Two", R.string.chat_msg_withdraw)
        confirm()

        waitUntil { records() == listOf("One", reply("One")) }
        waitUntil { stored().map { it.content } == listOf("One", reply("One")) }
        waitUntil { !shown(chat).contains(reply("Two")) }
    }

    @Test
    fun addToMemoryKeepsTheReplyInTheMemoryBook() {
        val chat = openChat()
        send(chat, "Remember the harbour")
        longPressAndChoose(chat, reply("Remember the harbour"), R.string.chat_msg_memory)
        waitUntil { server.requests("memory/create").isNotEmpty() }
        // single() also checks the create request was sent exactly once.
        val request = server.requests("memory/create").single().params()
        assertEquals(listOf(ai.str("id"), "2", reply("Remember the harbour")),
            listOf(request["ai_id"], request["type"], request["content"]))
        // The used-slot count on the viewer's row for this AI reaches 1 once the server has stored
        // the entry.
        waitUntil { server.state().viewerAi(user.id, ai.str("id")).num("memory_used_slot") == 1L }
    }

    // ---------------------------------------------------------------- pictures

    @Test
    fun tappingAPictureOpensItFullScreen() {
        val url = server.baseUrl() + "files/harbour.png"
        // Seeds a picture message straight into the server's history before the chat opens, under
        // the state's lock; content and msg_content both hold the picture URL.
        synchronized(server.state()) {
            server.state().chats.add(Row().with("id", server.state().nextId("chat").toString())
                .with("user_id", user.id).with("ai_id", ai.str("id")).with("plot_id", "0").with("role", "user")
                .with("type", "2").with("source", "1").with("content", url).with("msg_content", url)
                .with("create_user_id", user.id).with("create_time", System.currentTimeMillis() / 1000))
        }
        val chat = openChat()
        val list = chat.findViewById<RecyclerView>(R.id.rvChatMessages)!!
        // Only the seeded message is in history, so the list has exactly one row.
        waitUntil { frame(); list.childCount == 1 }
        click(list.getChildAt(0).findViewById(R.id.ivContentImage)!!)

        val next = shadowOf(app).nextStartedActivity
        // The preview is started with the picture's URL as the sole entry of its imageList extra.
        assertEquals(listOf(url), next.getStringArrayListExtra("imageList"))
        val preview = launch(ImagePreviewActivity::class.java, next)
        val pager = preview.findViewById<ViewPager2>(R.id.vp_image_preview_pager)!!
        assertEquals(1, pager.adapter!!.itemCount)
        // A tap on the picture closes it.
        waitUntil { frame(); (pager.getChildAt(0) as RecyclerView).childCount == 1 }
        AppDriver.tap((pager.getChildAt(0) as RecyclerView).getChildAt(0))
        assertTrue(preview.isFinishing)
    }

    // ---------------------------------------------------------------- voice

    @Test
    fun aReplyIsReadAloudUntilItCompletes() {
        val chat = openChat()
        send(chat, "Sing")
        val viewModel = fragment(chat)!!.viewModel
        val states = mutableListOf<Boolean>()
        // Unconfined starts the collector at once, before the tap below, so the first change of
        // isPlaying is not missed.
        fragment(chat)!!.lifecycleScope.launch(Dispatchers.Unconfined) {
            viewModel.uiState.collect { s ->
                val m = s.messages.lastOrNull() as? Message2.AudioAndTextMessage ?: return@collect
                // Records only changes, so one full playback reads as [false, true, false].
                if (states.lastOrNull() != m.isPlaying) states.add(m.isPlaying)
            }
        }
        click(row(chat, reply("Sing")).findViewById<View>(R.id.llBtnAudio)!!)

        // Done once playback has started and has since stopped.
        waitUntil { states.contains(true) && states.last() == false }
        val request = server.requests("ai/miniMaxSpeechSynthesisStream").single().params()
        assertEquals(reply("Sing"), request["text"])
        // The speech request asks for raw pcm audio.
        assertEquals("pcm", request["format"])
    }

    // ---------------------------------------------------------------- forward

    @Test
    fun forwardRendersTheChosenMessagesAsOneImage() {
        val chat = openChat()
        send(chat, "One")
        send(chat, "Two")
        // Share from the menu enters multi-select; the share button being shown marks that mode.
        longPressAndChoose(chat, "One", R.string.chat_msg_share)
        waitUntil { chat.findViewById<View>(R.id.tvBtnShare)!!.isShown }
        // Only the first exchange is ticked, so the card must hold "One" and its reply but not
        // "Two".
        click(row(chat, "One").findViewById(R.id.flCheck)!!)
        click(row(chat, reply("One")).findViewById(R.id.flCheck)!!)
        click(chat.findViewById(R.id.tvBtnShare)!!)

        val share = launch(ShareForwardActivity::class.java, shadowOf(app).nextStartedActivity)
        // The card scales in a moment after the screen opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        waitUntil { texts(share.findViewById(R.id.rv_list)!!).containsAll(listOf("One", reply("One"))) }
        assertTrue(!texts(share.findViewById(R.id.rv_list)!!).contains("Two"))
        // Back in the chat, multi-select has ended.
        waitUntil { !chat.findViewById<View>(R.id.tvBtnShare)!!.isShown }

        // Saving renders the card with the chosen messages into one JPEG in the gallery.
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES")
        val resolver = shadowOf(share.contentResolver)
        click(share.findViewById<View>(R.id.stv_btn_save)!!)
        waitUntil { latestToast() == app.getString(R.string.toast_download_success) }
        // insertStatements records the MediaStore inserts; single() checks that exactly one image
        // was written.
        val saved = resolver.insertStatements.single().contentValues
        assertEquals("image/jpeg", saved.getAsString(MediaStore.MediaColumns.MIME_TYPE))
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, resolver.insertStatements.single().uri)
    }
}
