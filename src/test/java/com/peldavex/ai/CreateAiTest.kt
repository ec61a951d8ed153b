/*
 * Drives the app's character-creation flow under Robolectric against a StubServer that is started
 * fresh for each test. Screens are launched directly, or followed from the screen that started
 * them, through AppDriver helpers, then filled in by tapping and typing. Each outcome is checked
 * both on screen and in the requests and rows the stub server recorded. Every test signs in first,
 * and several change the server's state object directly, such as users' creation counts, uploads
 * and stored characters, to set up the case they need.
 */
package com.peldavex.ai

import android.app.Application
import android.app.Dialog
import android.content.Intent
import android.graphics.PointF
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.agtechltd.tofai.R
import com.peldavex.ai.AppDriver.latestToast
import com.peldavex.ai.AppDriver.tapTab
import com.peldavex.ai.AppDriver.dialogWith
import com.peldavex.ai.AppDriver.followNext
import com.peldavex.ai.AppDriver.inRow
import com.peldavex.ai.AppDriver.shownText
import com.peldavex.ai.AppDriver.tap
import com.peldavex.ai.AppDriver.touchOn
import com.peldavex.ai.AppDriver.type
import com.peldavex.ai.AppDriver.launch
import com.peldavex.ai.AppDriver.returnResult
import com.peldavex.ai.AppDriver.row
import com.peldavex.ai.AppDriver.waitForRequest
import com.peldavex.ai.AppDriver.waitStored
import com.peldavex.ai.AppDriver.signIn
import com.peldavex.ai.AppDriver.startServer
import com.peldavex.ai.AppDriver.waitUntil
import com.peldavex.ai.http.api.AiMyList
import com.peldavex.ai.http.api.UserGetRoleTagsApi
import com.peldavex.ai.other.AppPrefs
import com.peldavex.ai.ui.activity.AddSoundActivity
import com.peldavex.ai.ui.activity.AiCreateActivity
import com.peldavex.ai.ui.activity.AiCreateImageActivity
import com.peldavex.ai.ui.activity.HomeActivity
import com.peldavex.ai.ui.activity.ImageCropActivity
import com.peldavex.ai.ui.fragment.AddSoundFragment
import com.peldavex.ai.widget.rulerview.ScaleRulerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import stubserver.Req
import stubserver.Row
import stubserver.StubServer

/** Creating a character (picture, name, texts, tag, voice) and editing it. */
@RunWith(RobolectricTestRunner::class)
class CreateAiTest {

    /**
     * Replaced in setUp before every test, so no requests or rows carry over from one test to the
     * next.
     */
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = startServer()
    }

    @After
    fun tearDown() {
        // Stops the server even when the test failed, so the next test can start its own.
        AppDriver.stopServer(server)
    }

    @Test
    fun characterIsCreatedFromAPromptMadePicture() {
        signIn(server)
        val home = launch(HomeActivity::class.java)
        // Tab 2 does not switch pages; it opens the create menu dialog, whose list is searched for
        // the entry by its text.
        tapTab(home, 2)
        tap(touchOn(dialogWith(R.id.rvCreateChatMenuDialogList).window!!.decorView, home.getString(R.string.create_chat_menu_dialog_ai)))
        // followNext returns the activity that the home screen started, cast to the screen the
        // menu entry is expected to open.
        val picture = followNext(home) as AiCreateImageActivity

        // The style list fills from the server, so the screen is only usable once its adapter has
        // items.
        waitUntil { picture.findViewById<RecyclerView>(R.id.rvStyleList)!!.adapter!!.itemCount > 0 }
        // The note on top speaks of the picture; the description's label keeps its line beside
        // the button that writes a description.
        assertTrue(AppDriver.texts(picture.findViewById(R.id.layoutAuthor)!!).none { "ID card" in it })
        // The label must fit on one line, not wrap beside the button.
        assertEquals(1, shownText(picture.window.decorView, picture.getString(R.string.ai_image_describe)).lineCount)
        tap(picture.findViewById(R.id.rbSexWoman)!!)
        // Generating with nothing typed puts a sample description in the field; shownText waits
        // for that exact text to appear.
        tap(picture.findViewById(R.id.llBtnGenerate)!!)
        shownText(picture.window.decorView, "Anime style, a woman, bright eyes, soft light, looking at the viewer")
        // Typing replaces the sample text, so the request below must carry the typed words, not
        // the sample.
        type(picture.findViewById(R.id.edtImageDescription)!!, "a lighthouse keeper with a lantern")
        tap(picture.findViewById(R.id.tvBtnConfirm)!!)
        val candidates = dialogWith(R.id.rvLiveContainer)
        // The candidates dialog only enables its confirm button once a generated picture has
        // arrived.
        waitUntil { candidates.findViewById<View>(R.id.tvBtnConfirm)!!.isEnabled }
        // single() also asserts that exactly one textToPhoto request was made for this one
        // confirm.
        val made = server.requests("ai/textToPhoto").single().params()
        assertEquals("a lighthouse keeper with a lantern", made["text"])
        assertEquals("anime", made["painting_style"])
        tap(candidates.findViewById(R.id.tvBtnConfirm)!!)
        val create = followNext(picture) as AiCreateActivity

        // Categories arrive from the server; tapping "Mentor" before they load would find no row.
        waitUntil { create.findViewById<RecyclerView>(R.id.rvCategoryList)!!.adapter!!.itemCount > 0 }
        type(create.findViewById(R.id.edtName)!!, "Lumen")
        type(create.findViewById(R.id.edtIntroduction)!!, "Keeps the light on the north cape")
        type(create.findViewById(R.id.edtSettings)!!, "Calm, speaks of ships and storms")
        type(create.findViewById(R.id.edtOpenRemark)!!, "Mind the rocks, traveller.")
        tap(touchOn(create.findViewById(R.id.rvCategoryList)!!, "Mentor"))

        // One tag, picked in the tag dialog.
        tap(touchOn(create.findViewById(R.id.rvTagList)!!, create.getString(R.string.adapter_add_tags)))
        // The tag dialog's list holds more than the add entry only after the server's tags load,
        // hence the itemCount > 1 wait.
        val tags = dialogWith(R.id.rv_list)
        waitUntil { tags.findViewById<RecyclerView>(R.id.rv_list)!!.adapter!!.itemCount > 1 }
        tap(touchOn(tags.findViewById(R.id.rv_list)!!, "Cheerful"))
        tap(tags.findViewById(R.id.tv_btn_confirm)!!)

        // One voice, picked on the voice screen and handed back.
        tap(create.findViewById(R.id.flBtnAddSound)!!)
        val sound = followNext(create) as AddSoundActivity
        tap(inRow(sound.window.decorView, "Ben", R.id.ivSelected))
        tap(sound.findViewById(R.id.tv_btn_confirm)!!)
        // Delivers the voice screen's result to the create screen, as the system would when the
        // voice screen finishes.
        returnResult(create, sound)

        // ai_create_number formatted with 8 and 8 is the button's label once all counted parts of
        // the form are filled; the assert checks the form counted every one.
        val done = create.getString(R.string.ai_create_number, 8, 8)
        assertEquals(done, create.findViewById<TextView>(R.id.tvBtnConfirm)!!.text.toString())
        tap(create.findViewById(R.id.tvBtnConfirm)!!)
        // Submitting asks for confirmation first; the request is only sent after tv_ui_confirm is
        // tapped.
        tap(dialogWith(R.id.tv_ui_confirm).findViewById(R.id.tv_ui_confirm)!!)
        server.waitForRequest("ai/create")
        // The request can arrive before the server stores the row, so the test waits for the store
        // as well.
        server.waitStored { server.state().ais.isNotEmpty() }

        val ai = server.state().ais.values.single()
        assertEquals("Lumen", ai.str("nickname"))
        assertEquals("Keeps the light on the north cape", ai.str("introduction"))
        assertEquals("Mind the rocks, traveller.", ai.str("open_remark"))
        // The picked category is saved under "tags", while the dialog's tag goes to "role_tags" as
        // rows with a name.
        assertEquals(listOf("Mentor"), ai["tags"])
        assertEquals(listOf("Cheerful"), (ai["role_tags"] as List<*>).map { (it as Row).str("name") })
        assertEquals(listOf("Ben"), (ai["timber_weights"] as List<*>).map { (it as Row).str("name") })
        // The generated picture was taken over as an upload of the server's own.
        assertTrue(ai.str("bg_image"), ai.str("bg_image").startsWith(server.baseUrl() + "files/"))
    }

    /**
     * Encodes a blank 90 by 60 RGB image as PNG, giving uploads real image bytes that the app can
     * decode.
     */
    private fun png() = java.io.ByteArrayOutputStream().also {
        javax.imageio.ImageIO.write(java.awt.image.BufferedImage(90, 60, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", it)
    }.toByteArray()

    /** The crop screen as the create screen opens it for its picture's address: the picture is fetched and cropped. */
    @Test
    fun aPictureIsCroppedFromItsAddress() {
        signIn(server)
        // The upload is registered directly in the server's state, and its id builds the file
        // address below.
        val id = server.state().addUpload(Req.Upload("file", "made.png", "image/png", png()))
        val url = server.baseUrl() + "files/$id/made.png"

        // The extras give the crop screen the picture's address and the type "1" the create screen
        // uses.
        val crop = launch(ImageCropActivity::class.java, Intent().putExtra("url", url).putExtra("type", "1"))
        // The crop view lives in a fragment added asynchronously; tapping confirm before it is
        // added would have nothing to crop.
        waitUntil { crop.supportFragmentManager.findFragmentByTag("UCropFragment")?.isAdded == true }
        tap(crop.findViewById(R.id.tvBtnConfirm)!!)
        waitUntil { crop.isFinishing }
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(crop).resultCode)
        // The result carries the cropped file's Uri; a non-empty file at its path shows the
        // fetched picture was cropped and written.
        val out = shadowOf(crop).resultIntent.getParcelableExtra<android.net.Uri>("fileUri")!!
        assertTrue(java.io.File(out.path!!).length() > 0)
    }

    @Test
    fun aMissingNameIsRefusedWithTheAppsMessage() {
        // The draft fills every other field, so the empty nickname is the only thing the form can
        // refuse.
        signIn(server)
        // Everything but the name comes back from the saved draft.
        AppPrefs.saveDraftCreateAiInfo(AiMyList.Data(
            nickname = "", introduction = "A quiet gardener", settings = "Patient", open_remark = "Hello",
            tags = listOf("Friend"), role_tags = listOf(UserGetRoleTagsApi.Data("Calm", "3", "Calm")),
            timbre_id = "1", draftsImageUrl = server.baseUrl() + "none.png"))
        val create = launch(AiCreateActivity::class.java)
        waitUntil { create.findViewById<RecyclerView>(R.id.rvCategoryList)!!.adapter!!.itemCount > 0 }

        tap(create.findViewById(R.id.tvBtnConfirm)!!)
        // The toast joins the supplement prompt with the name field's label, naming the missing
        // part.
        assertEquals(create.getString(R.string.ai_agent_supplement) + create.getString(R.string.ai_name),
            latestToast())
        // No confirmation dialog is showing and no create request was sent, so the refusal happens
        // before either step.
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
        assertTrue(server.requests("ai/create").isEmpty())
    }

    /** A picture chosen again after a refused submit is the one uploaded with the next submit. */
    @Test
    fun aPictureChosenAfterARefusedSubmitIsTheOneSent() {
        val user = signIn(server)
        // At the limit the server refuses the first submit, which the toast below confirms.
        user.createdCount = user.createLimit
        AppPrefs.saveDraftCreateAiInfo(AiMyList.Data(
            nickname = "Lumen", introduction = "A quiet gardener", settings = "Patient", open_remark = "Hello",
            tags = listOf("Friend"), role_tags = listOf(UserGetRoleTagsApi.Data("Calm", "3", "Calm")),
            timbre_id = "1"))
        val first = server.baseUrl() + "files/" + server.state().addUpload(Req.Upload("file", "a.png", "image/png", png())) + "/a.png"
        val app = ApplicationProvider.getApplicationContext<Application>()
        // start() only records the intent on the application; the test launches the activity from
        // nextStartedActivity itself.
        AiCreateActivity.start(app, first)
        val create = launch(AiCreateActivity::class.java, shadowOf(app).nextStartedActivity)
        waitUntil { create.findViewById<RecyclerView>(R.id.rvCategoryList)!!.adapter!!.itemCount > 0 }
        tap(create.findViewById(R.id.tvBtnConfirm)!!)
        tap(dialogWith(R.id.tv_ui_confirm).findViewById(R.id.tv_ui_confirm)!!)
        waitUntil { latestToast() == "You have reached the number of characters you can create" }

        // Raising the limit by one lets the second submit succeed.
        user.createLimit++
        tap(create.findViewById(R.id.tvBtnChangeImage)!!)
        val picture = followNext(create) as AiCreateImageActivity
        waitUntil { picture.findViewById<RecyclerView>(R.id.rvStyleList)!!.adapter!!.itemCount > 0 }
        tap(picture.findViewById(R.id.rbSexWoman)!!)
        type(picture.findViewById(R.id.edtImageDescription)!!, "a gardener among roses")
        tap(picture.findViewById(R.id.tvBtnConfirm)!!)
        val candidates = dialogWith(R.id.rvLiveContainer)
        waitUntil { candidates.findViewById<View>(R.id.tvBtnConfirm)!!.isEnabled }
        tap(candidates.findViewById(R.id.tvBtnConfirm)!!)
        // The picture screen's result is handed back to the create screen already open, not to a
        // new one.
        returnResult(create, picture)
        tap(create.findViewById(R.id.tvBtnConfirm)!!)
        tap(dialogWith(R.id.tv_ui_confirm).findViewById(R.id.tv_ui_confirm)!!)
        server.waitStored { server.state().ais.isNotEmpty() }

        // Each submit makes the server fetch the form's picture by address through urlUpload, so
        // the recorded image_url values list the pictures that were sent, in order.
        val uploads = server.requests("common_api/urlUpload").map { it.params()["image_url"] }
        // The first submit sent the picture the form opened with; the second sends the new one.
        assertEquals(2, uploads.size)
        assertEquals(first, uploads[0])
        // The second upload must not reuse the first address, which would mean the form kept the
        // picture it opened with.
        assertTrue(uploads[1] != uploads[0])
    }

    @Test
    fun editingChangesTheStoredIntroduction() {
        val user = signIn(server)
        val ai = server.state().addAi(user, "Lumen", "Keeps the light")
        // Fills every field the form shows, with timbre_id "2", so the loaded form counts all
        // parts as done.
        ai.with("settings", "Calm").with("open_remark", "Hello").with("tags", listOf("Friend"))
            .with("role_tags", listOf(Row().with("code", "Calm").with("id", "3").with("name", "Calm")))
            .with("timbre_id", "2").with("bg_image", server.baseUrl() + "files/1/a.png")
        // Opening with an "id" extra makes the form load that character for editing instead of
        // starting a new one.
        val create = launch(AiCreateActivity::class.java,
            Intent().putExtra("id", ai.str("id")))
        waitUntil { create.findViewById<EditText>(R.id.edtName)!!.text.toString() == "Lumen" }
        // The voice label shows "Ben" for the stored timbre_id, which proves the voice was looked
        // up from the server.
        waitUntil { create.findViewById<TextView>(R.id.tvAddSound)!!.text.toString() == "Ben" }
        // Every part is filled in once the categories arrive too.
        val done = create.getString(R.string.ai_confirm_number, 8, 8)
        waitUntil { create.findViewById<TextView>(R.id.tvBtnConfirm)!!.text.toString() == done }

        type(create.findViewById(R.id.edtIntroduction)!!, "Keeps the light and the logbook")
        tap(create.findViewById(R.id.tvBtnConfirm)!!)
        tap(dialogWith(R.id.tv_ui_confirm).findViewById(R.id.tv_ui_confirm)!!)
        server.waitForRequest("ai/update")
        // The update is written to the same row object the test holds, so it waits on that row's
        // introduction.
        server.waitStored { ai.str("introduction") == "Keeps the light and the logbook" }

        assertEquals("Keeps the light and the logbook", ai.str("introduction"))
        assertEquals("Lumen", ai.str("nickname"))
        // Still one character: the edit updated the row rather than creating another.
        assertEquals(1, server.state().ais.size)
    }

    @Test
    fun aDraftKeptOnLeavingReopensTheFormFilledIn() {
        signIn(server)
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Opens the form with a picture address and further start() arguments, so there is
        // something to keep as a draft.
        AiCreateActivity.start(app, server.baseUrl() + "generated/1.png", null, "男", "a keeper", "anime")
        val create = launch(AiCreateActivity::class.java, shadowOf(app).nextStartedActivity)
        type(create.findViewById(R.id.edtName)!!, "Lumen")
        type(create.findViewById(R.id.edtIntroduction)!!, "Keeps the light")
        // Leaving asks whether to keep the draft; confirming finishes the form.
        create.onBackPressed()
        tap(dialogWith(R.id.tv_ui_confirm).findViewById(R.id.tv_ui_confirm)!!)
        assertTrue(create.isFinishing)

        // The create entry goes straight back to the form, filled in from the draft.
        AiCreateImageActivity.start(app)
        val picture = launch(AiCreateImageActivity::class.java, shadowOf(app).nextStartedActivity)
        // With a draft saved, the picture screen finishes at once and forwards to the form.
        assertTrue(picture.isFinishing)
        val again = followNext(picture) as AiCreateActivity
        assertEquals("Lumen", again.findViewById<EditText>(R.id.edtName)!!.text.toString())
        assertEquals("Keeps the light", again.findViewById<EditText>(R.id.edtIntroduction)!!.text.toString())
        // The draft was only kept locally; nothing was submitted to the server.
        assertTrue(server.requests("ai/create").isEmpty())
    }

    @Test
    fun aTagTypedInIsMadeOnTheServerAndPicked() {
        signIn(server)
        val app = ApplicationProvider.getApplicationContext<Application>()
        AiCreateActivity.start(app, server.baseUrl() + "generated/1.png")
        val create = launch(AiCreateActivity::class.java, shadowOf(app).nextStartedActivity)
        tap(touchOn(create.findViewById(R.id.rvTagList)!!, create.getString(R.string.adapter_add_tags)))
        val tags = dialogWith(R.id.rv_list)
        waitUntil { tags.findViewById<RecyclerView>(R.id.rv_list)!!.adapter!!.itemCount > 1 }
        // The custom entry, labelled ai_bean_custom, opens an input dialog instead of picking a
        // tag.
        tap(touchOn(tags.findViewById(R.id.rv_list)!!, create.getString(R.string.ai_bean_custom)))
        val input = dialogWith(R.id.tv_input_message)
        type(input.findViewById(R.id.tv_input_message)!!, "Comet")
        tap(input.findViewById(R.id.tv_ui_confirm)!!)
        server.waitForRequest("user/createRoleTags")
        assertEquals("Comet", server.requests("user/createRoleTags").single().params()["name"])
        // The new tag appears in the still-open tag dialog, and after confirming it shows in the
        // form's tag list.
        shownText(tags.window!!.decorView, "Comet")
        tap(tags.findViewById(R.id.tv_btn_confirm)!!)
        shownText(create.findViewById(R.id.rvTagList)!!, "Comet")
    }

    /** A new character's form, signed in, and the voice screen opened from it. */
    private fun voiceScreen(): Pair<AiCreateActivity, AddSoundActivity> {
        signIn(server)
        val app = ApplicationProvider.getApplicationContext<Application>()
        AiCreateActivity.start(app, server.baseUrl() + "generated/1.png")
        val create = launch(AiCreateActivity::class.java, shadowOf(app).nextStartedActivity)
        tap(create.findViewById(R.id.flBtnAddSound)!!)
        // Returns the form together with the voice screen, so a test can hand the voice screen's
        // result back to that form.
        return create to followNext(create) as AddSoundActivity
    }

    /** A voice chosen with its speed set, on reopening the voice screen, shows one pitch row and one speed row, at that speed. */
    @Test
    fun reopeningTheVoiceScreenShowsOnePitchAndOneSpeedRow() {
        val (create, sound) = voiceScreen()
        tap(inRow(sound.window.decorView, "Ben", R.id.ivSelected))
        // Row 1 of the settings list holds the speed ruler.
        val speed = row(sound.findViewById(R.id.rvSoundRemixingSetList)!!, 1).findViewById<ScaleRulerView>(R.id.scaleRuler)!!
        // Tapping one pixel inside the ruler's right edge moves it to its highest value, expected
        // below to read "1.5x".
        tap(speed, PointF(speed.width - 1f, speed.height / 2f))
        tap(sound.findViewById(R.id.tv_btn_confirm)!!)
        returnResult(create, sound)
        // The voice label fills once the result is applied, so reopening sees the chosen voice.
        waitUntil { create.findViewById<TextView>(R.id.tvAddSound)!!.text.isNotEmpty() }

        tap(create.findViewById(R.id.flBtnAddSound)!!)
        val again = followNext(create) as AddSoundActivity
        val settings = again.findViewById<RecyclerView>(R.id.rvSoundRemixingSetList)!!
        waitUntil { settings.isShown }
        // Two rows, pitch then speed, with the speed at 1.5x: reopening must not add rows again.
        assertEquals(2, settings.adapter!!.itemCount)
        assertEquals(again.getString(R.string.adapter_sound_txt1), row(settings, 0).findViewById<TextView>(R.id.tvNameStart)!!.text.toString())
        assertEquals(again.getString(R.string.adapter_sound_slow), row(settings, 1).findViewById<TextView>(R.id.tvNameStart)!!.text.toString())
        assertEquals("1.5x", row(settings, 1).findViewById<TextView>(R.id.tvValueIndicator)!!.text.toString())
    }

    /** Mixed voices are taken only when their weights add up to 100. */
    @Test
    fun mixedVoicesWhoseWeightsDoNotAddUpAreRefused() {
        val (create, sound) = voiceScreen()
        // llBtnTab switches to the mix tab; only the visible AddSoundFragment is the mix one.
        tap(sound.findViewById(R.id.llBtnTab)!!)
        val mix = sound.supportFragmentManager.fragments.filterIsInstance<AddSoundFragment>().single { it.isVisible }.requireView()
        tap(inRow(mix, "Ben", R.id.ivSelected))
        tap(inRow(mix, "Dan", R.id.ivSelected))
        // Ben and Dan are picked with their weights left as they are, so confirming is refused
        // with create_add_sound_toast.
        tap(mix.findViewById(R.id.tv_btn_confirm)!!)
        assertEquals(sound.getString(R.string.create_add_sound_toast), latestToast())
        // The voice screen stays open after the refusal.
        assertFalse(sound.isFinishing)
    }

    @Test
    fun mineWarnsOfTheLimitOnlyWhenNoCreationIsLeft() {
        val user = signIn(server)
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val home = controller.get()
        tapTab(home, 4)
        val left = home.findViewById<TextView>(R.id.tvCreateNum)!!
        // mine_free_create with 3 and 3 is the counter for a new user; the toast is cleared just
        // before tapping so that the assertion sees only this tap's toast.
        waitUntil { left.text.toString() == home.getString(R.string.mine_free_create, 3, 3) }
        ShadowToast.reset()
        tap(home.findViewById(R.id.llBtnCreate)!!)
        // With creations left, the tap opens the create menu and no toast is shown.
        dialogWith(R.id.rvCreateChatMenuDialogList).dismiss()
        assertNull(latestToast())

        // The count is changed while holding the state object's monitor, so other code that locks
        // the same object does not see it half done.
        synchronized(server.state()) { user.createdCount = 3 }
        // Pausing and resuming makes Mine refresh the counter, which then reads 0 of 3.
        controller.pause().resume()
        waitUntil { left.text.toString() == home.getString(R.string.mine_free_create, 0, 3) }
        val tapped = System.currentTimeMillis()
        // The second tap on llBtnCreate comes more than 1100 ms of real time after the counter
        // updated.
        waitUntil { System.currentTimeMillis() - tapped > 1100 }
        tap(home.findViewById(R.id.llBtnCreate)!!)
        // With no creations left, the tap gives the limit toast instead of the menu.
        assertEquals(home.getString(R.string.toast_mine_create_error), latestToast())
    }

    // ---------------------------------------------------------------- steps

    /** The showing dialog that holds this view. */
}
