/*
 * Lets the user create a new agent or edit an existing one by collecting a name, an introduction,
 * settings, an opening remark, up to 3 role categories, up to 5 role tags, a voice and an image,
 * then uploading the images and posting the form. A non-empty id selects edit mode, which loads
 * the record through AiInfoApi; create mode restores a saved draft from AppPrefs and then applies
 * the image extras from the launch intent. The system dictionary request fills the category list
 * and the text limits. Both that request and the record feed combineDataRoleCategory, which acts
 * only once both have arrived. Every input change calls setTvBtnConfirmEnabled to refresh the
 * count of filled items out of 8. Confirming runs showTipsToast, then a dialog, then updateImage
 * on an IO coroutine, and finally postSubmit.
 */
package com.peldavex.ai.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.dialog.BaseDialog
import com.agtechltd.tofai.R
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.bean.AddSoundBean
import com.peldavex.ai.bean.TimberWeightsBean
import com.peldavex.ai.extendedfunction.defaultIfBlank
import com.peldavex.ai.extendedfunction.parseLeadingIntOrDefault
import com.peldavex.ai.http.api.AiCreateApi
import com.peldavex.ai.http.api.AiInfoApi
import com.peldavex.ai.http.api.AiMyList
import com.peldavex.ai.http.api.AiUpdateApi
import com.peldavex.ai.http.api.SystemDictApi
import com.peldavex.ai.http.api.TimbresApi
import com.peldavex.ai.http.api.UpdateImageApi
import com.peldavex.ai.http.api.UrlUploadApi
import com.peldavex.ai.http.api.UserGetRoleTagsApi
import com.peldavex.ai.http.glide.GlideImageLoader
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.other.AppPrefs
import com.peldavex.ai.other.SoftKeyboardHelper
import com.peldavex.ai.other.SpaceItemDecoration2
import com.peldavex.ai.ui.adapter.RoleTagAdapter
import com.peldavex.ai.ui.adapter.SelectRoleCategoryAdapter
import com.peldavex.ai.ui.dialog.MessageDialog
import com.peldavex.ai.ui.dialog.SettingAuthStatusDialog
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallbackProxy
import com.hjq.http.model.CacheMode
import com.hjq.http.model.ResponseClass
import com.hjq.http.request.PostRequest
import com.tencent.bugly.crashreport.CrashReport
import com.peldavex.ai.other.CommonViewModel
import app.file.FileCommonUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import statusbar.StatusBarUtils
import java.io.File

/**
 * Implements SoftKeyboardListener so the confirm button can fade out while the keyboard is open
 * and fade back in when it closes.
 */
class AiCreateActivity : AppActivity(), SoftKeyboardHelper.SoftKeyboardListener {
    companion object {

        /**
         * 编辑
         */
        fun startEdit(context: Context, id: String? = null) {
            // Only the id is passed; initData treats a non-empty id as edit mode, and a null id
            // falls into the create flow instead.
            val intent = Intent(context, AiCreateActivity::class.java)
            intent.putExtra(INTENT_KEY_IN_ID, id)
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context
            // that is not an Activity, such as an application or service context.
            if (context !is Activity) {
                // 如果不是，就添加 FLAG_ACTIVITY_NEW_TASK 标记
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        /**
         * 创建
         */
        fun start(
            context: Context, imageUrl: String? = null, imageFile: File? = null,
            sex: String? = null, imageDescription: String? = null, paintingStyle: String? = null
        ) {
            // The file travels as its path string, and setImageData rebuilds the File from it; the
            // other values are plain strings read back by the same keys.
            val intent = Intent(context, AiCreateActivity::class.java)
            intent.putExtra(INTENT_KEY_IN_IMAGE_URL, imageUrl)
            intent.putExtra(INTENT_KEY_IN_IMAGE_FILE, imageFile?.path)
            intent.putExtra(INTENT_KEY_IN_SEX, sex)
            intent.putExtra(INTENT_KEY_IN_IMAGE_DES, imageDescription)
            intent.putExtra(INTENT_KEY_IN_PAINTING_STYLE, paintingStyle)

            if (context !is Activity) {
                // 如果不是，就添加 FLAG_ACTIVITY_NEW_TASK 标记
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            context.startActivity(intent)
        }

        // 跳转意图标记参数
        private const val INTENT_KEY_IN_TYPE: String = "type"

        // 跳转意图标记 String 参数
        private const val INTENT_KEY_IN_ID: String = "id"

        // 跳转意图标记 String 参数
        private const val INTENT_KEY_IN_IMAGE_URL: String = "imageUrl"

        // 跳转意图标记 String 参数
        private const val INTENT_KEY_IN_IMAGE_FILE: String = "imageFile"

        // 跳转意图标记 String 参数
        private const val INTENT_KEY_IN_SEX: String = "sex"

        // 跳转意图标记 String 参数
        private const val INTENT_KEY_IN_IMAGE_DES: String = "imageDescription"

        // 跳转意图标记 String 参数
        private const val INTENT_KEY_IN_PAINTING_STYLE: String = "paintingStyle"
    }

    /**
     * Server id of the agent being edited; a non-empty value puts isEdit, onBack, postSubmit and
     * updateImage into edit mode.
     */
    private var id: String? = null
    /**
     * Source image for both the avatar and the background. A null or empty value makes
     * isCustomStyle true, so updateImage uploads imageFile instead of sending this URL.
     */
    private var imageUrl: String? = null
    private var imageFile: File? = null
    private var sex: String? = null
    private var imageDescription: String? = null
    private var paintingStyle: String? = null

    /**
     * Set by a successful crop and cleared after the crop upload or when a new image is picked;
     * while it is true, updateImage uploads avatarOutputFile as the head image.
     */
    private var isToCropImageSuccess: Boolean = false
    private var avatarOutputFile: File? = null
    /**
     * Display URLs returned by the upload calls. A non-empty value means that upload has already
     * happened, so a repeated submit skips it; picking a new image resets both to null.
     */
    var headImage: String? = null
    var bgImage: String? = null
    /**
     * The base URLs and resource ids below are what postSubmit actually sends; they come from the
     * upload responses or, in edit mode, from the loaded record.
     */
    private var headImageBase: String? = null
    private var bgImageBase: String? = null

    private var headImageId: String? = null
    private var bgImageId: String? = null

    /**
     * Holds the record loaded in edit mode or the draft restored in create mode;
     * combineDataRoleCategory reads its tags and updateImage compares against its bg_image.
     */
    private var mBean: AiMyList.Data? = null
    /**
     * Mixed-voice settings; when non-null, postSubmit sends pitch, speed and weights and leaves
     * timbreId out.
     */
    private var mAddSoundBean: AddSoundBean? = null

    private val tbTitle: Toolbar? by lazy { findViewById(R.id.tbTitle) }
    private val svTitleBg: View? by lazy { findViewById(R.id.svTitleBg) }
    private val tvTitle: TextView? by lazy { findViewById(R.id.tvTitle) }

    private val ivImageBg: ImageView? by lazy { findViewById(R.id.ivImageBg) }
    private val ivAvatar: ImageView? by lazy { findViewById(R.id.ivAvatar) }

    private val rvCategoryList: RecyclerView? by lazy { findViewById(R.id.rvCategoryList) }

    private var adapterSelRoleCategory: SelectRoleCategoryAdapter? = null

    private val rvTagList: RecyclerView? by lazy { findViewById(R.id.rvTagList) }

    private var adapterRoleTag: RoleTagAdapter? = null

    private val flBtnSettingAuthStatus: FrameLayout? by lazy { findViewById(R.id.flBtnSettingAuthStatus) }
    private val tvSettingAuthStatus: TextView? by lazy { findViewById(R.id.tvSettingAuthStatus) }

    private val flBtnAddSound: FrameLayout? by lazy { findViewById(R.id.flBtnAddSound) }
    private val tvAddSound: TextView? by lazy { findViewById(R.id.tvAddSound) }

    private val edtName: EditText? by lazy { findViewById(R.id.edtName) }
    private val tvNameNum: TextView? by lazy { findViewById(R.id.tvNameNum) }
    private val edtIntroduction: EditText? by lazy { findViewById(R.id.edtIntroduction) }
    private val tvIntroductionNum: TextView? by lazy { findViewById(R.id.tvIntroductionNum) }
    private val tvCategoryNum: TextView? by lazy { findViewById(R.id.tvCategoryNum) }
    private val tvTagNum: TextView? by lazy { findViewById(R.id.tvTagNum) }
    private val edtSettings: EditText? by lazy { findViewById(R.id.edtSettings) }
    private val tvSettingsNum: TextView? by lazy { findViewById(R.id.tvSettingsNum) }
    private val edtOpenRemark: EditText? by lazy { findViewById(R.id.edtOpenRemark) }
    private val tvOpenRemarkNum: TextView? by lazy { findViewById(R.id.tvOpenRemarkNum) }

    private val tvBtnConfirm: TextView? by lazy { findViewById(R.id.tvBtnConfirm) }

    private val llFailReason: LinearLayout? by lazy { findViewById(R.id.llFailReason) }
    private val tvFailTitle: TextView? by lazy { findViewById(R.id.tvFailTitle) }
    private val tvFailReason: TextView? by lazy { findViewById(R.id.tvFailReason) }


    /**
     * Comma-joined names and ids of the selected categories, rebuilt by getRoleCategoryTags;
     * roleTags and roleTagIds hold the same for role tags and are rebuilt in the tag adapter
     * callback.
     */
    private var tags: String = ""
    private var tagIds: String = ""
    private var roleTags: String = ""
    private var roleTagIds: String = ""
    /**
     * Single-voice id, used only while mAddSoundBean is null; it is cleared whenever a mixed voice
     * is chosen or loaded.
     */
    private var timbreId: String? = ""

    // 简介的字数是 maxLengthIntroduction，默认(智能体简介)的字数是5000
    private var maxLengthIntroduction: Int = 5000

    // 开场白的字数是 maxLengthOpenRemark，默认(智能体开场白)的字数是500
    private var maxLengthOpenRemark: Int = 500

    // 设定的字数是  maxLengthSettings，默认(智能体设定)的字数是5000
    private var maxLengthSettings: Int = 5000

    //    填充选中的角色分类(包含编辑状态)
    private fun combineDataRoleCategory() {
        // Needs both the category list from the dictionary request and the saved tag names from
        // mBean. Whichever of the two arrives first returns early here, and the later caller
        // performs the match.
        if (adapterSelRoleCategory?.getData().isNullOrEmpty()) return

        val tagsAlias = mBean?.tags ?: return
        if (tagsAlias.isEmpty()) return

        // 全部角色分类的实体类
        val list = adapterSelRoleCategory?.getData()

        // 选中的角色分类
        val selectedItems = adapterSelRoleCategory?.selectedItems
        // The selection is rebuilt from the saved names, so any earlier selection is dropped
        // first.
        selectedItems?.clear()

        // Matching is by name. Example: a list [A, B, C] and saved tags [C, A] select positions 2
        // and 0; a saved name that is not in the list selects nothing.
        list?.forEachIndexed { index, data ->
            tagsAlias.forEach { tags ->
                if (data?.name == tags) {
                    adapterSelRoleCategory?.selectPositions(index)
                }
            }
        }

        // Rebuilds tags and tagIds from the new selection, then refreshes the confirm counter.
        getRoleCategoryTags()
        setTvBtnConfirmEnabled()
    }

    //    获取智能体信息详情
    private fun getAiInfo(id: String?) {
        // On success the record becomes mBean and fills the form through setInfoView.
        val mApi = AiInfoApi()
        mApi.setCacheMode(CacheMode.DEFAULT)
        mApi.setId(id)

        EasyHttp.post(this)
            .api(mApi)
            .request(object : HttpCallbackProxy<HttpData<AiMyList.Data?>>(this) {

                override fun onHttpSuccess(result: HttpData<AiMyList.Data?>) {
                    val data = result.getData() ?: return
                    this@AiCreateActivity.mBean = data
                    setInfoView(data)
                }

                // Edit mode has nothing to show without the record, so a failed load closes the
                // screen after the proxy's own failure handling.
                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                    this@AiCreateActivity.finish()
                }
            })
    }

    /**
     * The auth state is kept only in the label text. The 'open for discussion' string maps to 0,
     * and any other text, including an empty label, maps to 1. setInfoView and the auth dialog
     * write the label; postSubmit, saveDraftsInfo and the dialog preselection read this number
     * back.
     */
    private fun getAuthStatus(): Int {
        return if (tvSettingAuthStatus?.text.toString() != getString(R.string.ai_open_for_discussion)) {
            1
        } else {
            0
        }
    }

    //    获取角色分类&长度限制
    private fun getRoleCategory() {
        // Both dictionary groups are requested in one call through a comma-separated key list and
        // are split apart by name in the callback.
        val mApi = SystemDictApi()
        mApi.setKeys("角色分类,文本长度")

        EasyHttp.post(this)
            .api(mApi)
            .request(object : HttpCallbackProxy<HttpData<SystemDictApi.Beans?>>(this) {
                // Overridden without calling super, so the proxy's start handling does not run for
                // this request.
                override fun onHttpStart(api: IRequestApi?) {}

                @SuppressLint("SetTextI18n")
                override fun onHttpSuccess(result: HttpData<SystemDictApi.Beans?>) {
                    super.onHttpSuccess(result)
                    // Only the first role-category group is used; its entries become the adapter's
                    // list.
                    val roleBeans = result.getData()?.filter { it.name == "角色分类" }
                    val lengthBeans = result.getData()?.filter { it.name == "文本长度" }

                    // 处理角色分类
                    if (!roleBeans.isNullOrEmpty()) {
                        adapterSelRoleCategory?.setData(roleBeans[0].data.toMutableList())
                        // The list now exists, so any selection saved in mBean can be applied.
                        combineDataRoleCategory()
                    }

                    // 处理文本长度
                    if (lengthBeans.isNullOrEmpty()) return
                    // Each known entry replaces one limit, with the current limit passed as the
                    // default, and the counter text is refreshed at once; unknown names are
                    // ignored. Text that is already longer than a new, lower limit is not cut
                    // here, because the watchers in initEdit cut only on the next edit.
                    lengthBeans.forEach {
                        it.data.forEach { data ->
                            try {
                                when (data.name) {
                                    "智能体开场白" -> {
                                        maxLengthOpenRemark = parseLeadingIntOrDefault(data.code, maxLengthOpenRemark)
                                        tvOpenRemarkNum?.text = "${edtOpenRemark?.text?.toString()?.length ?: 0}/$maxLengthOpenRemark"
                                    }

                                    "智能体简介" -> {
                                        maxLengthIntroduction = parseLeadingIntOrDefault(data.code, maxLengthIntroduction)
                                        tvIntroductionNum?.text = "${edtIntroduction?.text?.toString()?.length ?: 0}/$maxLengthIntroduction"
                                    }

                                    "智能体设定" -> {
                                        maxLengthSettings = parseLeadingIntOrDefault(data.code, maxLengthSettings)
                                        tvSettingsNum?.text = "${edtSettings?.text?.toString()?.length ?: 0}/$maxLengthSettings"
                                    }
                                }
                            } catch (exception: Exception) {
                                // 上报异常
                                CrashReport.postCatchedException(exception)
                            }
                        }
                    }
                }
            })
    }

    //    获取角色分类的 tags
    private fun getRoleCategoryTags() {
        // selectedItems is iterated as map entries; only the values are used, each cast to
        // SystemDictApi.Data. Example: values A (id 3) then B (id 5) give tags "A,B" and tagIds
        // "3,5"; no selection leaves both empty.
        val selectedItems = adapterSelRoleCategory?.selectedItems ?: return
        // Reset first, so the strings mirror the current selection instead of adding to the
        // previous one.
        tags = ""
        tagIds = ""
        for ((_, value) in selectedItems) {
            val data = value as SystemDictApi.Data
            if (tags.isEmpty()) {
                tags = data.name
                tagIds = data.id.toString()
            } else {
                tags = "$tags,${data.name}"
                tagIds = "$tagIds,${data.id}"
            }
        }
    }

    //    通过id获取音色详情
    private fun getTimbresById(timbreId: String?) {
        // An empty id or "0" means no single voice is set, so no request is made.
        if (timbreId.isNullOrEmpty() || timbreId == "0") return

        val mApi = TimbresApi()
        mApi.setTimbreId(timbreId)

        EasyHttp.post(this)
            .api(mApi)
            .request(object : HttpCallbackProxy<HttpData<TimbresApi.Bean?>>(this) {
                override fun onHttpStart(api: IRequestApi?) {}

                override fun onHttpSuccess(result: HttpData<TimbresApi.Bean?>) {
                    // Shows only the name of the first returned system voice; timbreId itself
                    // keeps the value the caller set.
                    if (result.isRequestSuccess()) {
                        // 判断是否拿到了音色
                        val isTimbres = result.getData()?.system_timbres?.isNotEmpty() == true
                        if (isTimbres) {
                            tvAddSound?.text = result.getData()?.system_timbres?.get(0)?.name
                        }
                    }
                }

                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                }
            })
    }

    //    初始化输入框
    @SuppressLint("SetTextI18n")
    private fun initEdit() {
        // The name limit of 7 is fixed here, unlike the other three limits, which come from the
        // dictionary. Cutting the text calls setText, which runs this watcher again at length 7,
        // so the re-entry stops after one step. Example: pasting 10 characters shows 10/7 briefly,
        // then 7/7.
        edtName?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    tvNameNum?.text = "${it.length}/7"

                    if (it.length > 7) {
                        edtName?.setText(s.subSequence(0, 7))
                        // Places the cursor after the 7th character, at the end of the cut text.
                        edtName?.setSelection(7)
                    }
                }
                setTvBtnConfirmEnabled()
            }
        })

        // The counter starts from the current text length. The watcher reads maxLengthIntroduction
        // on every change, so a limit loaded later from the dictionary applies from the next edit
        // onward.
        tvIntroductionNum?.text = "${edtIntroduction?.text?.toString()?.length ?: 0}/$maxLengthIntroduction"
        edtIntroduction?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    tvIntroductionNum?.text = "${it.length}/$maxLengthIntroduction"

                    // Uses the same cut-and-rerun pattern as the name field, but with the limit
                    // taken from the dictionary.
                    if (it.length > maxLengthIntroduction) {
                        edtIntroduction?.setText(s.subSequence(0, maxLengthIntroduction))
                        edtIntroduction?.setSelection(maxLengthIntroduction)
                    }
                }
                setTvBtnConfirmEnabled()
            }
        })

        // Works the same way as the introduction field, using maxLengthSettings.
        tvSettingsNum?.text = "${edtSettings?.text?.toString()?.length ?: 0}/$maxLengthSettings"
        edtSettings?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    tvSettingsNum?.text = "${it.length}/$maxLengthSettings"

                    if (it.length > maxLengthSettings) {
                        edtSettings?.setText(s.subSequence(0, maxLengthSettings))
                        edtSettings?.setSelection(maxLengthSettings)
                    }
                }
                setTvBtnConfirmEnabled()
            }
        })

        // Works the same way as the introduction field, using maxLengthOpenRemark.
        tvOpenRemarkNum?.text = "${edtOpenRemark?.text?.toString()?.length ?: 0}/$maxLengthOpenRemark"
        edtOpenRemark?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    tvOpenRemarkNum?.text = "${it.length}/$maxLengthOpenRemark"

                    if (it.length > maxLengthOpenRemark) {
                        edtOpenRemark?.setText(s.subSequence(0, maxLengthOpenRemark))
                        edtOpenRemark?.setSelection(maxLengthOpenRemark)
                    }
                }
                setTvBtnConfirmEnabled()
            }
        })
    }

    //  是否是新增输入的自定义样式
    private fun isCustomStyle(): Boolean {
        // A missing URL means the image is a local file, so updateImage uploads imageFile rather
        // than sending a URL through UrlUploadApi.
        return imageUrl.isNullOrEmpty()
    }

    //    是否是编辑
    private fun isEdit(): Boolean {
        return !id.isNullOrEmpty()
    }

    //    判断是否需要保存草稿数据
    private fun onBack() {
        // Edit mode keeps no draft. In create mode the dialog decides: cancel deletes the stored
        // draft and confirm stores the current form; the screen closes in both cases.
        if (isEdit()) {
            finish()
        } else {
            MessageDialog.MessageDialogBuilder(this)
                .setTitle(getString(R.string.dialog_draft_title))
                .setMessage(getString(R.string.dialog_draft_content))
                .setMessageGravity(Gravity.START)
                .setCancelText(getString(R.string.dialog_draft_cancel))
                .setConfirmText(getString(R.string.dialog_draft_sure))
                .withDefaults()
                .setListener(object : MessageDialog.ButtonClickListener {
                    override fun onCancel(dialog: BaseDialog?) {
                        AppPrefs.removeDraftCreateAiInfo()
                        finish()
                    }

                    override fun onConfirm(dialog: BaseDialog?) {
                        saveDraftsInfo()
                        finish()
                    }
                })
                .show()
        }
    }

    //    提交到服务器
    fun postSubmit() {
        // Values are read once at the start. Both branches below send the same values and differ
        // only in the request class and in the id that AiUpdateApi carries.
        val sex = this.sex
        val imageDescription = this.imageDescription
        val paintingStyle = this.paintingStyle
        val authStatus = getAuthStatus().toString()
        val name = edtName?.text?.toString()
        val introduction = edtIntroduction?.text?.toString()
        val openRemark = edtOpenRemark?.text?.toString()
        val settings = edtSettings?.text?.toString()
        // Uses the same "3" fallback for the model value as saveDraftsInfo and setInfoView.
        val timberModelValue = mAddSoundBean?.timberModel.defaultIfBlank("3")

        val mHttpPost: PostRequest = EasyHttp.post(this)

        if (isEdit()) {
            val mApi = AiUpdateApi()
            // The update is keyed by mBean's id, which comes from the loaded record, rather than
            // by the id extra.
            mApi.setId(mBean?.id)
            mApi.setNickname(name)
            mApi.setSex(sex)
            mApi.setIntroduction(introduction)
            mApi.setOpenRemark(openRemark)

            // A mixed voice and a single voice are exclusive in the request: only one of the two
            // groups is set.
            if (mAddSoundBean != null) {
                mApi.setPitch(mAddSoundBean?.pitch)
                mApi.setSpeed(mAddSoundBean?.speed)
                mApi.setTimberWeights(mAddSoundBean?.timberWeights)
            } else {
                mApi.setTimbreId(timbreId)
            }

            // Only base URLs and resource ids go to the server; the display URLs headImage and
            // bgImage are not sent.
            mApi.setHeadImage(headImageBase)
            mApi.setBgImage(bgImageBase)
            mApi.setHeadImageId(headImageId)
            mApi.setBgImageId(bgImageId)
            mApi.setImageDesc(imageDescription)
            mApi.setPaintingStyle(paintingStyle)
            mApi.setSettings(settings)
            mApi.setTagIds(tagIds)
            mApi.setTags(tags)
            mApi.setRoleTags(roleTags)
            mApi.setRoleTagsIds(roleTagIds)
            mApi.setAuthStatus(authStatus)
            mApi.setTimberModel(timberModelValue)

            mHttpPost.api(mApi)
        } else {
            val mApi = AiCreateApi()
            mApi.setNickname(name)
            mApi.setSex(sex)
            mApi.setIntroduction(introduction)
            mApi.setOpenRemark(openRemark)

            if (mAddSoundBean != null) {
                mApi.setPitch(mAddSoundBean?.pitch)
                mApi.setSpeed(mAddSoundBean?.speed)
                mApi.setTimberWeights(mAddSoundBean?.timberWeights)
            } else {
                mApi.setTimbreId(timbreId)
            }

            mApi.setHeadImage(headImageBase)
            mApi.setBgImage(bgImageBase)
            mApi.setHeadImageId(headImageId)
            mApi.setBgImageId(bgImageId)
            mApi.setImageDesc(imageDescription)
            mApi.setPaintingStyle(paintingStyle)
            mApi.setSettings(settings)
            mApi.setTagIds(tagIds)
            mApi.setTags(tags)
            mApi.setRoleTags(roleTags)
            mApi.setRoleTagsIds(roleTagIds)
            mApi.setAuthStatus(authStatus)
            mApi.setTimberModel(timberModelValue)

            mHttpPost.api(mApi)
        }

        // Both request kinds share this callback and parse the response as AiCreateApi.Bean.
        mHttpPost.request(object : HttpCallbackProxy<HttpData<AiCreateApi.Bean>>(this) {
            override fun onHttpSuccess(result: HttpData<AiCreateApi.Bean>) {
                if (result.isRequestSuccess()) {
                    // After a one-second delay, the value "1" is posted to changeAiLiveData, a
                    // toast is shown, both drafts are deleted and the screen closes. A failed
                    // result only shows the server message and leaves the form as it is.
                    postDelayed({
                        // 创建或者编辑智能体成功，发送事件通知
                        CommonViewModel().changeAiLiveData().postValue("1")

                        toastSuccess(getString(if (isEdit()) R.string.ai_agent_update_success else R.string.ai_agent_create_success))
                        AppPrefs.removeDraftCreateAiInfo()
                        AppPrefs.removeDraftCreateAiImage()
                        finish()
                    }, 1000)
                } else {
                    toastSuccess(result.getMessage())
                }
            }
        })
    }

    // 保存草稿
    private fun saveDraftsInfo() {

        // 获取角色标签
        val roleTags = adapterRoleTag?.getData()?.filter {
            // Entries with id "-1" are left out, using the same filter as the tag adapter callback
            // when it builds roleTags.
            it?.id != "-1"
        }

        val tagList: MutableList<String> = ArrayList()

        try {
            // tags holds comma-joined names, so splitting restores the list form that setInfoView
            // later matches by name. Example: "A,B" becomes [A, B].
            if (tags.isNotEmpty()) {
                val tagsArray = tags.split(",")
                tagList.addAll(tagsArray)
            }
        } catch (e: Exception) {
            // 处理或记录异常
            CrashReport.postCatchedException(e)
        }

        val bean = AiMyList.Data()
        // Image sources go into separate drafts fields so setInfoView can tell a draft image apart
        // from an uploaded one.
        bean.draftsImageUrl = this@AiCreateActivity.imageUrl
        bean.draftsImageFile = this@AiCreateActivity.imageFile?.path
        bean.sex = this@AiCreateActivity.sex
        bean.image_desc = this@AiCreateActivity.imageDescription
        bean.painting_style = this@AiCreateActivity.paintingStyle
        bean.nickname = edtName?.text?.toString()
        bean.introduction = edtIntroduction?.text?.toString()
        bean.settings = edtSettings?.text?.toString()
        bean.open_remark = edtOpenRemark?.text?.toString()
        bean.auth_status = getAuthStatus().toString()
        bean.role_tags = roleTags?.toMutableList()
        // The voice is stored as its shown label and timbre_id, and the auth state as the number
        // read from its label.
        bean.draftsTimbreName = tvAddSound?.text?.toString()
        bean.timbre_id = timbreId
        bean.tags = tagList
        bean.timber_model = mAddSoundBean?.timberModel.defaultIfBlank("3")

        AppPrefs.saveDraftCreateAiInfo(bean)
    }

    //    设置传递过来的参数
    private fun setImageData() {
        // Values are looked up by the same keys that start() uses. This runs after setInfoView in
        // initData, so for a draft these extras replace the image, sex, description and style that
        // the draft set.
        imageUrl = getString(INTENT_KEY_IN_IMAGE_URL)
        val fileJson = getString(INTENT_KEY_IN_IMAGE_FILE)
        // An empty path clears imageFile, so a draft's file does not stay beside a new URL.
        imageFile = if (!fileJson.isNullOrEmpty()) File(fileJson) else null
        sex = getString(INTENT_KEY_IN_SEX)
        imageDescription = getString(INTENT_KEY_IN_IMAGE_DES)
        paintingStyle = getString(INTENT_KEY_IN_PAINTING_STYLE)
    }

    private fun setImageLoad() {
        // The URL and the file are checked separately; when both are present, both are loaded into
        // the same views, with the file loaded second.
        if (!imageUrl.isNullOrEmpty()) {
            GlideImageLoader.loadCircle(this, ivAvatar, imageUrl)
            GlideImageLoader.loadWithCallback(this, ivImageBg, imageUrl)
        }

        if (FileCommonUtil.isFileExists(imageFile)) {
            GlideImageLoader.loadCircle(this, ivAvatar, imageFile)
            GlideImageLoader.loadWithCallback(this, ivImageBg, imageFile)
        }
    }

    //    设置页面显示内容
    @SuppressLint("SetTextI18n")
    private fun setInfoView(bean: AiMyList.Data?) {
        // Fills the form from either a loaded server record or a draft; a null bean changes
        // nothing.
        if (bean == null) return

        // status 为 2 ，则展示失败原因
        if (bean.status == "2") {
            if (!bean.status_cn.isNullOrEmpty()) {
                tvFailTitle?.text = bean.status_cn
            }
            llFailReason?.visibility = View.VISIBLE
            tvFailReason?.text = bean.fail_reason
        } else if (bean.status == "9") {
            if (!bean.status_cn.isNullOrEmpty()) {
                tvFailTitle?.text = bean.status_cn
            }
            llFailReason?.visibility = View.VISIBLE
            if (bean.fail_reason.isNullOrEmpty()) {
                tvFailReason?.text = getString(R.string.ai_customer_service)
            } else {
                tvFailReason?.text = bean.fail_reason
            }
        } else {
            llFailReason?.visibility = View.GONE
        }

        sex = bean.sex
        imageDescription = bean.image_desc
        paintingStyle = bean.painting_style

        // A draft record carries draftsImageUrl or draftsImageFile. When both are empty, the
        // record came from the server: its base URLs and ids are reused, and imageUrl is set to
        // bg_image, which updateImage compares against to detect an unchanged image.
        if (bean.draftsImageUrl.isNullOrEmpty() && bean.draftsImageFile.isNullOrEmpty()) {
            // 没有草稿图片，使用已上传的图片
            headImageBase = bean.head_image_base
            headImageId = bean.head_image_id // 头部图片的ID
            bgImageBase = bean.bg_image_base
            bgImageId = bean.bg_image_id // 背景图片的ID

            imageUrl = bean.bg_image
            GlideImageLoader.loadCircle(this, ivAvatar, bean.head_image)
            GlideImageLoader.loadWithCallback(this, ivImageBg, bean.bg_image)
        } else {
            // 使用草稿中保存的图片
            imageUrl = bean.draftsImageUrl
            // A draft path becomes a File here; setImageLoad then shows it only if that file still
            // exists.
            imageFile = bean.draftsImageFile?.let { File(it) }

            setImageLoad()
        }

        // setText triggers the watchers from initEdit, which update the counters and the confirm
        // button.
        edtName?.setText(bean.nickname)
        edtIntroduction?.setText(bean.introduction)
        edtSettings?.setText(bean.settings)
        edtOpenRemark?.setText(bean.open_remark)

        // Matches only if the dictionary list is already loaded; otherwise the getRoleCategory
        // callback does the match later.
        combineDataRoleCategory()

        val roleTags = bean.role_tags
        if (!roleTags.isNullOrEmpty()) {
            // Null entries are dropped before the list goes to the adapter.
            adapterRoleTag?.replaceData(roleTags.filterNotNull())

        }

        timbreId = bean.timbre_id

        val timberWeights = bean.timber_weights
        // A record with weights is a mixed voice. It is rebuilt as an AddSoundBean with an empty
        // full-timbre list, and timbreId is cleared, so postSubmit sends the weights. Without
        // weights, the single voice name is fetched by id.
        if (!timberWeights.isNullOrEmpty()) {
            val timberWeightsBeans = ArrayList<TimberWeightsBean>()
            val fullTimberWeights = ArrayList<TimbresApi.SystemTimbre>()
            timberWeights.forEach {
                timberWeightsBeans.add(TimberWeightsBean(it?.timbre_id, it?.voice_id, it?.timbre_weight))
            }

            mAddSoundBean = AddSoundBean(
                bean.pitch, bean.speed, timberWeightsBeans, fullTimberWeights, true,
                bean.timber_model?.defaultIfBlank("3") ?: "3"
            )

            timbreId = null

            // Names are joined with '、'. Example: weights named A and B give "A、B", which fills
            // the ai_mixed string.
            var timber: String? = ""
            timberWeights.forEach {
                timber = if (timber.isNullOrEmpty()) {
                    it?.name
                } else {
                    "$timber、${it?.name}"

                }
            }

            tvAddSound?.text = getString(R.string.ai_mixed, timber)
        } else {
            getTimbresById(bean.timbre_id)
        }

        // 0 shows the 'open for discussion' label and any other value shows the 'invisibility'
        // label; getAuthStatus turns the label back into the number.
        if (parseLeadingIntOrDefault(bean.auth_status) == 0) {
            tvSettingAuthStatus?.text = getString(R.string.ai_open_for_discussion)
        } else {
            tvSettingAuthStatus?.text = getString(R.string.ai_invisibility)
        }

        setTvBtnConfirmEnabled()

        // 状态为 9 ，智能体被冻结
        if (bean.status == "9") {
            // Runs after setTvBtnConfirmEnabled so the frozen label replaces the count text. That
            // method changes only the text and isSelected, so the button stays disabled even when
            // later edits rewrite its text.
            tvBtnConfirm?.isEnabled = false
            tvBtnConfirm?.text = getString(R.string.ai_frozen)
        }
    }

    //    设置底部确定按钮的enabled
    @SuppressLint("SetTextI18n")
    private fun setTvBtnConfirmEnabled() {
        // Counts filled items out of 8. Seven checks each subtract one, so the shown value runs
        // from 1 to 8. Example: with only the name and introduction filled, 8 - 5 = 3.
        var num = 8

        if (edtName?.text?.toString()?.trim().isNullOrEmpty()) {
            num--
        }

        if (edtIntroduction?.text?.toString()?.trim().isNullOrEmpty()) {
            num--
        }

        // The selection count passes through parseLeadingIntOrDefault; having no selection counts
        // as missing.
        if (parseLeadingIntOrDefault(adapterSelRoleCategory?.selectedItems?.size?.toString()) <= 0) {
            num--
        }

        // Checks the comma string built by the tag callback, not the adapter data.
        if (roleTags.isEmpty()) {
            num--
        }

        if (edtSettings?.text?.toString()?.trim().isNullOrEmpty()) {
            num--
        }

        if (edtOpenRemark?.text?.toString()?.trim().isNullOrEmpty()) {
            num--
        }

        // The voice counts as set when there is either a single timbreId or a mixed-voice bean.
        if (timbreId.isNullOrEmpty() && mAddSoundBean == null) {
            num--
        }

        if (isEdit()) {
            tvBtnConfirm?.text = getString(R.string.ai_confirm_number, num, 8)
        } else {
            tvBtnConfirm?.text = getString(R.string.ai_create_number, num, 8)
        }

        // isSelected is true while anything is missing and false only at 8 of 8; isEnabled is not
        // touched here.
        tvBtnConfirm?.isSelected = !(num == 8)
    }

    //    设置授权&状态
    private fun showSettingAuthStatusDialog() {
        // The number for the current label preselects an option. The chosen item's name becomes
        // the label, which is the only place the choice is kept.
        SettingAuthStatusDialog.SettingAuthStatusBuilder(this)
            .setSelectedPosition(getAuthStatus())
            .setListener(object: SettingAuthStatusDialog.SelectListener {
                // 选择完成
                override fun onSelected(dialog: BaseDialog?, bean: SettingAuthStatusDialog.SettingAuthStatusBean?) {
                    tvSettingAuthStatus?.text = bean?.getName()
                    dialog?.dismiss()
                }
            })
            .show()
    }

    //    弹出提示补全内容
    private fun showTipsToast(): Boolean {
        // Runs the same seven checks, in the same order, as setTvBtnConfirmEnabled. Each missing
        // item after the first is formatted through its *_string resource with the text gathered
        // so far as the argument, so the final wording depends on those resources. When anything
        // is missing it shows a toast and returns true, which stops the confirm click.
        val tips = getString(R.string.ai_agent_supplement)
        var callback = ""

        if (edtName?.text?.toString()?.trim().isNullOrEmpty()) {
            callback = if (callback.isEmpty()) getString(R.string.ai_name) else getString(R.string.ai_name_string, callback)
        }

        if (edtIntroduction?.text?.toString()?.trim().isNullOrEmpty()) {
            callback = if (callback.isEmpty()) getString(R.string.ai_intro) else getString(R.string.ai_intro_string, callback)
        }

        if (parseLeadingIntOrDefault(adapterSelRoleCategory?.selectedItems?.size?.toString()) <= 0) {
            callback = if (callback.isEmpty()) getString(R.string.ai_people_distinguish) else getString(R.string.ai_people_distinguish_string, callback)
        }

        if (roleTags.isEmpty()) {
            callback = if (callback.isEmpty()) getString(R.string.ai_people_tag) else getString(R.string.ai_people_tag_string, callback)
        }

        if (edtSettings?.text?.toString()?.trim().isNullOrEmpty()) {
            callback = if (callback.isEmpty()) getString(R.string.ai_character_design) else getString(R.string.ai_character_design_string, callback)
        }

        if (edtOpenRemark?.text?.toString()?.trim().isNullOrEmpty()) {
            callback = if (callback.isEmpty()) getString(R.string.ai_prologue) else getString(R.string.ai_prologue_string, callback)
        }

        if (timbreId.isNullOrEmpty() && mAddSoundBean == null) {
            callback = if (callback.isEmpty()) getString(R.string.ai_voice) else getString(R.string.ai_voice_string, callback)
        }

        if (callback.isNotEmpty()) {
            toast(tips + callback)
            return true
        }

        return false
    }

    //    确认提交
    private fun toConfirm() {
        // The dialog has an empty message; only confirming starts the upload-and-submit chain.
        val title = getString(R.string.ai_to_submit)
        MessageDialog.MessageDialogBuilder(this)
            .setTitle(title)
            .setMessage("")
            .withDefaults()
            .setListener(object : MessageDialog.ButtonClickListener {
                override fun onConfirm(dialog: BaseDialog?) {
                    updateImage()
                }
            })
            .show()
    }

    //    裁剪图片
    private fun toCropImage() {
        // A crop needs a URL or an existing file; otherwise the click does nothing.
        if (imageUrl.isNullOrEmpty() && !FileCommonUtil.isFileExists(imageFile)) return

        // The crop result replaces only the avatar preview, and the background stays the uncropped
        // image. Crop errors are ignored.
        ImageCropActivity.start(this, imageUrl, imageFile, "1", object : ImageCropActivity.ImageCropCallback {
            override fun onSuccess(fileUri: Uri, fileName: String, outputFile: File?) {
                avatarOutputFile = outputFile
                GlideImageLoader.loadCircle(this@AiCreateActivity, ivAvatar, outputFile)
                isToCropImageSuccess = true
            }

            override fun onError(details: String) {}
        })
    }

    //    图片上传
    private fun updateImage() {
        // 编辑状态、没有裁剪图片，并且当前图片等于源图，直接提交
        if (isEdit() && !isToCropImageSuccess && imageUrl == mBean?.bg_image) {
            // Nothing needs uploading, so the base URLs and ids from the loaded record are sent
            // unchanged.
            postSubmit()
            return
        } else {
            // The dialog is shown on the main thread before the coroutine starts; both the success
            // path and the failure path below hide it.
            showDialog(getString(R.string.ai_loading)) // 开始执行异步线程之前展示弹窗
        }

        // The EasyHttp execute calls below block until the response arrives, which is why this
        // runs on Dispatchers.IO, with results handed back on Main. In edit mode with the original
        // image still chosen, reaching this point means a crop was made, so bgImage takes the
        // existing URL and no background upload happens.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                // 编辑状态，当前图片等于源图，并且背景图片地址是空的
                if (isEdit() && imageUrl == mBean?.bg_image && bgImage.isNullOrEmpty()) {
                    // 给 选择的背景图片地址进行赋值
                    bgImage = mBean?.bg_image
                }

                // 判断是否已拿到图片地址
                if (bgImage.isNullOrEmpty()) {
                    // 背景图图片上传
                    val data = if (isCustomStyle()) {
                        // Without a URL, the local file is uploaded; with a URL, UrlUploadApi
                        // sends the URL instead of file bytes. Both responses are parsed as
                        // UpdateImageApi.Bean.
                        val mApi = UpdateImageApi()
                        mApi.setFile(imageFile)

                        EasyHttp.post(this@AiCreateActivity)
                            .api(mApi)
                            .execute(object : ResponseClass<HttpData<UpdateImageApi.Bean>>() {})
                    } else {
                        val mApi = UrlUploadApi()
                        mApi.setImageUrl(imageUrl)
                        EasyHttp.post(this@AiCreateActivity)
                            .api(mApi)
                            .execute(object : ResponseClass<HttpData<UpdateImageApi.Bean>>() {})
                    }
                    // A null response or body leaves bgImage null, so the next submit tries the
                    // upload again; the base URL and id sent are whatever came back.
                    val bean: UpdateImageApi.Bean? = data?.getData()
                    bgImage = bean?.show_url
                    bgImageBase = bean?.base_url
                    bgImageId = bean?.resource_id
                }

                // A crop is uploaded as its own head image. Without a crop, the head image reuses
                // the background upload the first time, and an existing headImage is kept.
                if (isToCropImageSuccess) {
                    // 图片上传
                    val mApi = UpdateImageApi()
                    mApi.setFile(avatarOutputFile)

                    val data = EasyHttp.post(this@AiCreateActivity)
                        .api(mApi)
                        .execute(object : ResponseClass<HttpData<UpdateImageApi.Bean>>() {})
                    val bean: UpdateImageApi.Bean? = data?.getData()

                    headImage = bean?.show_url
                    headImageBase = bean?.base_url
                    headImageId = bean?.resource_id

                    // Cleared so that a repeated submit does not upload the same crop again.
                    isToCropImageSuccess = false
                } else {
                    if (headImage.isNullOrEmpty()) {
                        headImage = bgImage
                        headImageBase = bgImageBase
                        headImageId = bgImageId
                    }
                }

                // 切换回主线程处理结果
                withContext(Dispatchers.Main) {
                    // postSubmit runs only after both uploads. Any exception is instead reported
                    // through CrashReport and shown as a toast, with no submit.
                    hideDialog()
                    postSubmit()
                }
            } catch (e: Throwable) {
                // 上报异常
                CrashReport.postCatchedException(e)

                // 切换回主线程显示toast
                withContext(Dispatchers.Main) {
                    hideDialog()
                    toast(e.message)
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.ai_create_activity
    }

    override fun initData() {
        // A non-empty id selects edit mode: the title changes and the record loads asynchronously.
        // Otherwise the stored draft, which may be null, fills the form at once.
        getString(INTENT_KEY_IN_ID).also { id = it }
        if (!id.isNullOrEmpty()) {
            tvTitle?.setText(getString(R.string.ai_editing_agent))
            getAiInfo(id)
        } else {
            mBean = AppPrefs.getDraftCreateAiInfo()
            setInfoView(mBean)
        }

        // Runs after the draft fill, so the launch extras take priority over the draft's image
        // fields.
        setImageData()
        setImageLoad()

        // The dictionary load runs independently of the record load; combineDataRoleCategory joins
        // the two results whichever finishes last.
        getRoleCategory()
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Every listed view is routed to onClick.
        setOnClickListener(R.id.ivBtnBack, R.id.tvBtnChangeImage, R.id.flBtnCrop, R.id.flBtnSettingAuthStatus, R.id.flBtnAddSound, R.id.tvBtnConfirm)
        StatusBarUtils.setTitleBar(this, tbTitle)
        StatusBarUtils.setTitleBar(this, svTitleBg)

        // Sets the initial count before any data has loaded.
        setTvBtnConfirmEnabled()

        postDelayed({
            // The keyboard listener is attached after a 500 ms delay, so keyboard callbacks begin
            // only then.
            SoftKeyboardHelper.with(this).setListener(this)
        }, 500)

        adapterSelRoleCategory = SelectRoleCategoryAdapter(this, object : SelectRoleCategoryAdapter.OnItemSelectListener {
            override fun onItemSelected(position: Int) {
                // Each selection change refreshes the counter out of 3, the comma strings and the
                // confirm count.
                tvCategoryNum?.text = "${adapterSelRoleCategory?.selectedItems?.size?.toString()}/3"
                getRoleCategoryTags()
                setTvBtnConfirmEnabled()
            }
        })
        rvCategoryList?.apply {
            isNestedScrollingEnabled = false
            adapter = adapterSelRoleCategory
            itemAnimator = null
            addItemDecoration(SpaceItemDecoration2(resources.getDimensionPixelSize(R.dimen.dp_8)))
        }
        // Allows at most 3 categories, matching the counter's limit of 3.
        adapterSelRoleCategory?.setMaxCount(3)

        // Tag changes rebuild roleTags and roleTagIds from the adapter data, skipping id "-1".
        // Example: tags X (id 7) and Y (id 9) give "X,Y" and "7,9", and the counter shows 2/5.
        adapterRoleTag = RoleTagAdapter(this, "1") { _ ->
            val roleTag = adapterRoleTag?.getData()?.filter {
                it?.id != "-1"
            }
            tvTagNum?.text = "${roleTag?.size?.toString()}/5"

            roleTags = ""
            roleTagIds = ""

            roleTag?.forEach {
                if (roleTags.isEmpty()) {
                    roleTags = it?.name.toString()
                    roleTagIds = it?.id.toString()
                } else {
                    roleTags = "$roleTags,${it?.name}"
                    roleTagIds = "$roleTagIds,${it?.id}"
                }
            }

            setTvBtnConfirmEnabled()
        }

        rvTagList?.apply {
            // FlexboxLayoutManager flexbox布局
            val flexboxLayoutManager = FlexboxLayoutManager(this@AiCreateActivity)
            // Tags wrap into rows from the start edge, so chips of different widths share lines.
            flexboxLayoutManager.flexWrap = FlexWrap.WRAP
            flexboxLayoutManager.flexDirection = FlexDirection.ROW
            flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
            layoutManager = flexboxLayoutManager
            isNestedScrollingEnabled = false
            adapter = adapterRoleTag
        }

        initEdit()
    }

    override fun isDispatchTouchEventEnabled(): Boolean {
        // Returns the opposite of the base class's setting.
        return !super.isDispatchTouchEventEnabled()
    }

    override fun isStatusBarDarkFont(): Boolean {
        return false
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.ivBtnBack -> {
                onBack()
            }
            R.id.tvBtnChangeImage -> {
                // The picker receives the current sex, description and style, and returns new
                // values for them together with the image.
                AiCreateImageActivity.start(this, "1", sex, imageDescription, paintingStyle,
                    object: AiCreateImageActivity.ConfirmListener {
                        override fun onConfirm(
                            url: String?,
                            file: File?,
                            sex: String?,
                            description: String?,
                            paintingStyle: String?
                        ) {
                            // All five values are replaced, even when the picker returns null for
                            // some of them.
                            this@AiCreateActivity.sex = sex
                            this@AiCreateActivity.imageDescription = description
                            this@AiCreateActivity.paintingStyle = paintingStyle
                            this@AiCreateActivity.imageUrl = url
                            this@AiCreateActivity.imageFile = file
                            // A new image makes any earlier crop and upload invalid, so neither a
                            // stale crop nor the earlier picture is sent in its place.
                            this@AiCreateActivity.avatarOutputFile = null
                            this@AiCreateActivity.isToCropImageSuccess = false
                            this@AiCreateActivity.bgImage = null
                            this@AiCreateActivity.headImage = null
                            // Shows the new URL or file on both the avatar and the background.
                            setImageLoad()
                        }
                    })
            }

            R.id.flBtnCrop -> {
                toCropImage()
            }

            R.id.flBtnSettingAuthStatus -> {
                showSettingAuthStatusDialog()
            }

            R.id.flBtnAddSound -> {
                // The voice screen receives the current single id and the current mixed-voice
                // bean.
                AddSoundActivity.start(this, timbreId, mAddSoundBean, object : AddSoundActivity.OnResultListener {
                    @SuppressLint("SetTextI18n")
                    override fun onResult(bean: AddSoundBean?) {
                        // An empty result in either list clears every voice setting, so the voice
                        // counts as missing again.
                        if (bean?.timberWeightsFull.isNullOrEmpty() || bean?.timberWeights.isNullOrEmpty()) {
                            mAddSoundBean = null
                            tvAddSound?.text = ""
                            timbreId = null
                            setTvBtnConfirmEnabled()
                            return
                        }

                        mAddSoundBean = bean
                        var timber: String? = ""
                        // Uses the same '、' join as setInfoView, over the full timbre list;
                        // choosing a mix clears the single timbreId.
                        bean?.timberWeightsFull?.forEach {
                            timber = if (timber.isNullOrEmpty()) {
                                it?.name
                            } else {
                                "$timber、${it?.name}"
                            }
                        }

                        tvAddSound?.text = getString(R.string.ai_mixed, timber)
                        timbreId = null
                        setTvBtnConfirmEnabled()
                    }
                })
            }

            R.id.tvBtnConfirm -> {
                if (showTipsToast()) return
                toConfirm()
            }
        }
    }

    /**
     * The system back action goes through the same draft prompt as the toolbar back button.
     */
    override fun onBackPressed() {
        onBack()
    }

    //  监听键盘的打开与隐藏
    override fun onSoftKeyboardOpened(keyboardHeight: Int) {
        // Fades the confirm button out over 300 ms while the keyboard is open. Pending animations
        // are cancelled first, and ViewPropertyAnimator skips withEndAction on cancel, so a quick
        // close does not leave a late GONE.
        tvBtnConfirm?.also {
            it.clearAnimation()
            it.animate()?.cancel()

            if (it.visibility != View.GONE) {
                it.animate()
                    ?.alpha(0f)
                    ?.setDuration(300) // 动画持续时间 300 毫秒
                    ?.withEndAction {
                        it.visibility = View.GONE // 动画完成后设置为 GONE
                    }
            }
        }
    }

    override fun onSoftKeyboardClosed() {
        tvBtnConfirm?.also {
            it.clearAnimation()
            it.animate()?.cancel()

            // 设置 View 为可见并开始动画
            if (it.visibility != View.VISIBLE) {
                // A hidden button is made visible at alpha 0 and then fades to fully opaque over
                // 300 ms.
                it.visibility = View.VISIBLE // 设置可见
                it.alpha = 0f // 透明度设为 0，准备动画
                it.animate()
                    .alpha(1f) // 渐变到完全不透明
                    .setDuration(300) // 动画持续时间 300 毫秒
            }
        }
    }
}
