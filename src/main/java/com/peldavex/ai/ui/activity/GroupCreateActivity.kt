/*
 * Builds a form for creating a group plot or, when launched with a non-empty id, for editing one
 * that PlotInfoApi loads and setInfoView copies into the views. The grid adapter's data drives
 * most other state: a type "1" user entry, type "2" AI entries and, below five entries, a type "0"
 * entry. Each time that data changes, changeAdapterGroupCreateGridAi derives from it the bottom
 * mention list, the member count and the AIs that can get opening remarks. Tapping a bottom item
 * inserts a {{id}} token into the settings text, which GroupSpannableHelper turns into spans.
 * Confirm collects and validates the fields, asks for confirmation, uploads a newly cropped cover
 * if needed and then posts PlotCreateApi or PlotUpdateApi.
 */
package com.peldavex.ai.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.BaseDialog
import app.dialog.ItemClickAdapter
import com.agtechltd.tofai.R
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.bean.GroupCreateGridAiBean
import com.peldavex.ai.bean.GroupCreateOpenRemarkBean
import com.peldavex.ai.common.activity.ImageSelectPagerActivity
import com.peldavex.ai.extendedfunction.orDefault
import com.peldavex.ai.extendedfunction.parseLeadingIntOrDefault
import com.peldavex.ai.http.api.PlotCreateApi
import com.peldavex.ai.http.api.PlotInfoApi
import com.peldavex.ai.http.api.PlotUpdateApi
import com.peldavex.ai.http.api.UpdateImageApi
import com.peldavex.ai.http.api.UserGetRoleTagsApi
import com.peldavex.ai.http.glide.GlideImageLoader
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.other.ItemDragCallback
import com.peldavex.ai.other.SoftKeyboardHelper
import com.peldavex.ai.other.ThrottleHelper
import com.peldavex.ai.ui.adapter.GroupCreateGridAiAdapter
import com.peldavex.ai.ui.adapter.GroupCreateOpenRemarkAdapter
import com.peldavex.ai.ui.adapter.RoleTagAdapter
import com.peldavex.ai.ui.adapter.UserBottomListAdapter
import com.peldavex.ai.ui.dialog.MessageDialog
import com.peldavex.ai.ui.dialog.SettingAuthStatusDialog
import com.peldavex.ai.util.GroupSpannableHelper
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallbackProxy
import com.hjq.http.model.ResponseClass
import com.tencent.bugly.crashreport.CrashReport
import com.peldavex.ai.other.CommonViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * 创建群组 Activity
 */
class GroupCreateActivity : AppActivity(), SoftKeyboardHelper.SoftKeyboardListener, ItemClickAdapter.OnItemClickListener {
    companion object {
        private const val INTENT_KEY_IN_ID = "id"
        /**
         * A null or empty id opens the screen in create mode, because isEdit only checks that the
         * id read back in initData is non-empty.
         */
        fun start(context: Context?, id: String? = null) {
            if (context == null) return
            val intent = Intent(context, GroupCreateActivity::class.java)
            intent.putExtra(INTENT_KEY_IN_ID, id)
            // Android requires a new-task flag when startActivity is called from a context that is
            // not an Activity, such as an application context.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    // 参数 start
    private var id: String? = null // 主键
    /**
     * Record returned by getInfo; updateImage compares bgImage with its bg_image to tell whether
     * the loaded server cover is still in use.
     */
    private var mBean: PlotInfoApi.Bean? = null

    // 参数 end

    // 控件 start
    private val tvGridViewTitleNum: TextView? by lazy { findViewById(R.id.tvGridViewTitleNum) }
    private val tvBtnGridViewEdit: TextView? by lazy { findViewById(R.id.tvBtnGridViewEdit) }
    private val rvGridViewList: RecyclerView? by lazy { findViewById(R.id.rvGridViewList) }
    private val rvOpenRemarkList: RecyclerView? by lazy { findViewById(R.id.rvOpenRemarkList) }
    private val rvUserBottomList: RecyclerView? by lazy { findViewById(R.id.rvUserBottomList) }
    private val tvBtnConfirm: TextView? by lazy { findViewById(R.id.tvBtnConfirm) }

    // 名称
    private val edtName: EditText? by lazy { findViewById(R.id.edtName) }
    private val edtIntroduction: EditText? by lazy { findViewById(R.id.edtIntroduction) }
    private val edtSettings: EditText? by lazy { findViewById(R.id.edtSettings) }
    private val tvNameNum: TextView? by lazy { findViewById(R.id.tvNameNum) }
    private val tvIntroductionNum: TextView? by lazy { findViewById(R.id.tvIntroductionNum) }
    internal val tvSettingsNum: TextView? by lazy { findViewById(R.id.tvSettingsNum) }

    private val flUserBottomLittleContainer: FrameLayout? by lazy { findViewById(R.id.flUserBottomLittleContainer) }
    private val llUserBottomList: LinearLayout? by lazy { findViewById(R.id.llUserBottomList) }

    // 审核未通过理由 start
    private val sllFailReason: View? by lazy { findViewById(R.id.sllFailReason) } // 审核未通过理由
    private val tvFailReasonTitle: TextView? by lazy { findViewById(R.id.tvFailReasonTitle) }
    private val tvFailReasonContent: TextView? by lazy { findViewById(R.id.tvFailReasonContent) }

    // 审核未通过理由 end

    private val tvBtnAddOpenRemark: View? by lazy { findViewById(R.id.tvBtnAddOpenRemark) } // 添加开场白 按钮

    private val vLineOpenRemark: View? by lazy { findViewById(R.id.vLineOpenRemark) } // 添加开场白 下划线

    private val tvSettingAuthStatus: TextView? by lazy { findViewById(R.id.tvSettingAuthStatus) }    // 公开状态 value

    // 标签 start
    private val tvTagNum: TextView? by lazy { findViewById(R.id.tvTagNum) }    // 标签 数量
    private val rvTagList: RecyclerView? by lazy { findViewById(R.id.rvTagList) }    // 标签 列表

    // 标签 end

    // 封面 start
    internal val flBtnCover: View? by lazy { findViewById(R.id.flBtnCover) }    // 封面 编辑按钮
    internal val flBtnCoverAdd: View? by lazy { findViewById(R.id.flBtnCoverAdd) }    // 封面 添加按钮
    internal val ivCover: ImageView? by lazy { findViewById(R.id.ivCover) }    // 封面 缩略图

    // 封面 end

    // 控件 end

    private var adapterGroupCreateGridAi: GroupCreateGridAiAdapter? = null
    /**
     * Mention candidates rebuilt from the grid data; its list is what onItemClick indexes by
     * position and what GroupSpannableHelper receives to turn tokens into spans.
     */
    internal var adapterUserBottomList: UserBottomListAdapter? = null
    private var adapterGroupCreateOpenRemark: GroupCreateOpenRemarkAdapter? = null
    private var adapterRoleTag: RoleTagAdapter? = null

    // 参数 start
    // 图片
    internal var imageFile: File? = null // 封面
    internal var bgImage: String? = null
    internal var bgImageId: String? = null


    // 参数 end

    // 工具方法 start
    // 设置列表
    // 更新列表
    private fun changeAdapterGroupCreateGridAi() {
        // Every entry except type "0" becomes a mention candidate, so the user entry (type "1")
        // and each AI entry (type "2") are listed.
        val users =
            adapterGroupCreateGridAi?.data?.filter { it?.type.equals("0").not() }
        adapterUserBottomList?.setData(users?.toMutableList())
        // The small item views are rebuilt 250 ms after the list changes; setInfoView sets the
        // settings text 600 ms after its own call to this method, so that rebuild has already run.
        postDelayed({
            notifyUserBottomLittleContainerView()
        }, 250)

        // The count is shown against a fixed maximum of 5; for example the user plus two AIs gives
        // 3 users and a label built from 3 and 5.
        tvGridViewTitleNum?.text =
            getString(R.string.group_create_members_format, users?.size, 5)

        // Only AI entries (type "2") are offered to the opening-remark adapter as the AIs a remark
        // row can belong to.
        val openRemarks =
            adapterGroupCreateGridAi?.data?.filter { it?.type.equals("2") }
        adapterGroupCreateOpenRemark?.aiBeans = openRemarks?.toMutableList()


        // The member edit toggle is visible only while at least one AI is in the grid.
        if (openRemarks.isNullOrEmpty()) {
            tvBtnGridViewEdit?.visibility = View.GONE
        } else {
            tvBtnGridViewEdit?.visibility = View.VISIBLE
        }
    }

    // 添加 控件
    private fun addUserBottomLittleContainerView(index: Int, bean: GroupCreateGridAiBean?) {
        bean ?: return
        val itemView =
            layoutInflater.inflate(
                R.layout.layout_user_bottom_little,
                flUserBottomLittleContainer,
                false
            ) as LinearLayout
        // The tag records the entry's index in the bottom list; clearing and re-adding in
        // notifyUserBottomLittleContainerView keeps these indexes matched to the current order.
        itemView.tag = "userBottomLittleContainerView$index"
        val ivAvatar = itemView.findViewById<ImageView>(R.id.ivUserBottomLittleAvatar)
        val tvName = itemView.findViewById<TextView>(R.id.tvUserBottomLittleName)
        // The user entry falls back to a fixed user label and a mention icon; a non-empty avatar
        // is then loaded as a circle for either kind and replaces that icon.
        if (bean.type.equals("1")) {
            tvName?.text =
                if (bean.name.isNullOrEmpty()) getString(R.string.group_create_user) else bean.name
            ivAvatar?.setImageResource(R.drawable.create_group_text_mention_icon)
        } else {
            tvName?.text = bean.name
        }

        if (bean.avatar.isNullOrEmpty().not()) {
            GlideImageLoader.loadCircle(context, ivAvatar, bean.avatar)
        }

        flUserBottomLittleContainer?.addView(itemView)
    }

    // 清空
    private fun clearAllUserBottomLittleContainerView() {
        // Failures are sent to the crash reporter, and an error on one child does not stop the
        // removal of the others.
        try {
            flUserBottomLittleContainer?.let {
                // 倒序遍历，移除子控件时不会跳过后面的子控件
                for (index in it.childCount - 1 downTo 0) {
                    try {
                        val childAt = it.getChildAt(index)
                        // Only LinearLayout children are removed, which matches how
                        // addUserBottomLittleContainerView inflates each item; other children of
                        // the frame stay.
                        if (childAt is LinearLayout) {
                            it.removeView(childAt)
                        }
                    } catch (e: Exception) {
                        CrashReport.postCatchedException(e)
                    }
                }
            }
        } catch (e: Exception) {
            CrashReport.postCatchedException(e)
        }
    }

    // 刷新
    private fun notifyUserBottomLittleContainerView() {
        // Clearing first means the container always mirrors the current bottom list exactly, with
        // no duplicates from earlier rebuilds.
        clearAllUserBottomLittleContainerView()
        adapterUserBottomList?.data?.forEachIndexed { index, bean ->
            addUserBottomLittleContainerView(index, bean)
        }
    }

    // 公开状态
    private fun getAuthStatus(): Int {
        // Maps the visible label back to a code: the "open for discussion" text gives 0 and any
        // other text gives 1. The same value is the selected position in
        // showSettingAuthStatusDialog and the auth status sent by postSubmit.
        val authStatus = if (tvSettingAuthStatus?.text.toString() == getString(R.string.ai_open_for_discussion)) 0 else 1

        return authStatus
    }

    // 是否是编辑
    private fun isEdit(): Boolean {
        // Edit mode depends only on the id read in initData.
        return !id.isNullOrEmpty()
    }

    // 加载数据
    private fun getInfo(id: String?) {
        // Loads the record to edit; a successful response with null data leaves the form
        // untouched.
        val api = PlotInfoApi()
        api.setId(id)
        EasyHttp.post(this)
            .api(api)
            .request(object : HttpCallbackProxy<HttpData<PlotInfoApi.Bean>>(this) {
                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                    // A failed load closes the screen after the proxy's own failure handling has
                    // run.
                    finish()
                }

                override fun onHttpSuccess(result: HttpData<PlotInfoApi.Bean>) {
                    val beanHttp = result.data
                    if (beanHttp != null) {
                        mBean = beanHttp

                        // 填充
                        setInfoView(beanHttp)
                    }
                }
            })
    }

    // 填充数据 start
    private fun setInfoView(data: PlotInfoApi.Bean) {
        // Status 2 shows the reason panel with the server title and reason. Status 9 also shows
        // it, falls back to the customer-service text when no reason is given, and disables
        // confirm with the frozen label. Every other status hides the panel.
        when (data.status) {
            2 -> {
                if (data.status_cn.isNullOrEmpty().not()) {
                    tvFailReasonTitle?.text = data.status_cn
                }
                sllFailReason?.visibility = View.VISIBLE

                tvFailReasonContent?.text = data.fail_reason
            }

            9 -> {
                if (data.status_cn.isNullOrEmpty().not()) {
                    tvFailReasonTitle?.text = data.status_cn
                }
                sllFailReason?.visibility = View.VISIBLE

                if (data.fail_reason.isNullOrEmpty()) {
                    tvFailReasonContent?.text = getString(R.string.ai_customer_service)
                } else {
                    tvFailReasonContent?.text = data.fail_reason
                }


                // A frozen record cannot be submitted because the confirm button is disabled and
                // relabelled.
                tvBtnConfirm?.isEnabled = false
                tvBtnConfirm?.text = getString(R.string.ai_frozen)
            }

            else -> {
                sllFailReason?.visibility = View.GONE
            }
        }

        // 名称
        edtName?.setText(data.title)
        // 简介
        edtIntroduction?.setText(data.introduction)

        // The grid is rebuilt only when ai_list has items, so a record without AIs keeps the
        // screen's initial grid.
        data.ai_list?.takeIf { it.isNotEmpty() }?.let { aiList ->
            val gridRvDatas: MutableList<GroupCreateGridAiBean> = mutableListOf()
            val openRemarkDatas: MutableList<GroupCreateOpenRemarkBean> = mutableListOf()
            // The user entry always goes first and carries the user's own nickname, gender and
            // setting, which toConfirm later reads back from the first type "1" entry.
            gridRvDatas.add(
                GroupCreateGridAiBean(
                    "用户",
                    "",
                    data.user_self_settings?.setting,
                    "1",
                    userNickname = data.user_self_settings?.nickname,
                    userGender = data.user_self_settings?.gender,
                )
            )
            // Each AI gets a type "2" grid entry with editing off and a paired opening-remark row
            // that points to that same entry object, so the row knows its AI.
            aiList.forEach { item ->
                val itemBean = GroupCreateGridAiBean(
                    item?.id,
                    item?.nickname,
                    item?.setting,
                    "2",
                    item?.head_image,
                    isEdit = false,
                )
                gridRvDatas.add(itemBean)
                openRemarkDatas.add(
                    GroupCreateOpenRemarkBean(
                        "0",
                        item?.open_remark,
                        itemBean
                    )
                )
            }

            // The type "0" entry is added only while there are fewer than 5 entries: the user plus
            // two AIs gives 3 and gets one, while the user plus four AIs gives 5 and gets none.
            if (gridRvDatas.size.orDefault(0) < 5) {
                gridRvDatas.add(GroupCreateGridAiBean("-1", "", type = "0"))
            }

            adapterGroupCreateGridAi?.setData(gridRvDatas)
            adapterGroupCreateOpenRemark?.setData(openRemarkDatas)
            // This must run after both setData calls so the bottom list, the count and the remark
            // candidates come from the loaded entries.
            changeAdapterGroupCreateGridAi()
        }

        // 标签
        if (data.role_tags.isNullOrEmpty().not()) {
            data.role_tags?.let { roleTags ->
                adapterRoleTag?.replaceData(roleTags)
            }
        }

        // 创建角色设置
        postDelayed({
            // The delay lets the 250 ms bottom-list rebuild finish first, so the {{id}} tokens in
            // the saved text can be matched to names; a null background becomes empty text.
            setSettingsText(data.global_background ?: "")
        }, 600)

        // 公开状态
        if (parseLeadingIntOrDefault(data.auth_status) == 0) {

            // The label set here is what getAuthStatus reads back: a leading 0 shows the open
            // label and any other value the invisibility label, which reads back as 1.
            tvSettingAuthStatus?.text = getString(R.string.ai_open_for_discussion)
        } else {
            tvSettingAuthStatus?.text = getString(R.string.ai_invisibility)
        }

        // 封面
        bgImage = data.bg_image
        bgImageId = data.bg_image_id
        GlideImageLoader.loadPlain(this@GroupCreateActivity, ivCover, bgImage)
        // With a cover present, flBtnCover is hidden and flBtnCoverAdd is shown; without one, the
        // reverse. addCover's success path sets the same state, and both views open addCover.
        if (bgImage.isNullOrEmpty().not()) {
            flBtnCover?.visibility = View.GONE
            flBtnCoverAdd?.visibility = View.VISIBLE
        } else {
            flBtnCover?.visibility = View.VISIBLE
            flBtnCoverAdd?.visibility = View.GONE
        }
    }

    // 填充数据 end

    private fun toConfirm() {
        // The keyboard is closed before the form is read and any toast or dialog is shown.
        hideKeyboard(currentFocus)
        // 名称
        val title = edtName?.text.toString()
        // 简介
        val introduction = edtIntroduction?.text.toString()
        // 设置
        val globalBackground = edtSettings?.text.toString()

        // 参加成员
        val gridRvDatas = adapterGroupCreateGridAi?.data?.filter { it?.type.equals("2") }
        // Null when the grid has no AI entries; otherwise the non-null ids joined by commas, e.g.
        // ids a1 and a7 give "a1,a7".
        val aiIds = if (gridRvDatas.isNullOrEmpty()) null else gridRvDatas.mapNotNull {
            it?.id
        }.joinToString(",")

        // 公开状态
        val authStatus = getAuthStatus()
        // 开场白
        val aiOpenRemarkList: ArrayList<PlotCreateApi.RequestBean> = arrayListOf()
        // Only remark rows with an AI chosen are sent, each with an empty third field; a row added
        // by the add button that still has no AI is dropped.
        adapterGroupCreateOpenRemark?.data?.filter { it?.currentAi != null }
            ?.forEach {
                val openRemarks = it
                aiOpenRemarkList.add(
                    PlotCreateApi.RequestBean(
                        openRemarks?.currentAi?.id,
                        openRemarks?.openRemark,
                        ""
                    )
                )
            }

        // 标签
        var roleTags: String? = null
        var roleTagsIds: String? = null
        // The "-1" tag entry is left out, with the same filter as the tag counter; if the adapter
        // has no data both strings stay null, and validation rejects null or empty.
        adapterRoleTag?.data?.filter { it?.id.equals("-1").not() }
            ?.let { tags ->
                roleTagsIds = tags.mapNotNull { it?.id }.joinToString(",")
                roleTags = tags.mapNotNull { it?.name }.joinToString(",")
            }

        // Nickname, gender and setting come from the first type "1" entry and are all null when
        // there is none.
        val userSelfSettings = adapterGroupCreateGridAi?.data?.filter {
            it?.type.equals("1")
        }?.firstOrNull()
        val userNickname = userSelfSettings?.userNickname
        val userGender = userSelfSettings?.userGender
        val userSetting = userSelfSettings?.setting

        // A failed check has already shown its toast, so nothing is sent.
        if (validateParameters(
                title,
                introduction,
                globalBackground,
                aiIds,
                aiOpenRemarkList,
                roleTags,
                roleTagsIds
            ).not()
        ) {
            return
        }

        // All values are taken before the dialog opens, so edits made while it is showing do not
        // change what is submitted.
        MessageDialog.MessageDialogBuilder(this)
            .setTitle(getString(R.string.ai_to_submit))
            .setMessage("")
            .setListener(object : MessageDialog.ButtonClickListener {
                override fun onConfirm(dialog: BaseDialog?) {
                    updateImage(
                        imageFile,
                        title,
                        introduction,
                        globalBackground,
                        aiIds,
                        authStatus,
                        aiOpenRemarkList,
                        roleTags,
                        roleTagsIds,
                        userNickname,
                        userGender,
                        userSetting
                    )
                }
            })
            .show()
    }

    // 参数校验
    private fun validateParameters(
        title: String,
        introduction: String,
        globalBackground: String,
        aiIds: String?,
        aiOpenRemarkList: ArrayList<PlotCreateApi.RequestBean>?,
        tags: String?,
        tagIds: String?,
    ): Boolean {
        // Every missing item is collected and reported in one toast; for example an empty title
        // and no tags give the prompt prefix followed by the name and tag labels, separated by a
        // comma.
        val errorMessages = mutableListOf<String>()

        if (title.isEmpty()) {
            errorMessages.add(getString(R.string.group_create_name))
        }

        if (introduction.isEmpty()) {
            errorMessages.add(getString(R.string.group_create_introduction))
        }

        if (globalBackground.isEmpty()) {
            errorMessages.add(getString(R.string.group_create_settings))
        }

        if (aiIds.isNullOrEmpty()) {
            errorMessages.add(getString(R.string.ai_agent_title))
        }

        if (aiOpenRemarkList.isNullOrEmpty()) {
            errorMessages.add(getString(R.string.ai_prologue))
        }

        // A cover counts as present when both the server URL and resource id are set, or when a
        // cropped file exists on disk.
        if ((bgImage.isNullOrEmpty() || bgImageId.isNullOrEmpty()) && (imageFile == null || imageFile?.exists() == false)) {
            errorMessages.add(getString(R.string.group_create_cover))
        }

        if (tags.isNullOrEmpty() || tagIds.isNullOrEmpty()) {
            errorMessages.add(getString(R.string.group_create_tag))
        }

        if (errorMessages.isNotEmpty()) {
            toast(getString(R.string.group_create_please_add) + errorMessages.joinToString(", "))
            return false
        }

        return true
    }

    // 提交数据
    fun postSubmit(
        title: String,
        introduction: String,
        globalBackground: String,
        aiIds: String?,
        authStatus: Int,
        aiOpenRemarkList: ArrayList<PlotCreateApi.RequestBean>,
        tags: String?,
        tagIds: String?,
        userNickname: String?,
        userGender: String?,
        userSetting: String?
    ) {
        // Edit mode sends PlotUpdateApi with the id; create mode sends PlotCreateApi; all other
        // fields are the same.
        EasyHttp.post(this)
            .api(
                if (isEdit()) {
                    PlotUpdateApi().apply {
                        setId(this@GroupCreateActivity.id)
                        setTitle(title)
                        setIntroduction(introduction)
                        setGlobalBackground(globalBackground)
                        setAiIds(aiIds)
                        setAuthStatus(authStatus.toString())
                        setAiOpenRemarks(aiOpenRemarkList)
                        // The cover fields are read at send time, which is why updateImage stores
                        // the upload result in them before calling this method.
                        setBgImage(this@GroupCreateActivity.bgImage)
                        setBgImageId(this@GroupCreateActivity.bgImageId)
                        setRoleTags(tags)
                        setRoleTagsIds(tagIds)
                        setUserNickname(userNickname)
                        setUserGender(userGender)
                        setUserSetting(userSetting)
                    }
                } else {
                    PlotCreateApi().apply {
                        setTitle(title)
                        setIntroduction(introduction)
                        setGlobalBackground(globalBackground)
                        setAiIds(aiIds)
                        setAuthStatus(authStatus.toString())
                        setAiOpenRemarks(aiOpenRemarkList)
                        setBgImage(this@GroupCreateActivity.bgImage)
                        setBgImageId(this@GroupCreateActivity.bgImageId)
                        setRoleTags(tags)
                        setRoleTagsIds(tagIds)
                        setUserNickname(userNickname)
                        setUserGender(userGender)
                        setUserSetting(userSetting)
                    }
                }
            )
            .request(object : HttpCallbackProxy<HttpData<Any>>(this) {
                override fun onHttpSuccess(result: HttpData<Any>) {
                    if (result.isSuccess) {
                        // Posts "1" through a new CommonViewModel's changeAiLiveData so observers
                        // of that LiveData can react to the change.
                        CommonViewModel().changeAiLiveData().postValue("1")

                        // The success toast and finish are delayed by 1000 ms; the toast text
                        // depends on edit or create mode.
                        postDelayed({
                            toastSuccess(
                                getString(
                                    if (isEdit()) R.string.group_edit_success else R.string.group_create_success
                                )
                            )
                            finish()
                        }, 1000)
                    } else {
                        // A response that is not successful shows the server message and keeps the
                        // screen open so the user can retry.
                        toastSuccess(result.message)
                    }
                }
            })
    }

    // 富文本方法 start
    @SuppressLint("SetTextI18n")
    private fun initEdit() {
        // Name limit is 14 characters: longer input is cut to its first 14 and the cursor is moved
        // to the end. The setText call runs this watcher again with length 14, so the counter ends
        // at 14/14.
        edtName?.let { c ->
            c.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    if (s == null) return

                    val currentLength = s.length
                    val maxLength = 14

                    tvNameNum?.text = "$currentLength/$maxLength"

                    if (currentLength > maxLength) {
                        val truncated = s.subSequence(0, maxLength)
                        c.setText(truncated)
                        c.setSelection(maxLength) // 将光标移动到末尾
                    }
                }
            })
        }

        // The counter is set once here because the watcher below only runs on later changes.
        tvIntroductionNum?.text = "${edtIntroduction?.text?.toString()?.length ?: 0}/${2000}"
        edtIntroduction?.let { c ->
            c.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    if (s == null) return

                    val currentLength = s.length
                    val maxLength = 2000

                    tvIntroductionNum?.text = "$currentLength/$maxLength"

                    if (currentLength > maxLength) {
                        val truncated = s.subSequence(0, maxLength)
                        c.setText(truncated)
                        c.setSelection(maxLength) // 将光标移动到末尾
                    }
                }
            })
        }

        // 超出长度时恢复到修改前的内容和光标
        var selectionBefore = 0
        // Unlike name and introduction, the settings field rejects a whole edit that goes over
        // 5000 by restoring the text from before it. For example, pasting 20 characters at
        // position 100 into 4990 characters gives 5010, so the 4990 characters come back with the
        // cursor at 100.
        var textBefore: CharSequence? = null
        tvSettingsNum?.text = "${edtSettings?.text?.toString()?.length ?: 0}/${5000}"
        edtSettings?.let { c ->
            val maxLength = 5000
            c.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    // The text and change start are saved before each edit so afterTextChanged can
                    // restore them.
                    textBefore = s?.toString()
                    selectionBefore = start
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    if (s == null) return

                    val currentLength = s.length

                    tvSettingsNum?.text = "$currentLength/$maxLength"

                    if (currentLength > maxLength) {
                        // Restoring calls the watcher again with the shorter text, so the counter
                        // returns to the previous length; the cursor is capped at the restored
                        // length.
                        c.setText(textBefore)
                        c.setSelection(minOf(selectionBefore, c.text.length))
                    }
                }
            })
        }

        // Focus on the settings field shows the mention bar, and losing focus hides it again.
        edtSettings?.setOnFocusChangeListener { _, hasFocus ->
            initEditFocus(hasFocus)
        }
    }

    // 设置焦点
    private fun initEditFocus(hasFocus: Boolean) {
        val container = llUserBottomList ?: return

        // The bottom list is shown only while the settings field has focus, so mention taps always
        // target that field.
        if (hasFocus) {
            container.visibility = View.VISIBLE
        } else {
            container.visibility = View.GONE
        }
    }

    // 将@角色id标签替换为角色名称
    private fun setSettingsText(text: String, insertCursorSelectionStart: Int = 0) {
        try {
            edtSettings?.setText(
                GroupSpannableHelper.buildSpannable(
                    context,
                    text,
                    adapterUserBottomList?.data,
                    flUserBottomLittleContainer
                )
            )
            // A non-zero position puts the cursor there; 0 means the end of the text, which is
            // also how onItemClick marks an appended token.
            val selection = if (insertCursorSelectionStart != 0) {
                insertCursorSelectionStart
            } else {
                edtSettings?.text?.length.orDefault(0)
            }
            edtSettings?.setSelection(selection)
        } catch (e: Exception) {
            CrashReport.postCatchedException(e)
        }

    }

    // 封面
    private fun addCover() {
        // Only the first selected path is cropped. A successful crop stores the file, clears the
        // server cover fields so updateImage uploads the file, and shows it; a cancel changes
        // nothing.
        ImageSelectPagerActivity.start(
            this@GroupCreateActivity,
            object : ImageSelectPagerActivity.ImageSelectCallback {
                override fun onSelected(data: List<String>) {
                    ImageCropActivity.start(
                        this@GroupCreateActivity,
                        imagePath = File(data[0]),
                        callback = object : ImageCropActivity.ImageCropCallback {
                            override fun onSuccess(uri: Uri, fileName: String, file: File?) {
                                imageFile = file
                                bgImage = null
                                bgImageId = null
                                GlideImageLoader.loadPlain(this@GroupCreateActivity, ivCover, file?.path)
                                flBtnCover?.visibility = View.GONE
                                flBtnCoverAdd?.visibility = View.VISIBLE
                            }

                            override fun onError(message: String) {
                                toast(message)
                            }
                        },

                    )
                }

                override fun onCancel() {
                }
            }
        )
    }

    // 富文本方法 end

    // 设置公开状态
    private fun showSettingAuthStatusDialog() {
        // The dialog opens on the current status, and the chosen item's name becomes the label
        // that getAuthStatus compares.
        SettingAuthStatusDialog.SettingAuthStatusBuilder(this@GroupCreateActivity)
            .setPlotItems()
            .setSelectedPosition(getAuthStatus())
            .setListener(object : SettingAuthStatusDialog.SelectListener {
                override fun onSelected(
                    dialog: BaseDialog?,
                    item: SettingAuthStatusDialog.SettingAuthStatusBean?
                ) {
                    tvSettingAuthStatus?.text = item?.getName()
                    dialog?.dismiss()
                }
            }).show()
    }


    // 工具方法 end

    // 上传处理方法 start
    // 上传封面后提交
    private fun updateImage(
        outputFile: File?,
        title: String,
        introduction: String,
        globalBackground: String,
        aiIds: String?,
        authStatus: Int,
        aiOpenRemarkList: ArrayList<PlotCreateApi.RequestBean>,
        tags: String?,
        tagIds: String?,
        userNickname: String?,
        userGender: String?,
        userSetting: String?
    ) {
        // 编辑 有图片 且是上传的
        val keepsLoadedCover =
            isEdit() && bgImage.isNullOrEmpty().not() && bgImage == mBean?.bg_image
        // 创建 有图片 且是已经上传的
        val coverAlreadyUploaded = !isEdit() && bgImage.isNullOrEmpty().not() && bgImageId.isNullOrEmpty().not()
        // No upload is needed when an edit still uses the loaded record's cover, or when a create
        // already has both the URL and the resource id. After addCover both are cleared, so a new
        // crop always takes the upload path.
        if (keepsLoadedCover || coverAlreadyUploaded) {
            postSubmit(
                title, introduction, globalBackground, aiIds, authStatus, aiOpenRemarkList, tags, tagIds,
                userNickname, userGender, userSetting
            )
            return
        }
        // 设置加载中
        showDialog(getString(R.string.ai_loading))
        // 创建协程，异步执行上传任务
        lifecycleScope.launch(Dispatchers.Default) {
            // The upload runs as a blocking execute call on the Default dispatcher, off the main
            // thread; the loading dialog shown before it is hidden on both paths.
            try {
                val data: HttpData<UpdateImageApi.Bean>? = EasyHttp.post(this@GroupCreateActivity)
                    .api(UpdateImageApi().apply { setFile(outputFile) })
                    .execute(object : ResponseClass<HttpData<UpdateImageApi.Bean>>() {})
                // The returned URL and id overwrite the cover fields before postSubmit reads them;
                // a null response leaves both null.
                val bean = data?.data
                bgImage = bean?.show_url
                bgImageId = bean?.resource_id

                // 切换到主线程修改 UI
                withContext(Dispatchers.Main) {
                    // The UI is touched only after switching to the main thread.
                    hideDialog()
                    postSubmit(
                        title, introduction, globalBackground, aiIds, authStatus, aiOpenRemarkList, tags, tagIds,
                        userNickname, userGender, userSetting
                    )
                }
            } catch (e: Throwable) {
                // Any failure is reported to the crash reporter and shown as a toast, and nothing
                // is submitted.
                CrashReport.postCatchedException(e)
                // 切换到主线程修改 UI
                withContext(Dispatchers.Main) {
                    hideDialog()
                    toast(e.message)
                }
            }
        }
    }
    // 上传处理方法 end

    // 基类方法 start
    // 加载布局
    override fun getLayoutId(): Int {
        return R.layout.group_create_activity
    }

    // 初始化数据
    override fun initData() {
        // 初始化参数
        id = getString(INTENT_KEY_IN_ID)
        // Edit mode renames the title bar and the confirm button, then loads the record.
        if (id.isNullOrEmpty().not()) {
            getTitleBar()?.setTitle(getString(R.string.group_edit))
            tvBtnConfirm?.text = getString(R.string.group_edit)

            getInfo(id)
        }
    }

    // 初始化控件
    override fun initView() {

        // Every view listed here is handled by onClick; llParent is the tap-outside area that
        // closes the keyboard.
        setOnClickListener(
            R.id.llParent, R.id.tvBtnGridViewEdit, R.id.tvBtnAddOpenRemark,
            R.id.flBtnCover, R.id.flBtnCoverAdd, R.id.flBtnSettingAuthStatus
            , R.id.tvBtnConfirm
        )

        // 键盘监听
        postDelayed({
            // The keyboard listener is registered 500 ms after the views are set up.
            SoftKeyboardHelper.with(this).setListener(this)
        }, 500)

        // The window resizes for the keyboard and starts with the keyboard hidden.
        setKeyboardEnableMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE,
            WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
        )

        // adapterUserBottomList
        adapterUserBottomList = UserBottomListAdapter(this).apply {
            // Taps on a mention item come to onItemClick, which inserts that item's token.
            setOnItemClickListener(this@GroupCreateActivity)
        }
        rvUserBottomList?.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(
                this@GroupCreateActivity,
                LinearLayoutManager.HORIZONTAL, false
            )
            recyclerView.adapter = adapterUserBottomList
            recyclerView.itemAnimator = null
        }

        //adapterGroupCreateOpenRemark
        adapterGroupCreateOpenRemark = GroupCreateOpenRemarkAdapter(this, "0")
        // Nested scrolling is turned off so the list scrolls with the page instead of on its own.
        rvOpenRemarkList?.let { recyclerView ->
            recyclerView.isNestedScrollingEnabled = false
            recyclerView.adapter = adapterGroupCreateOpenRemark
            recyclerView.itemAnimator = null
        }

        // Remark rows can be reordered by dragging; the assertion relies on the adapter created
        // just above.
        val callback = ItemDragCallback(adapterGroupCreateOpenRemark!!)
        ItemTouchHelper(callback).attachToRecyclerView(rvOpenRemarkList)

        // rv
        adapterGroupCreateGridAi = GroupCreateGridAiAdapter(this, this, "0") {
            // The grid adapter calls this whenever its data changes, and the call below fills the
            // counters for the initial, empty grid.
            changeAdapterGroupCreateGridAi()
        }
        rvGridViewList?.let { recyclerView ->
            recyclerView.isNestedScrollingEnabled = false
            recyclerView.adapter = adapterGroupCreateGridAi
            recyclerView.itemAnimator = null
        }
        // 刷新
        changeAdapterGroupCreateGridAi()

        // 标签 start
        adapterRoleTag = RoleTagAdapter(this, "1") {
            // 更新标签数量
            val tags =
                adapterRoleTag?.data?.filter { it?.id.equals("-1").not() }
            // The tag count leaves out the "-1" entry and is shown out of 5.
            tvTagNum?.text = "${tags?.size}/5"
        }
        // Flexbox layout wraps tags into left-aligned rows.
        rvTagList?.let { recyclerView ->
            val layoutManage = FlexboxLayoutManager(this@GroupCreateActivity)
            layoutManage.flexWrap = FlexWrap.WRAP
            layoutManage.flexDirection = FlexDirection.ROW
            layoutManage.justifyContent = JustifyContent.FLEX_START
            recyclerView.layoutManager = layoutManage
            recyclerView.isNestedScrollingEnabled = false
            recyclerView.adapter = adapterRoleTag
        }
        // 标签 end

        initEdit()
    }

    // 监听
    override fun onClick(view: View) {
        when (view.id) {
            R.id.flBtnCover, R.id.flBtnCoverAdd -> {
                addCover()
            }
            // 隐藏键盘
            R.id.llParent -> hideKeyboard(currentFocus)

            // 添加开场白
            R.id.tvBtnAddOpenRemark -> {
                // 判断现在列表里面存在的开场
                val currentHave =
                    adapterGroupCreateOpenRemark?.data?.any { it?.currentAi == null }
                // A new remark row is blocked while any row still has no AI, or when the adapter
                // reports no AI left without a row.
                if (currentHave == true) {
                    return
                }
                // 判断是否还有未显示的ai 可供创建
                val aiBeans = adapterGroupCreateOpenRemark?.getAvailableAiBeans()
                if (aiBeans.isNullOrEmpty()) {
                    return
                }

                // The new row starts with empty text and no AI, so toConfirm drops it until an AI
                // is chosen.
                adapterGroupCreateOpenRemark?.addItem(
                    GroupCreateOpenRemarkBean("0", "")
                )
            }

            // 公开状态
            R.id.flBtnSettingAuthStatus -> {
                showSettingAuthStatusDialog()
            }
            // 创建
            R.id.tvBtnConfirm -> {
                toConfirm()
            }
            // 编辑
            R.id.tvBtnGridViewEdit -> {
                // The button toggles between its complete and edit labels; the editing flag is
                // then taken from the new label.
                val hasEdit = tvBtnGridViewEdit?.text.toString()
                if (hasEdit == getString(R.string.common_step_complete)) {
                    tvBtnGridViewEdit?.text = getString(R.string.group_create_members_edit)
                } else {
                    tvBtnGridViewEdit?.text = getString(R.string.common_step_complete)
                }
                // The flag is set on every grid entry, including the user and type "0" entries,
                // and setData redraws the grid.
                val isEdit = tvBtnGridViewEdit?.text.toString() == getString(R.string.common_step_complete)
                adapterGroupCreateGridAi?.data?.forEach {
                    it?.isEdit = isEdit
                }
                adapterGroupCreateGridAi?.setData(adapterGroupCreateGridAi?.data)
            }
        }
    }

    override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
        // Taps less than 300 ms apart on the same view are rejected with a toast.
        if (itemView?.let { ThrottleHelper.isViewClickTooFast(it, 300) } == true) {
            toast(getString(R.string.toast_teach_me))
            return
        }


        var originSettings = edtSettings?.text?.toString()
        val bean = adapterUserBottomList?.data?.get(position)
        // The token is the bean id in double braces, and the settings text stores the raw token.
        val content = "{{" + bean?.id + "}}"
        val length: Int = content.length
        var selection = 0

        try {
            val selectionStart =
                edtSettings?.selectionStart.orDefault(0)

            // 选中的位置开始添加
            val sb = StringBuilder(originSettings ?: "")

            val cursor: Int
            // A cursor inside the text inserts the token there: for "hello" with the cursor at 2
            // and id a1, the result is "he{{a1}}llo" with the cursor at 8. A cursor at the end
            // appends the token and leaves 0, which setSettingsText treats as end of text.
            if (selectionStart.orDefault(0) < sb.length) {
                sb.insert(selectionStart.orDefault(0), content)
                cursor = selectionStart.orDefault(0) + length
            } else {
                sb.append(content)
                cursor = 0
            }
            originSettings = sb.toString()
            selection = cursor
        } catch (e: java.lang.Exception) {
            CrashReport.postCatchedException(e)
            // If anything fails, the token is appended and the selection stays 0, so the cursor
            // goes to the end.
            originSettings = originSettings + content
        }

        originSettings?.let {
            setSettingsText(
                it,
                selection
            )
        }
    }

    // #SoftKeyboardListener 键盘监听
    override fun onSoftKeyboardClosed() {
        // 键盘关闭
        llUserBottomList?.visibility = View.GONE
    }

    override fun onSoftKeyboardOpened(keyboardHeight: Int) {
        // 键盘开启
        if (edtSettings?.hasFocus() == true) {
            // Opening the keyboard shows the mention bar only when the settings field has focus;
            // closing it always hides the bar.
            if (llUserBottomList == null || llUserBottomList?.visibility != View.VISIBLE) {
                llUserBottomList?.visibility = View.VISIBLE
            }
        }
    }

    // 监听 end

    // 基类方法 end
}
