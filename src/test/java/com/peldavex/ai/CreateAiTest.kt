package com.peldavex.ai

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.agtechltd.tofai.R
import com.peldavex.ai.AppDriver.followNext
import com.peldavex.ai.AppDriver.launch
import com.peldavex.ai.AppDriver.returnResult
import com.peldavex.ai.AppDriver.waitForRequest
import com.peldavex.ai.AppDriver.waitStored
import com.peldavex.ai.AppDriver.signIn
import com.peldavex.ai.AppDriver.startServer
import com.peldavex.ai.AppDriver.tap
import com.peldavex.ai.AppDriver.waitUntil
import com.peldavex.ai.http.api.AiMyList
import com.peldavex.ai.http.api.UserGetRoleTagsApi
import com.peldavex.ai.other.AppPrefs
import com.peldavex.ai.ui.activity.AddSoundActivity
import com.peldavex.ai.ui.activity.AiCreateActivity
import com.peldavex.ai.ui.activity.AiCreateImageActivity
import com.peldavex.ai.ui.activity.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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

/** J17: creating a character (picture, name, texts, tag, voice) and editing it. */
@RunWith(RobolectricTestRunner::class)
class CreateAiTest {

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
    fun characterIsCreatedFromAPromptMadePicture() {
        signIn(server)
        val home = launch(HomeActivity::class.java)
        tapTab(home, 2)
        tapText(dialogWith(R.id.rvCreateChatMenuDialogList).window!!.decorView, home.getString(R.string.create_chat_menu_dialog_ai))
        val picture = followNext(home) as AiCreateImageActivity

        waitUntil { picture.findViewById<RecyclerView>(R.id.rvStyleList)!!.adapter!!.itemCount > 0 }
        picture.findViewById<EditText>(R.id.edtImageDescription)!!.setText("a lighthouse keeper with a lantern")
        picture.findViewById<View>(R.id.tvBtnConfirm)!!.performClick()
        val candidates = dialogWith(R.id.rvLiveContainer)
        waitUntil { candidates.findViewById<View>(R.id.tvBtnConfirm)!!.isEnabled }
        val made = server.requests("ai/textToPhoto").single().params()
        assertEquals("a lighthouse keeper with a lantern", made["text"])
        assertEquals("anime", made["painting_style"])
        candidates.findViewById<View>(R.id.tvBtnConfirm)!!.performClick()
        val create = followNext(picture) as AiCreateActivity

        waitUntil { create.findViewById<RecyclerView>(R.id.rvCategoryList)!!.adapter!!.itemCount > 0 }
        create.findViewById<EditText>(R.id.edtName)!!.setText("Lumen")
        create.findViewById<EditText>(R.id.edtIntroduction)!!.setText("Keeps the light on the north cape")
        create.findViewById<EditText>(R.id.edtSettings)!!.setText("Calm, speaks of ships and storms")
        create.findViewById<EditText>(R.id.edtOpenRemark)!!.setText("Mind the rocks, traveller.")
        tapText(create.findViewById<View>(R.id.rvCategoryList)!!, "Mentor")

        // One tag, picked in the tag dialog.
        tapText(create.findViewById<View>(R.id.rvTagList)!!, create.getString(R.string.adapter_add_tags))
        val tags = dialogWith(R.id.rv_list)
        waitUntil { tags.findViewById<RecyclerView>(R.id.rv_list)!!.adapter!!.itemCount > 1 }
        tapText(tags.findViewById<View>(R.id.rv_list)!!, "Cheerful")
        tags.findViewById<View>(R.id.tv_btn_confirm)!!.performClick()

        // One voice, picked on the voice screen and handed back.
        create.findViewById<View>(R.id.flBtnAddSound)!!.performClick()
        val sound = followNext(create) as AddSoundActivity
        tapText(sound.window.decorView, "Ben", R.id.ivSelected)
        sound.findViewById<View>(R.id.tv_btn_confirm)!!.performClick()
        returnResult(create, sound)

        val done = create.getString(R.string.ai_create_number, 8, 8)
        assertEquals(done, create.findViewById<TextView>(R.id.tvBtnConfirm)!!.text.toString())
        create.findViewById<View>(R.id.tvBtnConfirm)!!.performClick()
        dialogWith(R.id.tv_ui_confirm).findViewById<View>(R.id.tv_ui_confirm)!!.performClick()
        server.waitForRequest("ai/create")
        server.waitStored { server.state().ais.isNotEmpty() }

        val ai = server.state().ais.values.single()
        assertEquals("Lumen", ai.str("nickname"))
        assertEquals("Keeps the light on the north cape", ai.str("introduction"))
        assertEquals("Mind the rocks, traveller.", ai.str("open_remark"))
        assertEquals(listOf("Mentor"), ai["tags"])
        assertEquals(listOf("Cheerful"), (ai["role_tags"] as List<*>).map { (it as Row).str("name") })
        assertEquals(listOf("Ben"), (ai["timber_weights"] as List<*>).map { (it as Row).str("name") })
        // The generated picture was taken over as an upload of the server's own.
        assertTrue(ai.str("bg_image"), ai.str("bg_image").startsWith(server.baseUrl() + "files/"))
    }

    @Test
    fun aMissingNameIsRefusedWithTheAppsMessage() {
        signIn(server)
        // Everything but the name comes back from the saved draft.
        AppPrefs.saveDraftCreateAiInfo(AiMyList.Data(
            nickname = "", introduction = "A quiet gardener", settings = "Patient", open_remark = "Hello",
            tags = listOf("Friend"), role_tags = listOf(UserGetRoleTagsApi.Data("Calm", "3", "Calm")),
            timbre_id = "1", draftsImageUrl = server.baseUrl() + "none.png"))
        val create = launch(AiCreateActivity::class.java)
        waitUntil { create.findViewById<RecyclerView>(R.id.rvCategoryList)!!.adapter!!.itemCount > 0 }

        create.findViewById<View>(R.id.tvBtnConfirm)!!.performClick()
        assertEquals(create.getString(R.string.ai_agent_supplement) + create.getString(R.string.ai_name),
            ShadowToast.getTextOfLatestToast())
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
        assertTrue(server.requests("ai/create").isEmpty())
    }

    @Test
    fun editingChangesTheStoredIntroduction() {
        val user = signIn(server)
        val ai = server.state().addAi(user, "Lumen", "Keeps the light")
        ai.with("settings", "Calm").with("open_remark", "Hello").with("tags", listOf("Friend"))
            .with("role_tags", listOf(Row().with("code", "Calm").with("id", "3").with("name", "Calm")))
            .with("timbre_id", "2").with("bg_image", server.baseUrl() + "files/1/a.png")
        val create = launch(AiCreateActivity::class.java,
            Intent().putExtra("id", ai.str("id")))
        waitUntil { create.findViewById<EditText>(R.id.edtName)!!.text.toString() == "Lumen" }
        waitUntil { create.findViewById<TextView>(R.id.tvAddSound)!!.text.toString() == "Ben" }
        // Every part is filled in once the categories arrive too.
        val done = create.getString(R.string.ai_confirm_number, 8, 8)
        waitUntil { create.findViewById<TextView>(R.id.tvBtnConfirm)!!.text.toString() == done }

        create.findViewById<EditText>(R.id.edtIntroduction)!!.setText("Keeps the light and the logbook")
        create.findViewById<View>(R.id.tvBtnConfirm)!!.performClick()
        dialogWith(R.id.tv_ui_confirm).findViewById<View>(R.id.tv_ui_confirm)!!.performClick()
        server.waitForRequest("ai/update")
        server.waitStored { ai.str("introduction") == "Keeps the light and the logbook" }

        assertEquals("Keeps the light and the logbook", ai.str("introduction"))
        assertEquals("Lumen", ai.str("nickname"))
        assertEquals(1, server.state().ais.size)
    }

    @Test
    fun aDraftKeptOnLeavingReopensTheFormFilledIn() {
        signIn(server)
        val app = ApplicationProvider.getApplicationContext<Application>()
        AiCreateActivity.start(app, server.baseUrl() + "generated/1.png", null, "男", "a keeper", "anime")
        val create = launch(AiCreateActivity::class.java, shadowOf(app).nextStartedActivity)
        create.findViewById<EditText>(R.id.edtName)!!.setText("Lumen")
        create.findViewById<EditText>(R.id.edtIntroduction)!!.setText("Keeps the light")
        create.onBackPressed()
        dialogWith(R.id.tv_ui_confirm).findViewById<View>(R.id.tv_ui_confirm)!!.performClick()
        assertTrue(create.isFinishing)

        // The create entry goes straight back to the form, filled in from the draft.
        AiCreateImageActivity.start(app)
        val picture = launch(AiCreateImageActivity::class.java, shadowOf(app).nextStartedActivity)
        assertTrue(picture.isFinishing)
        val again = followNext(picture) as AiCreateActivity
        assertEquals("Lumen", again.findViewById<EditText>(R.id.edtName)!!.text.toString())
        assertEquals("Keeps the light", again.findViewById<EditText>(R.id.edtIntroduction)!!.text.toString())
        assertTrue(server.requests("ai/create").isEmpty())
    }

    @Test
    fun aTagTypedInIsMadeOnTheServerAndPicked() {
        signIn(server)
        val app = ApplicationProvider.getApplicationContext<Application>()
        AiCreateActivity.start(app, server.baseUrl() + "generated/1.png")
        val create = launch(AiCreateActivity::class.java, shadowOf(app).nextStartedActivity)
        tapText(create.findViewById<View>(R.id.rvTagList)!!, create.getString(R.string.adapter_add_tags))
        val tags = dialogWith(R.id.rv_list)
        waitUntil { tags.findViewById<RecyclerView>(R.id.rv_list)!!.adapter!!.itemCount > 1 }
        tapText(tags.findViewById<View>(R.id.rv_list)!!, create.getString(R.string.ai_bean_custom))
        val input = dialogWith(R.id.tv_input_message)
        input.findViewById<EditText>(R.id.tv_input_message)!!.setText("Comet")
        input.findViewById<View>(R.id.tv_ui_confirm)!!.performClick()
        server.waitForRequest("user/createRoleTags")
        assertEquals("Comet", server.requests("user/createRoleTags").single().params()["name"])
        waitUntil { textShown(tags.window!!.decorView, "Comet") }
        tags.findViewById<View>(R.id.tv_btn_confirm)!!.performClick()
        waitUntil { textShown(create.findViewById<View>(R.id.rvTagList)!!, "Comet") }
    }

    @Test
    fun mineWarnsOfTheLimitOnlyWhenNoCreationIsLeft() {
        val user = signIn(server)
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val home = controller.get()
        tapTab(home, 4)
        val left = home.findViewById<TextView>(R.id.tvCreateNum)!!
        waitUntil { left.text.toString() == home.getString(R.string.mine_free_create, 3, 3) }
        ShadowToast.reset()
        tap(home.findViewById(R.id.llBtnCreate)!!)
        dialogWith(R.id.rvCreateChatMenuDialogList).dismiss()
        assertNull(ShadowToast.getTextOfLatestToast())

        synchronized(server.state()) { user.createdCount = 3 }
        controller.pause().resume()
        waitUntil { left.text.toString() == home.getString(R.string.mine_free_create, 0, 3) }
        val tapped = System.currentTimeMillis()
        waitUntil { System.currentTimeMillis() - tapped > 1100 }
        tap(home.findViewById(R.id.llBtnCreate)!!)
        assertEquals(home.getString(R.string.toast_mine_create_error), ShadowToast.getTextOfLatestToast())
    }

    // ---------------------------------------------------------------- steps

    private fun tapTab(home: HomeActivity, position: Int) {
        val bar = home.findViewById<RecyclerView>(R.id.rvNavigation)!!
        bar.measure(0, 0)
        bar.layout(0, 0, 1080, 200)
        bar.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        waitUntil { true }
    }

    /** The showing dialog that holds this view. */
    private fun dialogWith(id: Int): Dialog {
        waitUntil { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(id) != null } }
        return ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(id) != null }
    }

    private fun layOut(root: View) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        root.layout(0, 0, 1080, root.measuredHeight.coerceAtLeast(1920))
    }

    private fun find(view: View, text: String): TextView? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    private fun textShown(root: View, text: String): Boolean {
        layOut(root)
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
