package com.peldavex.ai

import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.agtechltd.tofai.R
import com.peldavex.ai.AppDriver.tapTab
import com.peldavex.ai.AppDriver.launch
import com.peldavex.ai.AppDriver.signIn
import com.peldavex.ai.AppDriver.startServer
import com.peldavex.ai.AppDriver.tap
import com.peldavex.ai.chat.ChatFragment
import com.peldavex.ai.ui.dialogfragment.ChatMoreRightSlideDialogFragment
import com.peldavex.ai.AppDriver.texts
import com.peldavex.ai.AppDriver.waitUntil
import com.peldavex.ai.other.AppPrefs
import com.peldavex.ai.other.ToastState
import com.peldavex.ai.ui.activity.ChatModelSelActivity
import com.peldavex.ai.ui.activity.DailySignActivity
import com.peldavex.ai.ui.activity.HomeActivity
import com.peldavex.ai.ui.activity.InviteActivity
import com.peldavex.ai.ui.activity.LoginEmailActivity
import com.peldavex.ai.ui.activity.SettingActivity
import com.peldavex.ai.ui.activity.ShareInviteActivity
import com.peldavex.ai.ui.dialog.CountdownDialogFragment
import com.peldavex.ai.ui.fragment.HomeFragment
import com.peldavex.ai.ui.fragment.MineFragment
import com.peldavex.ai.ui.fragment.SquareFragment
import com.peldavex.ai.ui.dialog.DiamondDialogFragment
import com.peldavex.ai.util.DataStoreUtils
import com.peldavex.ai.util.DateUtil
import com.youth.banner.Banner
import java.awt.image.BufferedImage
import java.time.Duration
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.Req
import stubserver.StubServer

/** Home feed and tabs, app update, once-a-day offers, teen-mode blocks. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        // The app keeps the server config in memory (ToastState), which outlives a test's app.
        ToastState.cache.clear()
        server = startServer()
    }

    @After
    fun tearDown() {
        AppDriver.stopServer(server)
    }

    private fun pager(home: HomeActivity) = home.findViewById<ViewPager>(R.id.vpPager)!!

    private fun shown(home: HomeActivity): List<String> = texts(home.window.decorView)

    /** Waits until the screen shows every text; a failure names what it shows. */
    private fun waitShown(home: HomeActivity, vararg wanted: String) {
        try {
            waitUntil { shown(home).containsAll(wanted.toList()) }
        } catch (e: IllegalStateException) {
            throw AssertionError("wanted ${wanted.toList()}, shown ${shown(home)}", e)
        }
    }

    @Test
    fun coldStartWithoutTokenOpensLogin() {
        // Today's member offer not asked yet (the app's store outlives a test's app).
        DataStoreUtils.requireInstance().putSync("sp_show_dialog_home" + DateUtil.formatDate(System.currentTimeMillis()), true)
        val home = launch(HomeActivity::class.java)
        assertEquals(LoginEmailActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
        // No token: the start sends nothing that needs one.
        waitUntil { server.requests("common_api/getVersion").isNotEmpty() }
        assertTrue(server.requests("user/shareUrl").isEmpty())
        // The feed asks for the member offer as a visitor: no offer, and no second login screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        waitUntil { server.requests("user_recharge/getDiscountMemberStatus").isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(null, shadowOf(home).nextStartedActivity)
    }

    @Test
    fun signedInHomeShowsTheFeedAndEachTab() {
        val user = signIn(server)
        user.nickname = "Mira"
        server.state().addAi(user, "Old Captain", "sails")
        server.state().addAi(user, "Lumen", "a lighthouse keeper")
        // Discover's two tiles and Mine's banner get, in place of the seeded ones, a picture as tall as a phone photo.
        synchronized(server.state()) { server.state().banners.removeIf { it.num("position") != 1L } }
        val png = java.io.ByteArrayOutputStream().also { ImageIO.write(BufferedImage(984, 1920, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
        val tall = server.baseUrl() + "files/" + server.state().addUpload(Req.Upload("file", "tall.png", "image/png", png)) + "/tall.png"
        for (position in listOf(2, 3, 7)) server.state().addBanner(position, 1, "Tall", tall, "https://example.org/")

        val home = launch(HomeActivity::class.java)
        val feed = home.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        waitUntil { feed.view!!.findViewById<ViewPager2>(R.id.vpPager)!!.adapter!!.itemCount == 2 }
        // The newest character is the feed's first page.
        waitShown(home, "Lumen", "Old Captain")
        assertTrue(shown(home).indexOf("Lumen") < shown(home).indexOf("Old Captain"))
        // The model chip above the feed's pages names the new user's model and opens the model list.
        val chip = feed.view!!.findViewById<View>(R.id.draggableView)!!
        assertTrue(chip.bottom <= feed.view!!.findViewById<View>(R.id.vpPager)!!.top)
        waitUntil { chip.findViewById<TextView>(R.id.tvDraggableViewContent)!!.text.toString() == "STD" }
        tap(chip)
        assertEquals(ChatModelSelActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)

        tapTab(home, 1)
        assertEquals(1, pager(home).currentItem)
        // Square: the five fixed tabs, then the server's character categories; the banner.
        val square = home.supportFragmentManager.fragments.filterIsInstance<SquareFragment>().single()
        val tabs = square.view!!.findViewById<ViewPager>(R.id.vpPager)!!
        waitUntil { tabs.adapter?.count == 9 }
        assertEquals("Friend", tabs.adapter!!.getPageTitle(5))
        assertEquals(1, square.view!!.findViewById<Banner<*, *>>(R.id.banner)!!.realCount)
        // The tiles keep their height with their pictures: the category tabs stay on the screen.
        waitUntil { listOf(R.id.ivBannerImage, R.id.ivBannerImage2).all { square.view!!.findViewById<ImageView>(it)!!.drawable is BitmapDrawable } }
        tap(AppDriver.row(square.view!!.findViewById(R.id.rvTab)!!, 5))
        assertEquals(5, tabs.currentItem)

        // The create tab keeps the page and opens the create menu.
        tapTab(home, 2)
        assertEquals(1, pager(home).currentItem)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.getLatestDialog().dismiss()

        tapTab(home, 3)
        assertEquals(3, pager(home).currentItem)
        waitShown(home, home.getString(R.string.dialog_news), home.getString(R.string.dialog_follow))

        tapTab(home, 4)
        assertEquals(4, pager(home).currentItem)
        waitShown(home, "Mira")
        // Mine's banner keeps its height with its picture: the invite box under it is reached;
        // the membership title keeps its line beside "View more".
        val mine = home.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single().view!!
        val banner = mine.findViewById<ImageView>(R.id.ivBannerImage)!!
        waitUntil { banner.drawable is BitmapDrawable }
        // The picture is cut to the banner's shape: it fills the banner's width.
        assertTrue(banner.drawable.intrinsicWidth * banner.height >= 0.95 * banner.width * banner.drawable.intrinsicHeight)
        val title = mine.findViewById<TextView>(R.id.tvVipTitle)!!
        assertTrue(title.lineCount == 1 && title.right <= mine.findViewById<View>(R.id.llBtnVip)!!.left)
        tap(mine.findViewById(R.id.tvShare)!!)
        assertEquals(ShareInviteActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)

        // Mine's invite offer is a card with its title.
        tap(home.findViewById<View>(R.id.tvInvite)!!)
        val offer = AppDriver.dialogWith(R.id.tvBtnConfirm)
        AppDriver.shownText(offer.window!!.decorView, home.getString(R.string.dialog_invite_rules))
        assertTrue((offer.findViewById<View>(R.id.rvList)!!.parent as View).background != null)
        tap(offer.findViewById(R.id.tvBtnCancel)!!)

        // Back on Home, the pager builds the feed page again: it shows its chat as before.
        tapTab(home, 0)
        waitShown(home, "Lumen")
        assertTrue(feed.view!!.findViewById<ViewPager2>(R.id.vpPager)!!.isShown)
        // Discover, built again too, still shows its tabs.
        tapTab(home, 1)
        tap(AppDriver.row(square.view!!.findViewById(R.id.rvTab)!!, 1))
        assertEquals(1, tabs.currentItem)
    }

    /** A new user's Discover and Mine show the server's banners; each leads where its type goes. */
    @Test
    fun theBannersShowAndLeadToTheirPages() {
        signIn(server)
        val home = launch(HomeActivity::class.java)
        fun next() = shadowOf(home).nextStartedActivity.component?.className
        tapTab(home, 1)
        val square = home.supportFragmentManager.fragments.filterIsInstance<SquareFragment>().single().view!!
        val tiles = listOf(R.id.ivBannerImage, R.id.ivBannerImage2).map { square.findViewById<ImageView>(it)!! }
        waitUntil { tiles.all { it.drawable is BitmapDrawable } }
        tap(tiles[0])
        assertEquals(DailySignActivity::class.java.name, next())
        tap(tiles[1])
        assertEquals(InviteActivity::class.java.name, next())
        // The carousel's page shows its title and picture.
        fun images(v: View): List<ImageView> =
            if (v is ViewGroup) (0 until v.childCount).flatMap { images(v.getChildAt(it)) } else listOfNotNull(v as? ImageView)
        var slide: ImageView? = null
        waitUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            slide = images(square.findViewById(R.id.banner)!!).firstOrNull { it.isShown && it.drawable is BitmapDrawable }
            slide != null
        }
        tap(slide!!)
        val page = AppDriver.followNext(home)
        AppDriver.shownText(page.window.decorView, "How the lucky draw works")
        waitUntil { page.findViewById<ImageView>(R.id.iv_image)!!.drawable is BitmapDrawable }
        page.finish()

        tapTab(home, 4)
        val mine = home.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single().view!!
        val banner = mine.findViewById<ImageView>(R.id.ivBannerImage)!!
        waitUntil { banner.drawable is BitmapDrawable }
        tap(banner)
        assertEquals(DailySignActivity::class.java.name, next())
    }

    /** A feed page's chat has the viewer's memory of its character, as the chat screen has. */
    @Test
    fun theFeedChatsPanelShowsTheViewersMemory() {
        val user = signIn(server)
        val ai = server.state().addAi(user, "Lumen", "a lighthouse keeper")
        server.state().viewerAi(user.id, ai.str("id")).put("memory_num", "35")

        val home = launch(HomeActivity::class.java)
        val feed = home.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        var chat: ChatFragment? = null
        waitUntil { chat = feed.childFragmentManager.fragments.filterIsInstance<ChatFragment>().firstOrNull { it.view != null }; chat != null }
        tap(chat!!.view!!.findViewById(R.id.ivBtnChatMore)!!)
        var panel: View? = null
        waitUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            panel = chat!!.childFragmentManager.fragments.filterIsInstance<ChatMoreRightSlideDialogFragment>().firstOrNull()?.view
            panel != null
        }
        waitUntil { panel!!.findViewById<TextView>(R.id.tvMemoryNum)!!.text.toString() == "35" }
    }

    @Test
    fun popupTipsOfTheConfigOpenTheComplianceDialog() {
        server.state().setConfig("系统协议", "popup_tips", "Please read our rules")
        signIn(server)
        // The first start fetches the config (login does it too); the dialog shows once it is there.
        launch(HomeActivity::class.java)
        waitUntil { ToastState.cache["popup_tips"] == "Please read our rules" }
        launch(HomeActivity::class.java)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertTrue(texts(dialog.window!!.decorView).contains("Please read our rules"))
    }

    @Test
    fun newerServerVersionOpensTheUpdateDialog() {
        server.state().version.version = 139
        server.state().version.newName = "1.3.9"
        server.state().version.isForce = "1"
        signIn(server)
        launch(HomeActivity::class.java)
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("1.3.9", dialog.findViewById<android.widget.TextView>(R.id.tv_update_name)!!.text.toString())
        // Forced: no close button, and back does not dismiss it.
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.stv_btn_update_close)!!.visibility)
        dialog.onBackPressed()
        assertTrue(dialog.isShowing)
    }

    @Test
    fun updateNowDownloadsThePackageAndOpensTheInstaller() {
        server.state().version.version = 139
        server.state().version.apk = "package 1.3.9".toByteArray()
        signIn(server)
        val home = launch(HomeActivity::class.java)
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.stv_btn_update_close)!!.visibility)
        tap(dialog.findViewById<View>(R.id.stv_btn_update_now)!!)
        waitUntil { shadowOf(home).peekNextStartedActivity() != null }
        val install = shadowOf(home).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        val apk = java.io.File(home.externalCacheDir ?: home.cacheDir, "update.apk")
        assertEquals("package 1.3.9", apk.readText())
    }

    @Test
    fun limitedTimeOfferShowsOncePerDay() {
        signIn(server) // a new account: the member discount is still offered
        DataStoreUtils.requireInstance().putSync("sp_show_dialog_home" + DateUtil.formatDate(System.currentTimeMillis()), true)
        val started = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val first = started.get()
        val feed = first.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        shadowOf(first.mainLooper).idleFor(Duration.ofMillis(800))
        waitUntil { feed.childFragmentManager.findFragmentByTag("vipDialog") is CountdownDialogFragment }
        // The empty feed says so in the middle of the page, on the feed's dark colour.
        val status = feed.getStatusLayout()!!
        val words = AppDriver.shownText(status, first.getString(R.string.status_layout_no_data))
        assertEquals(status.height, (words.parent as View).height)
        assertEquals(first.getColor(R.color.cr_111827), ((words.parent as View).background as android.graphics.drawable.ColorDrawable).color)
        assertEquals(status.width / 2f, words.left + words.width / 2f, 1f)
        // Turning the phone keeps the offer on screen.
        started.recreate()
        val turned = started.get().supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        assertTrue((turned.childFragmentManager.findFragmentByTag("vipDialog") as CountdownDialogFragment).dialog!!.isShowing)

        // The same day, a second start does not ask again.
        val again = launch(HomeActivity::class.java)
        shadowOf(again.mainLooper).idleFor(Duration.ofMillis(800))
        waitUntil { true }
        assertEquals(1, server.requests("user_recharge/getDiscountMemberStatus").size)
    }

    @Test
    fun returnRewardShowsOnceAfterLogin() {
        val user = signIn(server)
        user.memberStatus = 1 // no discount offer in the way
        DataStoreUtils.requireInstance().putSync("sp_show_dialog_back_reward", 1)
        DataStoreUtils.requireInstance().putSync("sp_show_dialog_back_reward-num", 300)
        val started = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val feed = started.get().supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        shadowOf(started.get().mainLooper).idleFor(Duration.ofMillis(500))
        waitUntil { feed.childFragmentManager.findFragmentByTag("ReturnRewardDialog") is DiamondDialogFragment }
        // Turning the phone keeps the reward on screen.
        started.recreate()
        val turned = started.get().supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        val dialog = turned.childFragmentManager.findFragmentByTag("ReturnRewardDialog") as DialogFragment
        assertTrue(texts(dialog.requireView()).any { it.endsWith("+300") })
        // Shown once: the flag is cleared.
        assertEquals(0, DataStoreUtils.requireInstance().getSync<Int>("sp_show_dialog_back_reward", 0))
    }

    @Test
    fun teenModeBlocksTheTabsHomeBlocks() {
        signIn(server)
        AppPrefs.setUserModel(2)
        val home = launch(HomeActivity::class.java)
        for (tab in listOf(1, 2, 3)) {
            tapTab(home, tab)
            val dialog = ShadowDialog.getLatestDialog()
            assertTrue(texts(dialog.window!!.decorView).contains(home.getString(R.string.dialog_teenager_content)))
            dialog.dismiss()
            assertEquals(0, pager(home).currentItem)
        }
        // "Mine" opens the settings instead.
        tapTab(home, 4)
        assertEquals(0, pager(home).currentItem)
        assertEquals(SettingActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
    }
}
