/*
 * Robolectric tests for group creation, for the user's own lists of characters and groups, and for
 * buying promotion for a character, each run against a fresh stub backend. Characters and groups
 * are seeded directly into the backend state. The app is then driven through AppDriver helpers,
 * and the stored rows are checked once waitForRequest and waitStored show the request was handled.
 * The group test also installs a one-row content provider under the MediaStore authority, so the
 * app's own gallery screen finds a picture to choose. Helpers at the end open the Mine tab's pages
 * by stepping the pager's scroll frame by frame, and check that a price fits its view.
 */
package com.peldavex.ai

import android.app.Activity
import android.app.Dialog
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import com.agtechltd.tofai.R
import com.peldavex.ai.AppDriver.tapTab
import com.peldavex.ai.AppDriver.dialogWith
import com.peldavex.ai.AppDriver.followNext
import com.peldavex.ai.AppDriver.inRow
import com.peldavex.ai.AppDriver.tap
import com.peldavex.ai.AppDriver.texts
import com.peldavex.ai.AppDriver.touchOn
import com.peldavex.ai.AppDriver.type
import com.peldavex.ai.AppDriver.launch
import com.peldavex.ai.AppDriver.returnResult
import com.peldavex.ai.AppDriver.waitForRequest
import com.peldavex.ai.AppDriver.waitStored
import com.peldavex.ai.AppDriver.signIn
import com.peldavex.ai.AppDriver.startServer
import com.peldavex.ai.AppDriver.waitUntil
import com.peldavex.ai.chat.ChatActivity
import com.peldavex.ai.ui.activity.AiPopularizeActivity
import com.peldavex.ai.ui.activity.GroupCreateActivity
import com.peldavex.ai.ui.activity.HomeActivity
import com.peldavex.ai.ui.activity.MemberActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.Row
import stubserver.StubServer
import stubserver.User
import java.io.File
import java.time.Duration

/** Creating a group, my characters and groups, promoting a character. */
@RunWith(RobolectricTestRunner::class)
class CreateGroupTest {

    /**
     * Assigned in setUp before every test, so each test starts from an empty backend.
     */
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = startServer()
    }

    @After
    fun tearDown() {
        AppDriver.stopServer(server)
    }

    @Test
    fun aGroupOfTwoStoredCharactersIsCreatedListedAndOpened() {
        val user = signIn(server)
        val a = server.state().addAi(user, "Lumen", "a lighthouse keeper")
        val b = server.state().addAi(user, "Marlow", "a ferryman")
        // The gallery provider must be in place before the cover picker queries the media store.
        galleryPhoto()

        val group = launch(GroupCreateActivity::class.java)
        // Cover: picked from the gallery and cropped.
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
            .grantPermissions("android.permission.READ_MEDIA_IMAGES")
        tap(group.findViewById(R.id.flBtnCover)!!)
        // The gallery is started only after the permission check runs, so the test waits for that
        // start.
        waitUntil { shadowOf(group).peekNextStartedActivity() != null }
        val gallery = followNext(group)
        val images = gallery.findViewById<RecyclerView>(R.id.rv_image_select_list)!!
        // The first page of the gallery is shown half a second after it is read.
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); images.adapter!!.itemCount == 1 }
        waitUntil { images.findViewHolderForAdapterPosition(0) != null }
        tap(images.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.fl_image_select_check)!!)
        tap(gallery.findViewById(R.id.fab_image_select_floating)!!)
        returnResult(group, gallery)
        val crop = followNext(group)
        // Gives the crop screen 300 ms of looper time to load the picture before confirming.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        tap(crop.findViewById(R.id.tvBtnConfirm)!!)
        waitUntil { crop.isFinishing }
        returnResult(group, crop)

        type(group.findViewById(R.id.edtName)!!, "Harbour crew")
        type(group.findViewById(R.id.edtIntroduction)!!, "Two old hands of the north cape")
        type(group.findViewById(R.id.edtSettings)!!, "A stormy night at the harbour")
        // Members: both characters, from the list of those the user may add.
        val grid = group.findViewById<RecyclerView>(R.id.rvGridViewList)!!
        // The last cell of the member grid is the add button, so the test waits until that cell is
        // laid out.
        waitUntil { grid.findViewHolderForAdapterPosition(grid.adapter!!.itemCount - 1) != null }
        tap(grid.findViewHolderForAdapterPosition(grid.adapter!!.itemCount - 1)!!.itemView.findViewById(R.id.flBtnAvatar)!!)
        // The member picker is the dialog holding the refresh layout, and it lists the characters
        // the user may add.
        val pick = dialogWith(R.id.rlRefresh)
        tap(touchOn(pick.window!!.decorView, "Lumen"))
        tap(touchOn(pick.window!!.decorView, "Marlow"))
        tap(pick.findViewById(R.id.tvBtnConfirm)!!)
        // Opening remark of the first character.
        val remarks = group.findViewById<RecyclerView>(R.id.rvOpenRemarkList)!!
        waitUntil { remarks.findViewHolderForAdapterPosition(0) != null }
        // The title opens the choice of member for the first remark; Lumen is picked, then the
        // remark is typed.
        tap(remarks.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.sllBtnTitle)!!)
        tap(touchOn(remarks, "Lumen"))
        type(remarks.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.edtOpenRemark)!!,
            "Lanterns up, the fog is coming.")
        // One tag.
        tap(touchOn(group.findViewById(R.id.rvTagList)!!, group.getString(R.string.adapter_add_tags)))
        val tags = dialogWith(R.id.rv_list)
        tap(touchOn(tags.findViewById(R.id.rv_list)!!, "Calm"))
        tap(tags.findViewById(R.id.tv_btn_confirm)!!)
        // Public, chosen in the visibility dialog.
        tap(group.findViewById(R.id.flBtnSettingAuthStatus)!!)
        val visibility = dialogWith(R.id.iv_close)
        assertTrue(texts(visibility.findViewById(R.id.rv_list)!!).containsAll(listOf("Public", "Everyone can find this group and chat in it",
            "Private", "Only you can see this group and chat in it")))
        // The public entry is tapped by its string; closing the dialog keeps the choice, and the
        // label then reads Public.
        tap(touchOn(visibility.findViewById(R.id.rv_list)!!, group.getString(R.string.ai_open_for_discussion)))
        tap(visibility.findViewById(R.id.iv_close)!!)
        assertEquals("Public", group.findViewById<TextView>(R.id.tvSettingAuthStatus)!!.text.toString())

        tap(group.findViewById(R.id.tvBtnConfirm)!!)
        tap(dialogWith(R.id.tv_ui_confirm).findViewById(R.id.tv_ui_confirm)!!)
        server.waitForRequest("plot/create")
        server.waitStored { server.state().plots.isNotEmpty() }

        val plot = server.state().plots.values.single()
        assertEquals("Harbour crew", plot.str("title"))
        // The ids are sorted on both sides because the stored order of members is not part of the
        // check.
        assertEquals(listOf(a.str("id"), b.str("id")).sorted(), (plot["ai_ids"] as List<*>).map { it.toString() }.sorted())
        assertEquals("Lanterns up, the fog is coming.", plot.str("open_remark"))
        // Public is stored as auth_status "0".
        assertEquals("0", plot.str("auth_status"))
        // The cropped cover was uploaded, so its address lies under the backend's files path.
        assertTrue(plot.str("bg_image"), plot.str("bg_image").startsWith(server.baseUrl() + "files/"))

        // It shows under my groups, and a tap opens its chat.
        val home = launch(HomeActivity::class.java)
        // Page 1 of Mine is the user's groups.
        val mine = openMine(home, 1)
        tap(touchOn(mine, "Harbour crew"))
        val chat = shadowOf(home).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, chat.component!!.className)
        // The chat is checked for the group's id among its extras, whatever key carries it.
        assertTrue(chat.extras!!.keySet().any { chat.extras!!.get(it) == plot.str("id") })
    }

    /** Editing a group offers each member's opening remark of the group, not the character's own. */
    @Test
    fun editingAGroupOffersItsOwnOpeningRemarks() {
        val user = signIn(server)
        val a = server.state().addAi(user, "Lumen", "a lighthouse keeper").with("open_remark", "Mind the rocks.")
        val b = server.state().addAi(user, "Marlow", "a ferryman")
        val plot = server.state().addPlot(user, "Harbour crew", listOf(a.str("id"), b.str("id")))
        // The group's own remark for Lumen differs from Lumen's own remark, so the list shows
        // which one the form used.
        plot.put("ai_open_remarks", listOf(Row().with("ai_id", a.str("id")).with("open_remark", "Lanterns up.").with("setting", "")))

        val group = launch(GroupCreateActivity::class.java, Intent().putExtra("id", plot.str("id")))
        // The form loads the group by id; its remarks appear only after this info request.
        server.waitForRequest("plot/info")
        val remarks = group.findViewById<RecyclerView>(R.id.rvOpenRemarkList)!!
        waitUntil { texts(remarks).contains("Lanterns up.") }
        assertFalse(texts(remarks).contains("Mind the rocks."))
    }

    @Test
    fun deletingACharacterFromMyListRemovesItOnTheServer() {
        val user = signIn(server)
        val ai = server.state().addAi(user, "Lumen", "a lighthouse keeper")
        val home = launch(HomeActivity::class.java)
        val mine = openMine(home, 0)
        // The row's more button opens a dialog holding the delete and promote actions.
        tap(inRow(mine, "Lumen", R.id.ivBtnMore))
        tap(dialogWith(R.id.tvBtnDel).findViewById(R.id.tvBtnDel)!!)
        tap(dialogWith(R.id.tv_ui_confirm).findViewById(R.id.tv_ui_confirm)!!)
        server.waitForRequest("ai/removeAi")
        // The character must be gone from the backend before the list is expected to drop it.
        server.waitStored { !server.state().ais.containsKey(ai.str("id")) }
        waitUntil { !texts(mine).contains("Lumen") }
    }

    @Test
    fun promotingWithEnoughDiamondsTakesThemFromTheBalance() {
        val user = signIn(server)
        // 100 diamonds covers the 40-diamond plan picked at first.
        user.diamonds = 100
        server.state().addAi(user, "Lumen", "a lighthouse keeper")
        val home = launch(HomeActivity::class.java)
        val mine = openMine(home, 0)
        tap(inRow(mine, "Lumen", R.id.ivBtnMore))
        tap(dialogWith(R.id.rlBtnPopularize).findViewById(R.id.rlBtnPopularize)!!)
        val promote = followNext(home) as AiPopularizeActivity

        // The second package (5000 exposures for 40) is picked at first; the rules are accepted.
        waitUntil { promote.findViewById<TextView>(R.id.tvPayNum)!!.text.toString() == "40" }
        tap(promote.findViewById(R.id.cbCheckbox)!!)
        tap(promote.findViewById(R.id.tvBtnRecharge)!!)
        // Paying needs the rules box ticked and then a confirmation in a dialog.
        tap(dialogWith(R.id.tv_ui_confirm).findViewById(R.id.tv_ui_confirm)!!)
        server.waitForRequest("user_recharge/buyExposure")
        server.waitStored { server.state().ais.values.single().str("promotion_status") == "1" }
        // 100 minus the plan's 40 leaves 60.
        assertEquals(60L, user.diamonds)
        assertEquals("5000", server.state().ais.values.single().str("exposure_num_bought"))
        // Once promoted, the plans and the buy button go away: the same plan can't be paid twice.
        waitUntil { !promote.findViewById<View>(R.id.tvBtnRecharge)!!.isShown }
        assertFalse(promote.findViewById<View>(R.id.rvList)!!.isShown)
    }

    @Test
    fun promotingWithTooFewDiamondsOpensTheMemberScreen() {
        val user = signIn(server)
        // 5 diamonds is below both prices checked here, 40 and 10.
        user.diamonds = 5
        val ai = server.state().addAi(user, "Lumen", "a lighthouse keeper")
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Opens the promote screen directly for the seeded character instead of going through
        // Mine.
        AiPopularizeActivity.start(app, ai.str("id"), "Lumen", "0", "0", "0", "", "0", "0")
        val promote = launch(AiPopularizeActivity::class.java, shadowOf(app).nextStartedActivity)

        waitUntil { priceShown(promote, "40") }
        // A plan tapped shows its price beside the diamond before paying.
        tap(AppDriver.row(promote.findViewById(R.id.rvList)!!, 0))
        waitUntil { priceShown(promote, "10") }
        tap(promote.findViewById(R.id.cbCheckbox)!!)
        tap(promote.findViewById(R.id.tvBtnRecharge)!!)
        tap(dialogWith(R.id.tv_ui_confirm).findViewById(R.id.tv_ui_confirm)!!)
        // Too few diamonds opens the member screen instead of sending a purchase; the balance
        // stays at 5.
        assertEquals(MemberActivity::class.java.name, shadowOf(promote).nextStartedActivity.component!!.className)
        assertTrue(server.requests("user_recharge/buyExposure").isEmpty())
        assertEquals(5L, user.diamonds)
    }

    // ---------------------------------------------------------------- steps

    /** The promote screen's price reads [price], the whole text inside the view beside its diamond. */
    private fun priceShown(promote: Activity, price: String): Boolean {
        val v = promote.findViewById<TextView>(R.id.tvPayNum)!!
        // Beyond matching the text, the room left after padding, compound drawables included, must
        // fit the measured text, so a clipped price fails.
        return v.isShown && v.text.toString() == price && v.width - v.totalPaddingLeft - v.totalPaddingRight >= v.paint.measureText(price)
    }

    /** A photo in the phone's gallery (the system's media provider, as a content provider). */
    private fun galleryPhoto(): File {
        // A camera-style folder under the app's files directory, which the test can write without
        // storage permission.
        val dir = File(ApplicationProvider.getApplicationContext<android.app.Application>().filesDir, "DCIM/Camera")
        dir.mkdirs()
        val file = File(dir, "harbour.png")
        val bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Pads the file with zero bytes until it is at least 2048 bytes, and the provider's SIZE
        // column reports this length.
        if (file.length() < 2048) file.appendBytes(ByteArray(2048))
        // The provider reads the file from this static field, because Robolectric constructs the
        // provider itself.
        Gallery.file = file
        // Registering under the MediaStore authority routes the app's media queries to Gallery.
        Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)
        return file
    }

    /**
     * A provider that answers every query with one row describing the prepared file, whatever the
     * selection or sort.
     */
    class Gallery : ContentProvider() {
        companion object {
            /**
             * Shared with galleryPhoto; query fails until a file is set.
             */
            var file: File? = null
        }

        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
            // The cursor's columns follow the caller's projection, so a query with no projection
            // fails here.
            val c = MatrixCursor(projection!!)
            val f = file!!
            // Each requested column gets the file's value, and any column not listed, such as an
            // id or a date, gets 1.
            c.addRow(projection.map {
                when (it) {
                    MediaStore.MediaColumns.DATA -> f.path
                    MediaStore.MediaColumns.DISPLAY_NAME -> f.name
                    MediaStore.MediaColumns.MIME_TYPE -> "image/png"
                    MediaStore.MediaColumns.SIZE -> f.length()
                    MediaStore.MediaColumns.WIDTH -> 400
                    MediaStore.MediaColumns.HEIGHT -> 300
                    else -> 1
                }
            }.toTypedArray())
            return c
        }

        /**
         * Writes and type lookups are not served; the app only reads from this provider.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    /** Opens Mine and its page (0 my characters, 1 my groups) by their tabs; returns the page's view. */
    private fun openMine(home: HomeActivity, page: Int): View {
        tapTab(home, 4)
        // The home screen holds more than one tab strip, so only the one on screen is used.
        val tabs = findAll(home.window.decorView).first { it.id == R.id.rvTab && it.isShown } as RecyclerView
        waitUntil { tabs.findViewHolderForAdapterPosition(page) != null }
        tap(tabs.findViewHolderForAdapterPosition(page)!!.itemView)
        // Mine's pager is the one with this id and exactly two pages.
        val pager = findAll(home.window.decorView).filterIsInstance<ViewPager>().first { it.id == R.id.vpPager && it.adapter?.count == 2 }
        // The page slides in; Robolectric draws no frames, so the test runs the pager's frame step.
        waitUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            pager.computeScroll()
            // The slide has ended when scrollX equals page times width: page 1 on a
            // 1080-pixel-wide pager stops at 1080.
            pager.scrollX == page * pager.width
        }
        return pager
    }

    /**
     * Collects the view and all its descendants depth-first, parents before children.
     */
    private fun findAll(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { findAll(v.getChildAt(it)) } else emptyList()

}
