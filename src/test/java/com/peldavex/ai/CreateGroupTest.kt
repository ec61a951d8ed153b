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
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import com.agtechltd.tofai.R
import com.peldavex.ai.AppDriver.followNext
import com.peldavex.ai.AppDriver.launch
import com.peldavex.ai.AppDriver.returnResult
import com.peldavex.ai.AppDriver.waitForRequest
import com.peldavex.ai.AppDriver.waitStored
import com.peldavex.ai.AppDriver.signIn
import com.peldavex.ai.AppDriver.startServer
import com.peldavex.ai.AppDriver.texts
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

/** J18 creating a group, J19 my characters and groups, J20 promoting a character. */
@RunWith(RobolectricTestRunner::class)
class CreateGroupTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = startServer()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun aGroupOfTwoStoredCharactersIsCreatedListedAndOpened() {
        val user = signIn(server)
        val a = server.state().addAi(user, "Lumen", "a lighthouse keeper")
        val b = server.state().addAi(user, "Marlow", "a ferryman")
        galleryPhoto()

        val group = launch(GroupCreateActivity::class.java)
        // Cover: picked from the gallery and cropped.
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
            .grantPermissions("android.permission.READ_MEDIA_IMAGES")
        group.findViewById<View>(R.id.flBtnCover)!!.performClick()
        waitUntil { shadowOf(group).peekNextStartedActivity() != null }
        val gallery = followNext(group)
        val images = gallery.findViewById<RecyclerView>(R.id.rv_image_select_list)!!
        // The first page of the gallery is shown half a second after it is read.
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); images.adapter!!.itemCount == 1 }
        layOut(gallery.window.decorView)
        images.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.fl_image_select_check)!!.performClick()
        gallery.findViewById<View>(R.id.fab_image_select_floating)!!.performClick()
        returnResult(group, gallery)
        val crop = followNext(group)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        crop.findViewById<View>(R.id.tvBtnConfirm)!!.performClick()
        waitUntil { crop.isFinishing }
        returnResult(group, crop)

        group.findViewById<EditText>(R.id.edtName)!!.setText("Harbour crew")
        group.findViewById<EditText>(R.id.edtIntroduction)!!.setText("Two old hands of the north cape")
        group.findViewById<EditText>(R.id.edtSettings)!!.setText("A stormy night at the harbour")
        // Members: both characters, from the list of those the user may add.
        val grid = group.findViewById<RecyclerView>(R.id.rvGridViewList)!!
        layOut(group.window.decorView)
        grid.findViewHolderForAdapterPosition(grid.adapter!!.itemCount - 1)!!.itemView
            .findViewById<View>(R.id.flBtnAvatar)!!.performClick()
        val pick = dialogWith(R.id.rlRefresh)
        tapText(pick.window!!.decorView, "Lumen")
        tapText(pick.window!!.decorView, "Marlow")
        pick.findViewById<View>(R.id.tvBtnConfirm)!!.performClick()
        // Opening remark of the first character.
        val remarks = group.findViewById<RecyclerView>(R.id.rvOpenRemarkList)!!
        layOut(group.window.decorView)
        remarks.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.sllBtnTitle)!!.performClick()
        // The row is bound anew once the card opens.
        waitUntil { true }
        layOut(group.window.decorView)
        tapText(remarks, "Lumen")
        layOut(group.window.decorView)
        remarks.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<EditText>(R.id.edtOpenRemark)!!
            .setText("Lanterns up, the fog is coming.")
        // One tag.
        tapText(group.findViewById<View>(R.id.rvTagList)!!, group.getString(R.string.adapter_add_tags))
        val tags = dialogWith(R.id.rv_list)
        tapText(tags.findViewById<View>(R.id.rv_list)!!, "Calm")
        tags.findViewById<View>(R.id.tv_btn_confirm)!!.performClick()
        // Public, chosen in the visibility dialog (a new group starts private).
        AppDriver.tap(group.findViewById(R.id.flBtnSettingAuthStatus)!!)
        val visibility = dialogWith(R.id.iv_close)
        val choices = visibility.findViewById<RecyclerView>(R.id.rv_list)!!
        AppDriver.tap((0 until choices.childCount).map { choices.getChildAt(it) }.first {
            it.findViewById<TextView>(R.id.tv_title)!!.text.toString() == group.getString(R.string.ai_open_for_discussion)
        })
        AppDriver.tap(visibility.findViewById(R.id.iv_close)!!)

        group.findViewById<View>(R.id.tvBtnConfirm)!!.performClick()
        dialogWith(R.id.tv_ui_confirm).findViewById<View>(R.id.tv_ui_confirm)!!.performClick()
        server.waitForRequest("plot/create")
        server.waitStored { server.state().plots.isNotEmpty() }

        val plot = server.state().plots.values.single()
        assertEquals("Harbour crew", plot.str("title"))
        assertEquals(listOf(a.str("id"), b.str("id")).sorted(), (plot["ai_ids"] as List<*>).map { it.toString() }.sorted())
        assertEquals("Lanterns up, the fog is coming.", plot.str("open_remark"))
        assertEquals("0", plot.str("auth_status"))
        assertTrue(plot.str("bg_image"), plot.str("bg_image").startsWith(server.baseUrl() + "files/"))

        // It shows under my groups, and a tap opens its chat.
        val home = launch(HomeActivity::class.java)
        val mine = openMine(home, 1)
        tapText(mine, "Harbour crew")
        val chat = shadowOf(home).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, chat.component!!.className)
        assertTrue(chat.extras!!.keySet().any { chat.extras!!.get(it) == plot.str("id") })
    }

    /** Editing a group offers each member's opening remark of the group, not the character's own. */
    @Test
    fun editingAGroupOffersItsOwnOpeningRemarks() {
        val user = signIn(server)
        val a = server.state().addAi(user, "Lumen", "a lighthouse keeper").with("open_remark", "Mind the rocks.")
        val b = server.state().addAi(user, "Marlow", "a ferryman")
        val plot = server.state().addPlot(user, "Harbour crew", listOf(a.str("id"), b.str("id")))
        plot.put("ai_open_remarks", listOf(Row().with("ai_id", a.str("id")).with("open_remark", "Lanterns up.").with("setting", "")))

        val group = launch(GroupCreateActivity::class.java, Intent().putExtra("id", plot.str("id")))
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
        tapText(mine, "Lumen", R.id.ivBtnMore)
        dialogWith(R.id.tvBtnDel).findViewById<View>(R.id.tvBtnDel)!!.performClick()
        dialogWith(R.id.tv_ui_confirm).findViewById<View>(R.id.tv_ui_confirm)!!.performClick()
        server.waitForRequest("ai/removeAi")
        server.waitStored { !server.state().ais.containsKey(ai.str("id")) }
        waitUntil { !textShown(mine, "Lumen") }
    }

    @Test
    fun promotingWithEnoughDiamondsTakesThemFromTheBalance() {
        val user = signIn(server)
        user.diamonds = 100
        server.state().addAi(user, "Lumen", "a lighthouse keeper")
        val home = launch(HomeActivity::class.java)
        val mine = openMine(home, 0)
        tapText(mine, "Lumen", R.id.ivBtnMore)
        dialogWith(R.id.rlBtnPopularize).findViewById<View>(R.id.rlBtnPopularize)!!.performClick()
        val promote = followNext(home) as AiPopularizeActivity

        // The second package (5000 exposures for 40) is picked at first; the rules are accepted.
        waitUntil { promote.findViewById<TextView>(R.id.tvPayNum)!!.text.toString() == "40" }
        promote.findViewById<View>(R.id.cbCheckbox)!!.performClick()
        promote.findViewById<View>(R.id.tvBtnRecharge)!!.performClick()
        dialogWith(R.id.tv_ui_confirm).findViewById<View>(R.id.tv_ui_confirm)!!.performClick()
        server.waitForRequest("user_recharge/buyExposure")
        server.waitStored { server.state().ais.values.single().str("promotion_status") == "1" }
        assertEquals(60L, user.diamonds)
        assertEquals("5000", server.state().ais.values.single().str("exposure_num_bought"))
    }

    @Test
    fun promotingWithTooFewDiamondsOpensTheMemberScreen() {
        val user = signIn(server)
        user.diamonds = 5
        val ai = server.state().addAi(user, "Lumen", "a lighthouse keeper")
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        AiPopularizeActivity.start(app, ai.str("id"), "Lumen", "0", "0", "0", "", "0", "0")
        val promote = launch(AiPopularizeActivity::class.java, shadowOf(app).nextStartedActivity)

        waitUntil { promote.findViewById<TextView>(R.id.tvPayNum)!!.text.toString() == "40" }
        promote.findViewById<View>(R.id.cbCheckbox)!!.performClick()
        promote.findViewById<View>(R.id.tvBtnRecharge)!!.performClick()
        dialogWith(R.id.tv_ui_confirm).findViewById<View>(R.id.tv_ui_confirm)!!.performClick()
        assertEquals(MemberActivity::class.java.name, shadowOf(promote).nextStartedActivity.component!!.className)
        assertTrue(server.requests("user_recharge/buyExposure").isEmpty())
        assertEquals(5L, user.diamonds)
    }

    // ---------------------------------------------------------------- steps

    /** A photo in the phone's gallery (the system's media provider, as a content provider). */
    private fun galleryPhoto(): File {
        val dir = File(ApplicationProvider.getApplicationContext<android.app.Application>().filesDir, "DCIM/Camera")
        dir.mkdirs()
        val file = File(dir, "harbour.png")
        val bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        if (file.length() < 2048) file.appendBytes(ByteArray(2048))
        Gallery.file = file
        Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)
        return file
    }

    class Gallery : ContentProvider() {
        companion object {
            var file: File? = null
        }

        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
            val c = MatrixCursor(projection!!)
            val f = file!!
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

        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    /** Opens Mine and its page (0 my characters, 1 my groups); returns the page's view. */
    private fun openMine(home: HomeActivity, page: Int): View {
        val bar = home.findViewById<RecyclerView>(R.id.rvNavigation)!!
        bar.measure(0, 0)
        bar.layout(0, 0, 1080, 200)
        bar.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        waitUntil { true }
        val pager = home.findViewById<View>(R.id.vpPager)!!.rootView.let { root ->
            findAll(root).filterIsInstance<ViewPager>().first { it.id == R.id.vpPager && it.adapter?.count == 2 }
        }
        pager.currentItem = page
        waitUntil { true }
        return pager
    }

    private fun findAll(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { findAll(v.getChildAt(it)) } else emptyList()

    private fun dialogWith(id: Int): Dialog {
        waitUntil { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(id) != null } }
        return ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(id) != null }
    }

    private fun layOut(root: View) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        root.layout(0, 0, 1080, root.measuredHeight.coerceAtLeast(1920))
    }

    private fun find(view: View, text: String): TextView? = when {
        !view.isShown -> null
        view is TextView -> view.takeIf { it.text.toString() == text }
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    private fun textShown(root: View, text: String): Boolean {
        layOut(root.rootView)
        return find(root, text) != null
    }

    /** Taps the list row showing this text (or the view [childId] in that row), as a finger would. */
    private fun tapText(root: View, text: String, childId: Int = 0) {
        waitUntil { textShown(root, text) }
        var v: View = find(root, text)!!
        if (childId != 0) {
            while (v.parent !is RecyclerView) v = v.parent as View
            v = v.findViewById<View>(childId)!!
        } else {
            while (!v.hasOnClickListeners()) v = v.parent as View
        }
        v.performClick()
        waitUntil { true }
    }



}
