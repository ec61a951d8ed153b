/*
 * Opens the chat's side panel from ChatActivity under Robolectric against a StubServer and follows
 * each entry into the screen or dialog it opens. Each test checks the outcome in the server's
 * state, in AppPrefs or Room, and in the panel's own rows. Screens started for a result are built
 * from the chat's recorded intent by follow(), and returnTo() hands their result back once they
 * finish, as the system would. Waits go through until(), which advances the main looper on every
 * poll and adds the server's request paths to a timeout message. Purchases are checked by the
 * diamond balance left on the user afterwards.
 */
package com.peldavex.ai

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.chat.model.MessageStatus
import com.agtechltd.tofai.R
import com.peldavex.ai.AppDriver.dialogWith
import com.peldavex.ai.AppDriver.launch
import com.peldavex.ai.AppDriver.texts
import com.peldavex.ai.chat.ChatActivity
import com.peldavex.ai.chat.ChatFragment
import com.peldavex.ai.db.DbHelper
import com.peldavex.ai.other.AppPrefs
import com.peldavex.ai.ui.activity.ChangeChatFontSizeActivity
import com.peldavex.ai.ui.activity.ChatModelSelActivity
import com.peldavex.ai.ui.activity.MemberActivity
import com.peldavex.ai.ui.activity.MemoryBookActivity
import com.peldavex.ai.ui.activity.UserIdentitySettingsActivity
import com.peldavex.ai.ui.dialogfragment.ChatMoreRightSlideDialogFragment
import com.peldavex.widget.layout.SettingBar
import com.peldavex.widget.view.SwitchButton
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration
import stubserver.Row
import stubserver.StubServer
import stubserver.User

/**
 * The chat's side panel: opened from the chat screen, each entry through the screen
 * or dialog it opens, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class ChatPanelTest {
    /**
     * Created fresh in setUp and stopped in tearDown, so every test starts from the same server
     * state.
     */
    private lateinit var server: StubServer
    private lateinit var user: User
    private lateinit var ai: Row
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        server = AppDriver.startServer()
        user = AppDriver.signIn(server)
        val author = server.state().addUser("author@example.com", "secret1")
        ai = server.state().addAi(author, "Mira", "a sailor from the north")
    }

    @After
    fun tearDown() {
        AppDriver.stopServer(server)
    }

    /** Waits, letting the main looper's clock run on so posted and delayed work (layout, dialogs) happens. */
    private fun until(condition: () -> Boolean) = try {
        AppDriver.waitUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            condition()
        }
    } catch (e: IllegalStateException) {
        throw IllegalStateException("${e.message}; requests: ${server.requests().map { it.path() }}", e)
    }

    private fun openChat(): ChatActivity {
        ChatActivity.startWithType(app, ai.str("id"), "1")
        val chat = launch(ChatActivity::class.java, shadowOf(app).nextStartedActivity)
        // Ready once the fragment exists and its view model holds this AI's info.
        until { chatFragment(chat)?.viewModel?.getAiInfo()?.id == ai.str("id") }
        return chat
    }

    private fun chatFragment(chat: FragmentActivity): ChatFragment? {
        // The ChatFragment may sit inside another fragment, so the search descends into child
        // fragment managers depth-first and returns the first match.
        fun find(fragments: List<Fragment>): ChatFragment? = fragments.firstNotNullOfOrNull {
            it as? ChatFragment ?: find(it.childFragmentManager.fragments)
        }
        return find(chat.supportFragmentManager.fragments)
    }

    /** Taps the chat's "more" button and waits for the panel. */
    private fun openPanel(chat: ChatActivity): View {
        AppDriver.tap(chat.view<View>(R.id.ivBtnChatMore))
        var panel: View? = null
        until {
            // The panel is a dialog fragment under this tag in the chat fragment's child manager;
            // its view exists only once it has been created.
            val f = chatFragment(chat)!!.childFragmentManager.findFragmentByTag("ChatMoreRightSlideDialogFragment")
            panel = (f as? ChatMoreRightSlideDialogFragment)?.view
            panel != null
        }
        return panel!!
    }

    /** A screen started for a result, with the request code its starter waits on. */
    private class Opened<T : Activity>(val screen: T, val requestCode: Int)

    private fun <T : Activity> follow(from: Activity, type: Class<T>): Opened<T> {
        /**
         * Takes the pending started-for-result intent off the shadow's queue, so each call
         * consumes one; the class check fails at once if another screen was started.
         */
        val next = shadowOf(from).nextStartedActivityForResult ?: error("nothing started for a result")
        assertEquals(type.name, next.intent.component!!.className)
        return Opened(launch(type, next.intent), next.requestCode)
    }

    /** Hands the finished screen's result back to its starter, as the system does. */
    private fun returnTo(from: Activity, opened: Opened<*>) {
        // The result is delivered only after the screen finishes, when its result code and intent
        // have been set.
        until { opened.screen.isFinishing }
        shadowOf(from).callOnActivityResult(opened.requestCode, shadowOf(opened.screen).resultCode, shadowOf(opened.screen).resultIntent)
        // A single poll runs the looper once more so the starter's handling of the result is
        // applied before assertions.
        until { true }
    }

    /** The newest shown dialog holding the view id (the panel itself is a dialog too). */

    /** Taps the model's row in the model list, scrolling to it first. */
    private fun tapModel(screen: Activity, name: String) {
        val rv = screen.view<RecyclerView>(R.id.rvList)
        // Waits for the list to bind its first rows before scanning.
        until { viewWithText(rv, "Standard") != null }
        // Scrolls position by position because RecyclerView only creates views near the visible
        // area; while the name is not bound yet, continue moves on.
        for (pos in 0 until rv.adapter!!.itemCount) {
            rv.scrollToPosition(pos)
            until { true }
            var row: View = viewWithText(rv, name) ?: continue
            // Climbs from the matched text to the list's direct child, the row itself, whose
            // srlParent takes the tap.
            while (row.parent !== rv) row = row.parent as View
            AppDriver.tap(row.view<View>(R.id.srlParent))
            return
        }
        // Reached only if no position ever showed the name.
        error("no row $name")
    }

    private fun <V : View> Activity.view(id: Int): V = findViewById<V>(id)!!
    private fun <V : View> View.view(id: Int): V = findViewById<V>(id)!!
    private fun <V : View> Dialog.view(id: Int): V = findViewById<V>(id)!!

    /**
     * The bar's value is its last shown text, after its label.
     */
    private fun rightText(bar: SettingBar): String = texts(bar).last()

    /**
     * The server row holding this user's settings for this AI: memory slots and counts, permanent
     * memory and persona.
     */
    private fun viewer(): Row = server.state().viewerAi(user.id, ai.str("id"))

    /** The first text view under root showing exactly text. */
    private fun viewWithText(root: View, text: String): TextView? = when {
        // The match is exact, so a longer text containing the string does not count.
        root is TextView && root.text?.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { viewWithText(root.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun panelOpensFromChatAndAnotherModelIsSentAndShown() {
        val chat = openChat()
        val panel = openPanel(chat)
        AppDriver.tap(panel.view<View>(R.id.sbChatModelSel))

        val sel = follow(chat, ChatModelSelActivity::class.java)
        tapModel(sel.screen, "Creative")
        AppDriver.tap(sel.screen.view<View>(R.id.tvBtnConfirm))
        returnTo(chat, sel)

        // The choice reaches the server's user, the local preference and the panel row.
        assertEquals("Creative", user.chatModelName)
        assertEquals("Creative", AppPrefs.getChatModelName())
        assertEquals("Creative", rightText(panel.view(R.id.sbChatModelSel)))
    }

    @Test
    fun membersOnlyModelIsRefusedToOthersAndNothingChanges() {
        // Launched on its own, without the chat, since only the refusal on the model screen is
        // checked.
        val sel = launch(ChatModelSelActivity::class.java)
        tapModel(sel, "Advanced")
        AppDriver.tap(sel.view<View>(R.id.tvBtnConfirm))
        until { server.requests("user/setChatModel").isNotEmpty() }
        // The refusal has come once the loading dialog is gone.
        until { ShadowDialog.getShownDialogs().none { it.isShowing } }

        // After the refusal the screen stays open and the model stays Standard.
        assertFalse(sel.isFinishing)
        assertEquals("Standard", user.chatModelName)
        // Its questions button opens the FAQ.
        AppDriver.tap(sel.view<View>(R.id.ivBtnQuestions))
        AppDriver.shownText(dialogWith(R.id.ivBtnClose).window!!.decorView, "FAQ")
    }

    @Test
    fun memoryEntryIsAddedEditedAndDeletedInTheMemoryBook() {
        val chat = openChat()
        val panel = openPanel(chat)
        // The row reads used/total; a fresh viewer shows 0 used of 3.
        assertEquals("0/3", rightText(panel.view(R.id.sbMemoryBook)))
        AppDriver.tap(panel.view<View>(R.id.sbMemoryBook))
        val book = follow(chat, MemoryBookActivity::class.java)
        val list = book.screen.view<RecyclerView>(R.id.rvList)
        // The empty book's words are centred, clear of the screen's edges.
        until { book.screen.findViewById<View>(R.id.iv_status_text)?.isShown == true }
        val empty = book.screen.view<TextView>(R.id.iv_status_text)
        // left above 0 and right below the parent's width keep the text inside its parent's
        // bounds, and its gravity is centred.
        assertTrue(empty.left > 0 && empty.right < (empty.parent as View).width && empty.gravity == Gravity.CENTER)

        // Add
        AppDriver.tap(book.screen.view<View>(R.id.tvBtnConfirm))
        var input = dialogWith(R.id.edtInput)
        AppDriver.type(input.view<EditText>(R.id.edtInput), "Mira is afraid of storms")
        AppDriver.tap(input.view<View>(R.id.tvBtnConfirm))
        until { texts(list).contains("Mira is afraid of storms") }
        // The server's used-slot count rises to 1 with the first entry.
        assertEquals("1", viewer().str("memory_used_slot"))
        // Its date as a user reads it.
        assertTrue(list.view<TextView>(R.id.tvTime).text.startsWith(java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date())))

        // Edit, through the entry's menu
        AppDriver.tap(list.view<View>(R.id.ivBtnMore))
        // The entry's more button opens a menu dialog; dialogWith picks the newest dialog holding
        // the edit button.
        AppDriver.tap(dialogWith(R.id.tvBtnEdit).view<View>(R.id.tvBtnEdit))
        input = dialogWith(R.id.edtInput)
        // The edit dialog opens prefilled with the entry's current text.
        until { input.view<EditText>(R.id.edtInput).text.toString() == "Mira is afraid of storms" }
        AppDriver.type(input.view<EditText>(R.id.edtInput), "Mira loves storms")
        AppDriver.tap(input.view<View>(R.id.tvBtnConfirm))
        until { texts(list).contains("Mira loves storms") }

        // Delete, after confirming
        AppDriver.tap(list.view<View>(R.id.ivBtnMore))
        AppDriver.tap(dialogWith(R.id.tvBtnDel).view<View>(R.id.tvBtnDel))
        // Deletion goes through a further confirm dialog before the request is sent.
        AppDriver.tap(dialogWith(R.id.tv_ui_confirm).view<View>(R.id.tv_ui_confirm))
        until { server.requests("memory/delete").isNotEmpty() && !texts(list).contains("Mira loves storms") }
        assertEquals("0", viewer().str("memory_used_slot"))

        // Finishing the book by hand lets returnTo deliver its result; the panel count is back to
        // 0/3.
        book.screen.finish()
        returnTo(chat, book)
        assertEquals("0/3", rightText(panel.view(R.id.sbMemoryBook)))
    }

    @Test
    fun fullMemoryBookIsRefusedAndOffersMoreSlotsForDiamonds() {
        // With a total of zero slots the server refuses new entries; the book is launched directly
        // with the AI id and its counts as extras.
        viewer().put("memory_total_slot", "0")
        user.diamonds = 80
        val book = launch(MemoryBookActivity::class.java, Intent(app, MemoryBookActivity::class.java)
            .putExtra("id", ai.str("id")).putExtra("slot_in", "0").putExtra("total_in", "1"))
        until { server.requests("memory/lists").isNotEmpty() }
        AppDriver.tap(book.view<View>(R.id.tvBtnConfirm))
        val input = dialogWith(R.id.edtInput)
        AppDriver.type(input.view<EditText>(R.id.edtInput), "Mira hums at night")
        AppDriver.tap(input.view<View>(R.id.tvBtnConfirm))

        // The server refuses the entry; the app asks to buy slots (type 10) and buys them.
        until { server.requests("user_recharge/category").any { it.params()["type"] == "10" } }
        AppDriver.tap(dialogWith(R.id.tv_ui_confirm).view<View>(R.id.tv_ui_confirm))
        until { server.requests("user_recharge/buyMemorySlot").isNotEmpty() }
        // The new total comes back in the result intent's total_out; the test expects 5 slots and
        // 50 diamonds spent, 80 down to 30.
        until { shadowOf(book).resultIntent?.getStringExtra("total_out") == "5" }
        assertEquals("5", viewer().str("memory_total_slot"))
        assertEquals(30, user.diamonds)
    }

    @Test
    fun chosenFontSizeIsKeptAndAppliedToTheChat() {
        val chat = openChat()
        val panel = openPanel(chat)
        AppDriver.tap(panel.view<View>(R.id.sbChatTextSizeSetting))
        val font = follow(chat, ChangeChatFontSizeActivity::class.java)
        // Progress is set directly; the test expects progress 9 to be kept as font size 20.
        font.screen.view<SeekBar>(R.id.seekBar).progress = 9
        AppDriver.tap(font.screen.view<View>(R.id.tvBtnConfirm))
        returnTo(chat, font)

        assertEquals(20, AppPrefs.ChatPrefs.chatFontSize)
        assertEquals(chat.getString(R.string.chat_adjust_font_size_format, "20"), rightText(panel.view(R.id.sbChatTextSizeSetting)))
        // The size every message row of the chat is bound with.
        until { chatFragment(chat)!!.adapter.maxTextLength == 20 }
    }

    @Test
    fun ownPhotoBackgroundIsStoredForThisConversation() {
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES")
        val photo = File(app.cacheDir, "sea.jpg").apply { writeBytes(ByteArray(16)) }
        val cropped = File(app.cacheDir, "sea_crop.jpg").apply { writeBytes(ByteArray(16)) }
        val chat = openChat()
        val panel = openPanel(chat)
        AppDriver.tap(panel.view<View>(R.id.sbChatBgSetting))
        val bg = dialogWith(R.id.tvBtnConfirm)
        val slots = bg.view<RecyclerView>(R.id.rvList)
        // Position 1 is the empty slot; its item view is looked up afresh on each call because
        // binding can replace it.
        val slot = {
            slots.scrollToPosition(1)
            slots.findViewHolderForAdapterPosition(1)?.itemView
        }
        until { slot() != null }

        // The empty slot picks a photo, which is cropped, then chosen and confirmed.
        AppDriver.tap(slot()!!)
        // The slot starts a picker for a result; its answer is given here as the photo's path in
        // imageList, after which the crop screen is started.
        val pick = shadowOf(chat).nextStartedActivityForResult
        shadowOf(chat).callOnActivityResult(pick.requestCode, Activity.RESULT_OK,
            Intent().putStringArrayListExtra("imageList", arrayListOf(photo.path)))
        val crop = shadowOf(chat).nextStartedActivityForResult
        // The crop result returns the cropped file's Uri and name, and the stored background must
        // end with that name.
        shadowOf(chat).callOnActivityResult(crop.requestCode, Activity.RESULT_OK,
            Intent().putExtra("fileUri", Uri.fromFile(cropped)).putExtra("fileName", cropped.name))
        until { true }
        AppDriver.tap(slot()!!)
        AppDriver.tap(bg.view<View>(R.id.tvBtnConfirm))

        until { !bg.isShowing }
        val stored = runBlocking { DbHelper.getChatLocalBg(ai.str("id")) }
        // The stored value is passed as the failure message so a wrong path shows in the report.
        assertTrue(stored.toString(), stored!!.endsWith(cropped.name))
    }

    @Test
    fun buyingPermanentMemoryWithTooFewDiamondsOpensTheMemberScreen() {
        // 150 diamonds is too few: after the confirmations the member screen opens, no purchase
        // request is sent and the balance stays 150.
        user.diamonds = 150
        val chat = openChat()
        val panel = openPanel(chat)
        AppDriver.tap(panel.view<SwitchButton>(R.id.switchPermanentMemory))
        // Two confirm dialogs follow in turn; each call taps the newest one holding tv_ui_confirm.
        AppDriver.tap(dialogWith(R.id.tv_ui_confirm).view<View>(R.id.tv_ui_confirm))
        AppDriver.tap(dialogWith(R.id.tv_ui_confirm).view<View>(R.id.tv_ui_confirm))

        assertEquals(MemberActivity::class.java.name, shadowOf(chat).nextStartedActivity.component!!.className)
        assertTrue(server.requests("user_recharge/buyPermanentMemory").isEmpty())
        assertFalse(panel.view<SwitchButton>(R.id.switchPermanentMemory).isChecked)
        assertEquals(150, user.diamonds)
    }

    @Test
    fun permanentMemoryIsBoughtWithDiamondsAndTurnsOn() {
        // The purchase is expected to cost 200 diamonds: 250 before, 50 after.
        user.diamonds = 250
        val chat = openChat()
        val panel = openPanel(chat)
        val switch = panel.view<SwitchButton>(R.id.switchPermanentMemory)
        AppDriver.tap(switch)
        // The switch does not flip on the tap; it turns on only after the purchase is confirmed.
        assertFalse(switch.isChecked)
        AppDriver.tap(dialogWith(R.id.tv_ui_confirm).view<View>(R.id.tv_ui_confirm))
        until { switch.isChecked }
        assertEquals(50, user.diamonds)
        assertEquals("1", viewer().str("memory_perm_bought"))
        assertEquals("1", viewer().str("memory_perm_status"))
    }

    @Test
    fun boughtPermanentMemoryIsTurnedOffOnlyAfterConfirming() {
        // Already bought and on, so a tap can only ask to turn it off.
        viewer().put("memory_perm_bought", "1")
        viewer().put("memory_perm_status", "1")
        val chat = openChat()
        val panel = openPanel(chat)
        val switch = panel.view<SwitchButton>(R.id.switchPermanentMemory)
        assertTrue(switch.isChecked)

        AppDriver.tap(switch)
        assertTrue(switch.isChecked)
        // Nothing is sent to the server before the user confirms.
        assertTrue(server.requests("memory/updatePermMemoryStatus").isEmpty())
        AppDriver.tap(dialogWith(R.id.tv_ui_confirm).view<View>(R.id.tv_ui_confirm))
        until { !switch.isChecked }
        assertEquals("0", viewer().str("memory_perm_status"))
    }

    @Test
    fun memoryCountBoughtWithDiamondsIsAddedAndShown() {
        // The panel starts at a memory count of 20; two taps on add before buying reach 40 for 20
        // diamonds, 100 down to 80.
        user.diamonds = 100
        val chat = openChat()
        val panel = openPanel(chat)
        assertEquals("20", panel.view<TextView>(R.id.tvMemoryNum).text.toString())
        AppDriver.tap(panel.view<View>(R.id.tvBtnMemoryNumAdd))
        val buy = dialogWith(R.id.tvBtnBuy)
        // Waits for the dialog to show the user's balance of 100 before changing the amount.
        until { buy.view<TextView>(R.id.tvNumBalance).text.toString() == chat.getString(R.string.chat_buy_chat_memory_num_dialog_balance, "100") }
        AppDriver.tap(buy.view<View>(R.id.sflBtnChatMemoryNumAdd))
        AppDriver.tap(buy.view<View>(R.id.sflBtnChatMemoryNumAdd))
        AppDriver.tap(buy.view<View>(R.id.tvBtnBuy))

        until { panel.view<TextView>(R.id.tvMemoryNum).text.toString() == "40" }
        assertEquals("40", viewer().str("memory_num"))
        assertEquals(80, user.diamonds)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // measures the row's label as a phone does
    fun personaIsSavedForThisAiAndShownInThePanel() {
        val chat = openChat()
        val panel = openPanel(chat)
        AppDriver.tap(panel.view<View>(R.id.sllBtnIdentitySettings))
        val persona = follow(chat, UserIdentitySettingsActivity::class.java)
        AppDriver.type(persona.screen.view<EditText>(R.id.edt_name), "Captain Lee")
        AppDriver.type(persona.screen.view<EditText>(R.id.edt_setting), "Mira's old crewmate")
        AppDriver.tap(persona.screen.view<View>(R.id.rb_sex_man))
        AppDriver.tap(persona.screen.view<View>(R.id.tv_btn_confirm))
        returnTo(chat, persona)

        // The persona is kept as a nested row under user_identity on the viewer's row.
        val stored = viewer()["user_identity"] as Row
        assertEquals("Captain Lee", stored.str("nickname"))
        assertEquals("Mira's old crewmate", stored.str("identity"))
        assertEquals("Captain Lee", rightText(panel.view(R.id.sbIdentitySettingsName)))
        // The gender reads as the persona screen's choice, under the user's label.
        assertEquals(listOf(app.getString(R.string.group_create_user_setting_sex), app.getString(R.string.gander_man)),
            texts(panel.view(R.id.sbIdentitySettingsSex)))
        // The row's label shows whole beside the name.
        assertEquals(0, AppDriver.shownText(panel, app.getString(R.string.dialog_mine_call)).layout.getEllipsisCount(0))
    }

    @Test
    fun nightModeSwitchIsKeptAndDarkensTheChat() {
        val chat = openChat()
        val panel = openPanel(chat)
        AppDriver.tap(panel.view<SwitchButton>(R.id.switchChatNightMode))
        // A single poll lets the switch's change apply before the preference and the overlay are
        // checked.
        until { true }
        assertTrue(AppPrefs.ChatPrefs.isChatNightMode)
        assertEquals(View.VISIBLE, chat.view<View>(R.id.vChatNightModeMark).visibility)
    }

    /**
     * Auto voice is bought with diamonds before its switch turns on; then the next reply, streamed
     * in chunks, is read aloud once, with its whole text.
     */
    @Test
    fun autoVoiceIsBoughtBeforeItTurnsOn() {
        user.diamonds = 40
        val chat = openChat()
        val panel = openPanel(chat)
        val switch = panel.view<SwitchButton>(R.id.switchAutoPlayAudio)
        // As with permanent memory, the switch stays off until the purchase is confirmed; 30
        // diamonds are spent, 40 down to 10.
        AppDriver.tap(switch)
        assertFalse(switch.isChecked)
        AppDriver.tap(dialogWith(R.id.tv_ui_confirm).view<View>(R.id.tv_ui_confirm))
        until { switch.isChecked }
        assertEquals("1", user.autoVoiceStatus)
        assertEquals(10, user.diamonds)
        assertTrue(AppPrefs.isAutoPlayVoice())

        // Tapping the empty area beside the panel closes it so the chat input can be used.
        AppDriver.tap(panel.view<View>(R.id.vEmpty))
        until { !panel.isShown }
        AppDriver.type(chat.view(R.id.edtInput), "Sing")
        AppDriver.paced { AppDriver.tap(chat.view<View>(R.id.ivBtnSend)) }
        val reply = "I am Mira, a sailor from the north. You sent me \"Sing\"."
        // Every text sent for speech, in order; the last assertion requires exactly one request,
        // holding the whole reply.
        val spoken = { server.requests("ai/miniMaxSpeechSynthesisStream").map { it.params()["text"] } }
        until {
            val stored = runBlocking { DbHelper.database!!.messageDao().observeMessages(ai.str("id")).first() }
            // Waits until the reply is stored as SENT and has been sent for speech.
            stored.any { it.content == reply && it.status == MessageStatus.SENT } && reply in spoken()
        }
        assertEquals(listOf(reply), spoken())
    }
}
