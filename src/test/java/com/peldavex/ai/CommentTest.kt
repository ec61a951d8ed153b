package com.peldavex.ai

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.agtechltd.tofai.R
import com.peldavex.ai.AppDriver.launch
import com.peldavex.ai.AppDriver.longPress
import com.peldavex.ai.AppDriver.settle
import com.peldavex.ai.AppDriver.signIn
import com.peldavex.ai.AppDriver.startServer
import com.peldavex.ai.AppDriver.tap
import com.peldavex.ai.AppDriver.type
import com.peldavex.ai.AppDriver.waitUntil
import com.peldavex.ai.comment.ui.CommentFragment
import com.peldavex.ai.ui.activity.AuthorPersonalDataActivity
import com.peldavex.ai.ui.activity.RoleDetailsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.Reply
import stubserver.Row
import stubserver.StubServer
import stubserver.User
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Comments on a character, through its page's comment tab. */
@RunWith(RobolectricTestRunner::class)
class CommentTest {

    private lateinit var server: StubServer
    private lateinit var me: User
    private lateinit var author: User
    private lateinit var ai: Row

    @Before
    fun setUp() {
        server = startServer()
        me = signIn(server)
        me.nickname = "Reader"
        author = server.state().addUser("maker@example.com", "secret1")
        author.nickname = "Maker"
        ai = server.state().addAi(author, "Lumen", "a lighthouse keeper")
    }

    @After
    fun tearDown() {
        AppDriver.stopServer(server)
    }

    /** The character's page turned to its comment tab, once the first page of comments came. */
    private fun openComments(): CommentFragment {
        val page = launch(RoleDetailsActivity::class.java, Intent().putExtra("id", ai.str("id")).putExtra("type", "1"))
        waitUntil { page.supportFragmentManager.fragments.any { it is CommentFragment } }
        tap(page.findViewById<RecyclerView>(R.id.rvTab)!!.findViewHolderForAdapterPosition(1)!!.itemView)
        assertEquals(1, page.findViewById<ViewPager>(R.id.vpPager)!!.currentItem)
        settle(page)
        // The comment input shows over the page while it is the page on screen; Back closes it to read the list.
        AppDriver.waitUntil { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(R.id.edt_input) != null } }
        inputDialog().onBackPressed()
        waitUntil { server.requests("comment/first").isNotEmpty() }
        return page.supportFragmentManager.fragments.filterIsInstance<CommentFragment>().single()
    }

    private fun list(comments: CommentFragment) = comments.view!!.findViewById<RecyclerView>(R.id.rvComments)!!

    /** What a row shows: a comment's text, or "+" for the unfold row. */
    private fun text(row: View): String =
        row.findViewById<TextView>(R.id.tv_content)?.text?.toString() ?: if (row.findViewById<View>(R.id.ll_expand) != null) "+" else ""

    /**
     * The rows in list order. The list's new rows land at any moment (the adapter diffs off the
     * main thread), so a row that goes while it is read ends this read with none, and the
     * caller's waitUntil reads again.
     */
    private fun rows(comments: CommentFragment): List<String> {
        val list = list(comments)
        return (0 until (list.adapter?.itemCount ?: 0)).map { position ->
            list.scrollToPosition(position)
            waitUntil { list.findViewHolderForAdapterPosition(position) != null || (list.adapter?.itemCount ?: 0) <= position }
            text(list.findViewHolderForAdapterPosition(position)?.itemView ?: return emptyList())
        }.filter { it.isNotEmpty() }
    }

    private fun row(comments: CommentFragment, text: String): View? =
        (0 until (list(comments).adapter?.itemCount ?: 0)).firstOrNull { text(AppDriver.row(list(comments), it)) == text }
            ?.let { AppDriver.row(list(comments), it) }

    private fun likes(comments: CommentFragment, text: String) =
        row(comments, text)?.findViewById<TextView>(R.id.tv_like_num)?.text?.toString()

    private fun stored(user: User, content: String, parent: Row? = null): Row {
        val c = Row().with("id", server.state().nextId("comment").toString()).with("type", "1")
            .with("relation_id", ai.str("id")).with("content", content).with("create_user", user.id)
            .with("pid", parent?.str("id") ?: "0").with("reply_id", parent?.str("id") ?: "0")
            .with("status", "1").with("is_top", "0").with("like", "0").with("liked_by", ArrayList<String>())
            .with("create_time", (System.currentTimeMillis() / 1000).toString())
        server.state().comments.add(c)
        return c
    }

    /** The comments of a comment with three replies: the first reply comes with its comment, the rest wait behind the unfold row. */
    private fun commentWithThreeReplies(): CommentFragment {
        val root = stored(author, "Root")
        for (i in 1..3) stored(me, "Reply $i", root)
        val comments = openComments()
        waitUntil { rows(comments) == listOf("Root", "Reply 1", "+") }
        return comments
    }

    private fun inputDialog(): Dialog = ShadowDialog.getShownDialogs().last { it.findViewById<View>(R.id.edt_input) != null }

    @Test
    fun commentAndReplyArePostedAndShownUnderEachOther() {
        val comments = openComments()
        type(comments.view!!.findViewById<EditText>(R.id.edtInput)!!, "What a light!")
        tap(comments.view!!.findViewById<View>(R.id.ivBtnSend)!!)
        waitUntil { rows(comments) == listOf("What a light!") }
        // Its time as a user reads it, today's date first.
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(Date())
        assertTrue(row(comments, "What a light!")!!.findViewById<TextView>(R.id.tv_time)!!.text.startsWith(today))

        // Tapping the comment opens the input box for a reply to it.
        tap(row(comments, "What a light!")!!)
        waitUntil { inputDialog().isShowing }
        type(inputDialog().findViewById<EditText>(R.id.edt_input)!!, "Thank you")
        tap(inputDialog().findViewById<View>(R.id.iv_btn_send)!!)
        waitUntil { rows(comments) == listOf("What a light!", "Thank you") }

        val (first, reply) = server.state().comments
        assertEquals("0", first.str("pid"))
        assertEquals(first.str("id"), reply.str("pid"))
        assertEquals("2", ai.str("comment_num"))

        // The writer's name opens their profile.
        tap(row(comments, "Thank you")!!.findViewById<View>(R.id.tv_name)!!)
        val profile = shadowOf(comments.requireActivity()).nextStartedActivity
        assertEquals(AuthorPersonalDataActivity::class.java.name, profile.component?.className)
        assertEquals(me.id, profile.getStringExtra("id"))
    }

    @Test
    fun anEmptyCommentIsNotSent() {
        val comments = openComments()
        tap(comments.view!!.findViewById<View>(R.id.ivBtnSend)!!)
        waitUntil { inputDialog().isShowing }
        // The box offers no send button until there is text other than spaces.
        val box = inputDialog().findViewById<EditText>(R.id.edt_input)!!
        type(box, "   ")
        assertEquals(View.GONE, inputDialog().findViewById<View>(R.id.iv_btn_send)!!.visibility)
        type(box, " hi ")
        assertEquals(View.VISIBLE, inputDialog().findViewById<View>(R.id.iv_btn_send)!!.visibility)
        assertTrue(server.requests("comment/add").isEmpty())
    }

    @Test
    fun likingChangesTheCount() {
        val mine = stored(author, "Come visit")
        val comments = openComments()
        waitUntil { rows(comments) == listOf("Come visit") }
        tap(row(comments, "Come visit")!!.findViewById<View>(R.id.ll_btn_liked)!!)
        waitUntil { likes(comments, "Come visit") == "1" }
        assertEquals("1", mine.str("like"))

        // The row now knows it is liked: the next tap unlikes.
        tap(row(comments, "Come visit")!!.findViewById<View>(R.id.ll_btn_liked)!!)
        waitUntil { likes(comments, "Come visit") == "0" }
        assertEquals("0", mine.str("like"))
    }

    @Test
    fun unfoldingLoadsTheRepliesUntilAllAreShown() {
        val comments = commentWithThreeReplies()
        tap(AppDriver.row(list(comments), 2).findViewById<View>(R.id.ll_btn_expand)!!)
        waitUntil { rows(comments) == listOf("Root", "Reply 1", "Reply 2", "Reply 3", "+") }
        // All loaded: the row offers only to fold them again.
        val fold = { AppDriver.row(list(comments), 4) }
        waitUntil { fold().findViewById<View>(R.id.ll_btn_expand)!!.visibility == View.GONE }
        assertEquals(View.VISIBLE, fold().findViewById<View>(R.id.ll_btn_fold)!!.visibility)
    }

    @Test
    fun unfoldingThatFailsCanBeTriedAgain() {
        val comments = commentWithThreeReplies()
        val count = AppDriver.row(list(comments), 2).findViewById<TextView>(R.id.expand)!!.text.toString()
        server.route("comment/child", false) { throw Reply.toast("Busy") }
        tap(AppDriver.row(list(comments), 2).findViewById<View>(R.id.ll_btn_expand)!!)
        waitUntil { AppDriver.latestToast() == "Busy" && AppDriver.row(list(comments), 2).findViewById<View>(R.id.ll_expand)!!.visibility == View.VISIBLE }
        // The row still offers to unfold, with the count it had.
        val fold = AppDriver.row(list(comments), 2)
        assertEquals(View.VISIBLE, fold.findViewById<View>(R.id.ll_btn_expand)!!.visibility)
        assertEquals(count, fold.findViewById<TextView>(R.id.expand)!!.text.toString())
    }

    @Test
    fun theCharactersAuthorPinsAComment() {
        ai = server.state().addAi(me, "My own", "")
        val pinned = stored(author, "Pin me")
        stored(author, "Newer")
        val comments = openComments()
        waitUntil { rows(comments) == listOf("Newer", "Pin me") }
        longPress(row(comments, "Pin me")!!)
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tvBtnEdit)?.visibility == View.VISIBLE }
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvBtnEdit)!!)
        waitUntil { row(comments, "Pin me")?.findViewById<View>(R.id.tv_tag_top)?.visibility == View.VISIBLE }
        assertEquals("1", pinned.str("is_top"))
    }

    @Test
    fun deletingOwnCommentRemovesItWithItsReplies() {
        val mine = stored(me, "Oops")
        stored(author, "Answer", mine)
        stored(author, "Stays")
        val comments = openComments()
        waitUntil { rows(comments) == listOf("Stays", "Oops", "Answer") }
        longPress(row(comments, "Oops")!!)
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tvBtnDel) != null }
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvBtnDel)!!)
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_ui_confirm) != null }
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_ui_confirm)!!)
        waitUntil { rows(comments) == listOf("Stays") }
        assertEquals(listOf("Stays"), server.state().comments.map { it.str("content") })
    }
}
