/*
 * Robolectric tests for the discovery side of the app: the square's category tabs and paging,
 * search, character and group pages, creator profiles and the ranking lists. setUp signs in the
 * test user and adds a second user as the author of the seeded characters, so the lists show
 * someone else's characters. Each test seeds rows into the stub backend, drives the screens, and
 * checks both the views and the requests the backend received. Fragments are looked up again
 * inside lambdas on every poll, because pagers rebuild their pages and an earlier reference can
 * point at a view that is gone.
 */
package com.peldavex.ai

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.agtechltd.tofai.R
import com.peldavex.ai.AppDriver.latestToast
import com.peldavex.ai.util.audio.PlaybackManager
import com.peldavex.ai.AppDriver.tapTab
import com.peldavex.ai.AppDriver.launch
import com.peldavex.ai.AppDriver.row
import com.peldavex.ai.AppDriver.settle
import com.peldavex.ai.AppDriver.signIn
import com.peldavex.ai.AppDriver.startServer
import com.peldavex.ai.AppDriver.tap
import com.peldavex.ai.AppDriver.type
import com.peldavex.ai.AppDriver.waitForRequest
import com.peldavex.ai.AppDriver.texts
import com.peldavex.ai.AppDriver.waitUntil
import com.peldavex.ai.chat.ChatActivity
import com.peldavex.ai.ui.activity.AuthorPersonalDataActivity
import com.peldavex.ai.ui.activity.HomeActivity
import com.peldavex.ai.ui.activity.RankingActivity
import com.peldavex.ai.ui.activity.RoleDetailsActivity
import com.peldavex.ai.ui.activity.SearchActivity
import com.peldavex.ai.ui.adapter.PlotAiAdapter
import com.peldavex.ai.ui.adapter.SquareAdapter
import com.peldavex.ai.ui.fragment.AuthorPersonalDataListFragment
import com.peldavex.ai.ui.fragment.RankingListFragment
import com.peldavex.ai.ui.fragment.RoleDetailsFragment
import com.peldavex.ai.ui.fragment.RoleGroupDetailsFragment
import com.peldavex.ai.ui.fragment.SquareFragment
import com.peldavex.ai.ui.fragment.SquareListFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.dialog.TitledPagerAdapter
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
import stubserver.Row
import stubserver.StubServer
import stubserver.User

/** Discover and search, character page, creator profile, ranking. */
@RunWith(RobolectricTestRunner::class)
class DiscoverTest {

    private lateinit var server: StubServer
    /**
     * The signed-in user, whose own characters must stay out of the creator's list.
     */
    private lateinit var me: User
    /**
     * The creator of most seeded characters, given a nickname that the profile page should show.
     */
    private lateinit var author: User

    @Before
    fun setUp() {
        server = startServer()
        me = signIn(server)
        author = server.state().addUser("maker@example.com", "secret1")
        author.nickname = "Maker"
    }

    @After
    fun tearDown() {
        AppDriver.stopServer(server)
    }

    /**
     * Type "1" opens a character page; the group test passes "2" for a group. The page counts as
     * loaded once the name shows.
     */
    private fun details(ai: Row): RoleDetailsActivity {
        val page = launch(RoleDetailsActivity::class.java, Intent().putExtra("id", ai.str("id")).putExtra("type", "1"))
        waitUntil { page.findViewById<TextView>(R.id.tvName)!!.text.toString() == ai.str("nickname") }
        return page
    }

    @Test
    fun squareShowsTheServersCategoriesAndTheCharactersOfTheChosenOne() {
        // The character categories the server keeps (those of the create screen).
        val mentor = server.state().dicts.getValue("角色分类").first { it.str("name") == "Mentor" }
        val dragon = server.state().addAi(author, "Dragon", "breathes fire")
        // Linking Dragon to the Mentor category's id puts it under that tab; Clerk has no category
        // and shows only under All.
        dragon.put("tag_ids", mentor.str("id"))
        server.state().addAi(author, "Clerk", "files papers")

        val home = launch(HomeActivity::class.java)
        waitUntil { true }
        tapTab(home, 1)
        val square = { home.supportFragmentManager.fragments.filterIsInstance<SquareFragment>().single() }
        // Five fixed tabs come first, then the server's categories.
        val tabs = { square().view!!.findViewById<ViewPager>(R.id.vpPager)!! }
        // Five fixed tabs plus the four categories make nine pages.
        waitUntil { tabs().adapter?.count == 9 }
        assertEquals(listOf("Friend", "Mentor", "Partner", "Adventure"), (5..8).map { tabs().adapter!!.getPageTitle(it) })
        // The category's tab lies past the screen's edge: the strip is swiped to it, then tapped.
        val strip = square().view!!.findViewById<RecyclerView>(R.id.rvTab)!!
        // Position 6 is Mentor, the second category after the five fixed tabs.
        tap(row(strip, 6))
        assertEquals(6, tabs().currentItem)
        settle(home)
        // The grid of that tab holds the category's characters; a card opens its page.
        val grid = { square().childFragmentManager.fragments.filterIsInstance<SquareListFragment>()
            .firstOrNull { it.arguments?.getString("id") == mentor.str("id") }
            ?.view?.findViewById<RecyclerView>(R.id.rvList) }
        waitUntil { grid()?.adapter?.itemCount == 1 && grid()!!.findViewHolderForAdapterPosition(0) != null }
        assertEquals("Dragon", (grid()!!.adapter as SquareAdapter).getItem(0).nickname)
        tap(grid()!!.findViewHolderForAdapterPosition(0)!!.itemView)
        val page = shadowOf(home).nextStartedActivity
        assertEquals(RoleDetailsActivity::class.java.name, page.component?.className)
        assertEquals(dragon.str("id"), page.getStringExtra("id"))
        // Back on "All", the pager builds that page again: its grid shows both characters.
        tap(row(strip, 0))
        settle(home)
        // Read through the pager's adapter, because going back rebuilds the page's view.
        val all = (tabs().adapter as TitledPagerAdapter<*>).getItem(0).view!!.findViewById<RecyclerView>(R.id.rvList)!!
        waitUntil { all.isShown && all.adapter?.itemCount == 2 }
        tap(row(all, 1))
    }

    @Test
    fun squareLoadsMorePagesUntilTheServersCount() {
        // Seven characters with one shared word, more than the six on the first page.
        for (i in 1..7) server.state().addAi(author, "Hero $i", "")
        val search = launch(SearchActivity::class.java)
        type(search.findViewById<EditText>(R.id.edtSearch)!!, "Hero")
        tap(search.findViewById<View>(R.id.sflBtnSearch)!!)
        val list = search.supportFragmentManager.fragments.filterIsInstance<SquareListFragment>().single()
        val grid = list.view!!.findViewById<RecyclerView>(R.id.rvList)!!
        waitUntil { grid.adapter?.itemCount == 6 }
        val refresh = list.view!!.findViewById<SmartRefreshLayout>(R.id.rlRefresh)!!
        // Calls the list's load-more handler directly instead of making a pull gesture.
        list.onLoadMore(refresh)
        waitUntil { grid.adapter?.itemCount == 7 }
        // 7 of 7 shown: a further pull asks the server for nothing.
        list.onLoadMore(refresh)
        waitUntil { true }
        // Exactly two pages were asked for; the third pull sent nothing because all seven were
        // shown.
        assertEquals(listOf("1", "2"), server.requests("square/list").map { it.params()["page"] })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // measures the button's word as a phone does
    fun searchFindsAStoredCharacterByNameAndRefusesAnEmptyKeyword() {
        server.state().addAi(author, "Captain Nemo", "under the sea")
        server.state().addAi(author, "Alice", "down the rabbit hole")
        val search = launch(SearchActivity::class.java)
        val box = search.findViewById<EditText>(R.id.edtSearch)!!
        // The button says its word; the field keeps most of the bar.
        assertEquals(listOf(search.getString(R.string.search_button)), texts(search.findViewById<View>(R.id.sflBtnSearch)!!))
        // The field must take more than half the width of its bar.
        assertTrue(box.width > (box.parent as View).width / 2)

        // A keyword of only spaces is refused without a request.
        type(box, "   ")
        tap(search.findViewById<View>(R.id.sflBtnSearch)!!)
        waitUntil { true }
        assertTrue(server.requests("square/list").isEmpty())

        type(box, "nemo")
        // The keyboard's search action starts a search, the same as the button.
        box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        waitUntil { texts(search.window.decorView).contains("Captain Nemo") }
        assertFalse(texts(search.window.decorView).contains("Alice"))
        // The lower-case keyword is sent as typed and still matches "Captain Nemo", but not
        // "Alice".
        assertEquals("nemo", server.requests("square/list").single().params()["keyword"])
    }

    @Test
    fun characterPageFollowsUnfollowsAndLeadsOn() {
        val ai = server.state().addAi(author, "Lumen", "a lighthouse keeper").with("chat_use_num", "5")
        val page = details(ai)
        // The fan and talked counts: its followers and the users who talked with it.
        assertEquals(listOf("0", "5"), listOf(R.id.tvFanNum, R.id.tvTalkedNum).map { page.findViewById<TextView>(it)!!.text.toString() })
        val label = page.findViewById<TextView>(R.id.tvFollow)!!
        assertEquals(page.getString(R.string.mine_attention), label.text.toString())
        tap(page.findViewById<View>(R.id.sflBtnFollow)!!)
        waitUntil { label.text.toString() == page.getString(R.string.tv_followed) }
        // The backend's follower count rose to 1.
        assertEquals("1", ai.str("follow_num"))

        // A page opened later reads the follow from the server; its tap unfollows.
        val again = details(ai)
        val label2 = again.findViewById<TextView>(R.id.tvFollow)!!
        assertEquals(again.getString(R.string.tv_followed), label2.text.toString())
        assertEquals("1", again.findViewById<TextView>(R.id.tvFanNum)!!.text.toString())
        tap(again.findViewById<View>(R.id.sflBtnFollow)!!)
        waitUntil { label2.text.toString() == again.getString(R.string.mine_attention) }
        assertEquals("0", ai.str("follow_num"))

        tap(again.findViewById<View>(R.id.llAuthor)!!)
        val toAuthor = shadowOf(again).nextStartedActivity
        assertEquals(AuthorPersonalDataActivity::class.java.name, toAuthor.component?.className)
        // The profile opens with the creator's id.
        assertEquals(author.id, toAuthor.getStringExtra("id"))
        tap(again.findViewById<View>(R.id.sllBtnToChat)!!)
        assertEquals(ChatActivity::class.java.name, shadowOf(again).nextStartedActivity.component?.className)
    }

    @Test
    fun characterPageReadsTheOpeningRemarkAloud() {
        val ai = server.state().addAi(author, "Lumen", "a lighthouse keeper").with("open_remark", "Mind the rocks, traveller.")
        val page = details(ai)
        val intro = page.supportFragmentManager.fragments.filterIsInstance<RoleDetailsFragment>().single().view!!
        val play = intro.findViewById<View>(R.id.llBtnAudio)!!
        waitUntil { play.isShown }
        // The remark's duration is shown before any speech has been made.
        assertEquals("1″", intro.findViewById<TextView>(R.id.tvOpenRemarkDuration)!!.text.toString())
        tap(play)
        server.waitForRequest("ai/miniMaxSpeechSynthesis")
        assertEquals("Mind the rocks, traveller.", server.requests("ai/miniMaxSpeechSynthesis").single().params()["text"])
        // The speech is fetched from the address the answer gives.
        waitUntil { server.requests().any { it.path().startsWith("speech/") } }
        // No request reached a path the stub does not serve.
        assertTrue(server.unhandledPaths().isEmpty())
        // The download ends on the page (played, or its failure shown) before the next test.
        waitUntil { PlaybackManager.getInstance().isPlaying() || latestToast() != null }
    }

    @Test
    fun groupPageListsItsMembersAndFollows() {
        val members = listOf(server.state().addAi(author, "Dragon", ""), server.state().addAi(author, "Knight", ""))
        val group = server.state().addPlot(author, "Quest", members.map { it.str("id") })
        // Type "2" opens the page as a group.
        val page = launch(RoleDetailsActivity::class.java, Intent().putExtra("id", group.str("id")).putExtra("type", "2"))
        waitUntil { page.findViewById<TextView>(R.id.tvName)!!.text.toString() == "Quest" }
        val list = { page.supportFragmentManager.fragments.filterIsInstance<RoleGroupDetailsFragment>().firstOrNull()
            ?.view?.findViewById<RecyclerView>(R.id.rvGroupDesAiList)?.adapter as PlotAiAdapter? }
        waitUntil { list()?.itemCount == 2 }
        // Members are listed in the order the group was stored with.
        assertEquals(listOf("Dragon", "Knight"), (0..1).map { list()!!.getItem(it).nickname })

        tap(page.findViewById<View>(R.id.sflBtnFollow)!!)
        waitUntil { page.findViewById<TextView>(R.id.tvFollow)!!.text.toString() == page.getString(R.string.tv_followed) }
        // Following a group raises its count on the backend, as for a character.
        assertEquals("1", group.str("follow_num"))
    }

    @Test
    fun creatorPageListsThatCreatorsCharactersAndCopiesTheCode() {
        server.state().addAi(author, "Dragon", "")
        server.state().addAi(author, "Knight", "")
        // A character of the signed-in user, which the creator's page must leave out.
        server.state().addAi(me, "Mine", "")
        val page = launch(AuthorPersonalDataActivity::class.java, Intent().putExtra("id", author.id))
        waitUntil { texts(page.window.decorView).containsAll(listOf("Maker", author.code)) }
        // The first tab: that creator's characters, newest first.
        val grid = { page.supportFragmentManager.fragments.filterIsInstance<AuthorPersonalDataListFragment>()
            .first { it.arguments?.getString("from") == "0" }.view?.findViewById<RecyclerView>(R.id.rvList)?.adapter as SquareAdapter? }
        waitUntil { grid()?.itemCount == 2 }
        // Knight was added after Dragon, so newest first puts it on top.
        assertEquals(listOf("Knight", "Dragon"), (0..1).map { grid()!!.getItem(it).nickname })

        tap(page.findViewById<View>(R.id.iv_btn_copy)!!)
        val clip = (page.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        // The copy button puts the creator's code on the clipboard.
        assertEquals(author.code, clip.getItemAt(0).text.toString())
    }

    private fun chat(userId: String, ai: Row, secondsAgo: Long = 0) {
        // create_time is in seconds, so secondsAgo moves the chat into the past.
        server.state().chats.add(Row().with("user_id", userId).with("ai_id", ai.str("id")).with("role", "user")
            .with("create_time", System.currentTimeMillis() / 1000 - secondsAgo))
    }

    @Test
    fun rankingListsCharactersInTheServersOrder() {
        val quiet = server.state().addAi(author, "Quiet", "")
        val busy = server.state().addAi(author, "Busy", "")
        val old = server.state().addAi(author, "Old Star", "")
        chat("1", quiet)
        chat("1", busy)
        chat("2", busy)
        chat("2", busy)
        // Three users, but 40 days ago: only the all-time list counts them.
        for (u in listOf("1", "2", "3")) chat(u, old, 40L * 24 * 3600)

        val ranking = launch(RankingActivity::class.java)
        val list = { position: Int ->
            ranking.supportFragmentManager.fragments.filterIsInstance<RankingListFragment>()[position]
                .view!!.findViewById<RecyclerView>(R.id.recyclerView)!!
        }
        val names = { position: Int ->
            list(position).let { rv -> (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.userName)!!.text.toString() } }
        }
        // Busy has chats from two users and Quiet from one; Old Star's old chats keep it out of
        // this list.
        waitUntil { names(0) == listOf("Busy", "Quiet") }

        // The right tab is the all-time list, where Old Star's three users put it first.
        tap(ranking.findViewById<View>(R.id.rightLayout)!!)
        settle(ranking)
        waitUntil { names(1) == listOf("Old Star", "Busy", "Quiet") }

        val top = list(1).getChildAt(0)
        // The top row shows 3, matching Old Star's three chats from three users.
        assertEquals("3", top.findViewById<TextView>(R.id.number)!!.text.toString())
        tap(top)
        // Tapping a row opens that character by its id.
        assertEquals(old.str("id"), shadowOf(ranking).nextStartedActivity.getStringExtra("id"))
    }
}
