/*
 * Runs a report screen. It loads two server dictionary groups, report reasons and dialogue
 * questions, into selectable lists; the questions sit in a collapsible panel. The user also types
 * up to 200 characters and picks images. On submit, onClick joins the selected names into the
 * comma strings reportType and chatType. updateImage then uploads each image in turn on an IO
 * coroutine and fills images and imageIds. submit reads all four fields and posts to one of two
 * report APIs, chosen by the "type" extra, so it must run only after those fields are built.
 */
package com.peldavex.ai.ui.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.animation.RotateAnimation
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.agtechltd.tofai.R
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.http.api.PlotUserReportApi
import com.peldavex.ai.http.api.ReportApi
import com.peldavex.ai.http.api.SystemDictApi
import com.peldavex.ai.http.api.UpdateImageApi
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.other.GridSpacingDecoration
import com.peldavex.ai.ui.adapter.NineGridAdapter
import com.peldavex.ai.ui.adapter.SelQuestionsAdapter
import com.peldavex.ai.ui.adapter.SelectReasonAdapter
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallbackProxy
import com.hjq.http.model.ResponseClass
import com.tencent.bugly.crashreport.CrashReport
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

//内容申诉
class ReportActivity : AppActivity() {


    companion object {
        private const val INTENT_KEY_IN_ID = "id"
        private const val INTENT_KEY_IN_FROM_IM_ID = "from_im_id"
        private const val INTENT_KEY_IN_TYPE = "type"
        /**
         * Every argument is optional and is put as an extra even when null; a type of "2" later
         * sends the report through the plot endpoint instead of the AI endpoint.
         */
        fun start(
            context: Context, id: String? = null, fromImId: String? = null,
            type: String? = null
        ) {
            val intent = Intent(context, ReportActivity::class.java)
            intent.putExtra(INTENT_KEY_IN_ID, id)
            intent.putExtra(INTENT_KEY_IN_FROM_IM_ID, fromImId)
            intent.putExtra(INTENT_KEY_IN_TYPE, type)
            context.startActivity(intent)
        }
    }

    /**
     * Views are looked up lazily on first use, so they resolve only after the layout from
     * getLayoutId is set; each use goes through a safe call.
     */
    private val rvReasonList by lazy { findViewById<RecyclerView>(R.id.rv_reason_list) }
    private val rvQuestionsList by lazy { findViewById<RecyclerView>(R.id.rv_questions_list) }
    private val expandableLayout: LinearLayout? by lazy { findViewById(R.id.expandableLayout) }
    private val llBtnExpandable: LinearLayout? by lazy { findViewById(R.id.ll_btn_expandable) }
    private val tvExpandable by lazy { findViewById<TextView>(R.id.tv_expandable) }
    private val ivExpandable by lazy { findViewById<ImageView>(R.id.iv_expandable) }
    private val tvBtnSubmit by lazy { findViewById<TextView>(R.id.tv_btn_submit) }
    private val edtContent by lazy { findViewById<EditText>(R.id.edt_content) }
    private val tvContentNum by lazy { findViewById<TextView>(R.id.tv_content_num) }
    private val rvGridView by lazy { findViewById<RecyclerView>(R.id.rv_grid_view) }


    private var adapterSelReason: SelectReasonAdapter? = null
    private var adapterSelQuestions: SelQuestionsAdapter? = null
    /**
     * Holds the panel state before a toggle; toggleExpandCollapse chooses its branch from this
     * value and flips it afterwards.
     */
    private var isExpanded = false
    private var mNineGridAdapter: NineGridAdapter? = null
    private var reportType = ""
    private var chatType = ""

    /**
     * Returns the negation of the base class's value, so this screen takes the opposite of the
     * inherited default.
     */
    override fun isDispatchTouchEventEnabled(): Boolean {
        return !super.isDispatchTouchEventEnabled()
    }

    override fun isStatusBarDarkFont(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.report_activity
    }

    /**
     * Sets up the three lists with the same 8dp grid spacing and no item animator, then attaches
     * the character limit watcher to the content field.
     */
    override fun initView() {
        setOnClickListener(llBtnExpandable, tvBtnSubmit)
        adapterSelReason = SelectReasonAdapter(this)
        rvReasonList?.apply {
            isNestedScrollingEnabled = false
            adapter = adapterSelReason
            itemAnimator = null
            addItemDecoration(
                GridSpacingDecoration(
                    resources.getDimension(R.dimen.dp_8).toInt(), true
                )
            )
        }
        adapterSelQuestions = SelQuestionsAdapter(this)
        rvQuestionsList?.apply {
            isNestedScrollingEnabled = false
            adapter = adapterSelQuestions
            itemAnimator = null
            addItemDecoration(
                GridSpacingDecoration(
                    resources.getDimension(R.dimen.dp_8).toInt(), true
                )
            )
        }
        mNineGridAdapter = NineGridAdapter(this, this, 3)
        rvGridView?.apply {
            isNestedScrollingEnabled = false
            adapter = mNineGridAdapter
            itemAnimator = null
            addItemDecoration(
                GridSpacingDecoration(
                    resources.getDimension(R.dimen.dp_8).toInt(), true
                )
            )
        }

        edtContent?.apply {
            // 添加 TextWatcher
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // 在文本改变前调用
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // 在文本改变时调用
                }

                // The counter shows the length before trimming; trimming calls setText, which
                // fires this watcher again. For example, pasting 250 characters shows 250, trims
                // to 200, then the second call shows 200 and stops there.
                override fun afterTextChanged(s: Editable?) {
                    // 在文本改变后调用
                    s?.let { editable ->
                        // 更新字数显示
                        tvContentNum?.text = editable.length.toString()
                        // 限制输入字数
                        if (editable.length > 200) {

                            val limitedText = editable.subSequence(0, 200)
                            setText(limitedText)
                            // Valid because the text now holds exactly 200 characters, which puts
                            // the cursor at the end.
                            setSelection(200) // 将光标位置设置到文本末尾
                        }
                    }
                }
            })
        }
    }

    override fun initData() {
        getDict()
    }

    /**
     * Requests both dictionary groups in one call by passing their two keys joined with a comma,
     * then splits the reply by each entry's name.
     */
    private fun getDict() {
        EasyHttp.post(this).api(SystemDictApi().apply {
            setKeys("举报原因,对话问题")
        }).request(object : HttpCallbackProxy<HttpData<SystemDictApi.Beans>>(this) {
            override fun onHttpStart(api: IRequestApi) {
                // Skip the default start handling
            }

            override fun onHttpSuccess(result: HttpData<SystemDictApi.Beans>) {
                super.onHttpSuccess(result)
                val report = result.data?.filter {
                    it.name == "举报原因"
                }
                val questions = result.data?.filter {
                    it.name == "对话问题"
                }
                // Only the first matching group is used, and the first reason is preselected; if
                // the reason group is absent, no reason can be selected, so submitting stops
                // early.
                if (!report.isNullOrEmpty()) {
                    adapterSelReason?.addData(report[0].data.toMutableList())
                    adapterSelReason?.reset()
                    adapterSelReason?.selectPositions(0)
                }
                if (!questions.isNullOrEmpty()) {
                    adapterSelQuestions?.addData(questions[0].data.toMutableList())
                    adapterSelReason?.reset()
                }
            }
        })


    }

    override fun onClick(view: View) {
        when (view) {
            llBtnExpandable -> {
                // The panel does not toggle while the question list is empty.
                if (adapterSelQuestions?.data?.isEmpty() == true) {
                    return
                }
                toggleExpandCollapse()

            }

            tvBtnSubmit -> {
                // Rebuilt on every tap from the selected items in the map's iteration order;
                // selected names A and C give "A,C". Each item must be a SystemDictApi.Data, or
                // the cast throws.
                reportType=""
                adapterSelReason?.getSelectedItems()?.let { map ->
                    reportType = ""
                    for ((position, item) in map) {
                        val data = item as SystemDictApi.Data
                        if (reportType.isEmpty()) {
                            reportType = data.name
                        } else {
                            reportType += ",${data.name}"
                        }
                    }
                }
                // At least one reason is required; without one the tap does nothing and shows no
                // message.
                if (reportType.isEmpty()) {
                    return
                }

                // Questions are optional, so chatType may remain empty and is still sent.
                chatType=""
                adapterSelQuestions?.getSelectedItems()?.let { map ->
                    chatType = ""
                    for ((position, item) in map) {
                        val data = item as SystemDictApi.Data
                        if (chatType.isEmpty()) {
                            chatType = data.name
                        } else {
                            chatType += ",${data.name}"
                        }
                    }
                }

                // Blank paths are dropped; with none left the report is sent at once, otherwise
                // the uploads run first and call submit when done.
                val images = mNineGridAdapter?.data?.filter { !it.isNullOrEmpty() }
                if (images?.isEmpty() == true) {
                    submit()
                } else {
                    updateImage(images as MutableList<String>)
                }
            }
        }


    }

    /**
     * Comma-separated URLs and resource ids of the uploaded images, filled by updateImage and read
     * by submit.
     */
    internal var images = ""
    private var imageIds = ""
    /**
     * Uploads run one at a time with the blocking execute call on the IO dispatcher, in list
     * order, each with use type "2", under a loading dialog.
     */
    private fun updateImage(imageList: List<String>) {
        showDialog(getString(R.string.ai_loading))
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                images = ""
                imageIds = ""
                for (image in imageList) {
                    val data=EasyHttp.post(this@ReportActivity).api(UpdateImageApi().apply {
                        setFile(File(image))
                        setUseType("2")
                    }).execute(object : ResponseClass<HttpData<UpdateImageApi.Bean>>() {})
                    val bean = data?.data
                    // Builds a comma list, e.g. uploads returning base_url a and b give "a,b".

                    // imageIds is built the same way.
                    images = if (images.isEmpty()) {
                        // A null field leaves that list unchanged, so a later upload can start it;
                        // the URL list and the id list can therefore end up with different counts.
                        bean?.base_url?:""
                    } else {
                        bean?.base_url?.let { url -> "$images,$url" } ?: images
                    }
                    imageIds = if (imageIds.isEmpty()){
                        bean?.resource_id?:""
                    }else{
                        bean?.resource_id?.let { id -> "$imageIds,$id" } ?: imageIds
                    }

                }

                // Switches back to the main thread for UI work; the report is sent if at least one
                // upload returned a URL, even if others failed.
                withContext(Dispatchers.Main) {
                    hideDialog()
                    if (images.isEmpty()){
                        toast(getString(R.string.ai_upload_failed))
                    }else{
                        submit()
                    }

                }
            } catch (e: Throwable) {
                // Any exception, including from the upload calls, is reported and shown as a
                // toast, and the report is not sent.
                CrashReport.postCatchedException(e)
                withContext(Dispatchers.Main) {
                    toast(e.message)
                    hideDialog()
                }
            }
        }
    }

    /**
     * Both branches send the same reason, question, content, image URL and id fields. Type "2"
     * passes the id as setId to the plot report API. Any other type passes it as the AI id and
     * adds the reported IM user id only when that extra is non-empty. The screen closes only when
     * the response reports success.
     */
    internal fun submit() {
        if (getString(INTENT_KEY_IN_TYPE) == "2") {
            EasyHttp.post(this).api(PlotUserReportApi().apply {
                setId(getString(INTENT_KEY_IN_ID))
                setReportType(this@ReportActivity.reportType)
                setChatType(this@ReportActivity.chatType)
                setContent(edtContent?.text.toString())
                setImageUrls(images)
                setImageIds(this@ReportActivity.imageIds)
            }).request(object : HttpCallbackProxy<HttpData<Any>>(this) {
                override fun onHttpSuccess(result: HttpData<Any>) {
                    if (result.isSuccess) {
                        toastSuccess(getString(R.string.toast_confirm_success))
                        finish()
                    }
                }
            })
        } else {
            EasyHttp.post(this).api(ReportApi().apply {
                setAiId(getString(INTENT_KEY_IN_ID))
                setReportType(this@ReportActivity.reportType)
                setChatType(this@ReportActivity.chatType)
                setContent(edtContent?.text.toString())
                setImageUrls(images)
                setImageIds(this@ReportActivity.imageIds)
                if (!getString(INTENT_KEY_IN_FROM_IM_ID).isNullOrEmpty()) {
                    setReportedImUserId(getString(INTENT_KEY_IN_FROM_IM_ID))
                }

            }).request(object : HttpCallbackProxy<HttpData<Any>>(this) {
                override fun onHttpSuccess(result: HttpData<Any>) {
                    if (result.isSuccess) {
                        toastSuccess(getString(R.string.toast_confirm_success))
                        finish()
                    }
                }
            })
        }
    }

    /**
     * Example: on the first tap isExpanded is false, so the label becomes the contract text, the
     * arrow turns 0 to 180, the panel opens, and the flag becomes true.
     */
    private fun toggleExpandCollapse() {

        if (isExpanded) {
            tvExpandable?.setText(getString(R.string.tv_expand))
            startExpandDownAnimation(180f, 360f)
            collapseView()
        } else {
            tvExpandable?.setText(getString(R.string.tv_contraction))
            startExpandDownAnimation(0f, 180f)
            expandView()
        }
        isExpanded = !isExpanded
    }

    /**
     * 展开动画
     */
    private fun expandView() {
        // The height and visibility are set before the fade starts, so the panel takes its full
        // size at once and then fades from its current alpha to 1 over 300 ms.
        expandableLayout?.let { linearLayout ->
            val animator = linearLayout.animate()
                .alpha(1f)
                .setDuration(300)
            // 设置具体高度为 WRAP_CONTENT
            linearLayout.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            linearLayout.visibility = View.VISIBLE
            // 启动动画
            animator.start()
        }
    }

    /**
     * 收起动画
     */
    private fun collapseView() {
        // The panel keeps its space while it fades out; only the end action hides it and sets its
        // height to 0, after the 300 ms fade.
        expandableLayout?.let { linearLayout ->
            val animator = linearLayout.animate()
                .alpha(0f)
                .setDuration(300)
                .withEndAction {
                    linearLayout.visibility = View.GONE
                    // 设置具体高度为 0dp
                    linearLayout.layoutParams.height = 0
                }
            // 启动动画
            animator.start()
        }
    }

    /**
     * 原地旋转
     */
    private fun startExpandDownAnimation(startAngle: Float, endAngle: Float) {
        // The pivot is the image's centre, taken from its current size; fillAfter keeps the final
        // angle, and collapsing runs 180 to 360, which returns the arrow to its starting look.
        ivExpandable?.let { imageView ->
            val rotateAnimation = RotateAnimation(
                startAngle, endAngle,
                (imageView.width / 2).toFloat(),
                (imageView.height / 2).toFloat()
            ).apply {
                fillAfter = true
                duration = 300
            }
            imageView.startAnimation(rotateAnimation)
        }
    }

}
