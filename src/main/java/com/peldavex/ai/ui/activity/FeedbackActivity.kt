/*
 * Collects feedback text, a contact value and picked images, then posts them to the server.
 * Tapping submit checks that the content isn't blank and reads the image paths from the grid
 * adapter. With no images it calls submit straight away. Otherwise updateImage uploads each file
 * one after another off the main thread and builds comma-joined URL and ID strings in images and
 * imageIds, then calls submit on the main thread. These two fields are the only link between the
 * upload step and the request, so submit must run after the uploads finish.
 */
package com.peldavex.ai.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.agtechltd.tofai.R
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.http.api.FeedbackApi
import com.peldavex.ai.http.api.UpdateImageApi
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.other.GridSpacingDecoration
import com.peldavex.ai.ui.adapter.NineGridAdapter
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallbackProxy
import com.hjq.http.model.ResponseClass
import com.tencent.bugly.crashreport.CrashReport
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FeedbackActivity : AppActivity() {

    companion object {

        fun start(context: Context) {
            val intent = Intent(context, FeedbackActivity::class.java)
            context.startActivity(intent)
        }
    }

    private var mNineGridAdapter: NineGridAdapter? = null

    private val tvBtnSubmit: TextView? by lazy {
        findViewById(R.id.tvBtnSubmit)
    }

    private val edtContent: EditText? by lazy {
        findViewById(R.id.edtContent)
    }

    private val edtContact: EditText? by lazy {
        findViewById(R.id.edtContact)
    }

    private val tvContentNum: TextView? by lazy {
        findViewById(R.id.tvContentNum)
    }

    private val rvGridView: RecyclerView? by lazy {
        findViewById(R.id.rvGridView)
    }

    /**
     * Sends whatever images and imageIds hold at call time, which is empty strings when no images
     * were picked.
     */
    fun submit() {

        EasyHttp.post(this)
            .api(
                FeedbackApi().apply {
                    setContent(edtContent?.text.toString())
                    setLinkAccount(edtContact?.text.toString())
                    setImageUrls(images)
                    setImageIds(imageIds)
                }
            )
            .request(object : HttpCallbackProxy<HttpData<Any>>(this) {
                override fun onHttpSuccess(result: HttpData<Any>) {
                    // The screen closes only on a success flag; any other result leaves the form
                    // open for another try.
                    if (result.isSuccess) {
                        toastSuccess(getString(R.string.toast_confirm_success))
                        finish()
                    }
                }
            })
    }

    /**
     * Comma-joined upload URLs from the latest updateImage run; submit sends this string as it
     * stands.
     */
    var images = ""
    private var imageIds = ""

    private fun updateImage(imageList: List<String>) {
        showDialog(getString(R.string.ai_loading))

        // execute blocks until each upload returns, so files go up in list order on the IO thread.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                // Cleared on each run so a retry doesn't append to URLs from an earlier attempt.
                images = ""
                imageIds = ""
                imageList.forEach {
                    val data = EasyHttp.post(this@FeedbackActivity)
                        .api(
                            UpdateImageApi()
                                .apply {
                                    setFile(File(it))
                                    setUseType("1")
                                }
                        )
                        .execute(object : ResponseClass<HttpData<UpdateImageApi.Bean>>() {})

                    val bean = data?.data

                    // A missing URL is skipped without a gap. With uploads returning "a", then
                    // null, then "c", images goes "" to "a", stays "a", then becomes "a,c".
                    images = if (images.isEmpty()) {
                        bean?.base_url ?: ""
                    } else {
                        bean?.base_url?.let { url -> "$images,$url" } ?: images
                    }

                    // Built the same way as images but on its own, so a response with a URL and no
                    // ID leaves the two lists with different lengths.
                    imageIds = if (imageIds.isEmpty()) {
                        bean?.resource_id ?: ""
                    } else {
                        bean?.resource_id?.let { id -> "$imageIds,$id" } ?: imageIds
                    }
                }
                withContext(Dispatchers.Main) {
                    hideDialog()
                    // Empty only when no upload returned a URL; then the feedback is not sent.
                    if (images.isEmpty()) {
                        toast(getString(R.string.ai_upload_failed))
                    } else {
                        submit()
                    }
                }
            } catch (e: Throwable) {
                CrashReport.postCatchedException(e)
                withContext(Dispatchers.Main) {
                    toast(e.message)
                    hideDialog()
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.feedback_activity
    }

    override fun initData() {
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        setOnClickListener(tvBtnSubmit)
        mNineGridAdapter =
            NineGridAdapter(
                this,
                this,
                3,
                R.color.cr_f3f4f6
            )
        val gridView = rvGridView
        if (gridView != null) {
            gridView.isNestedScrollingEnabled = false
            gridView.adapter = mNineGridAdapter
            gridView.itemAnimator = null
            gridView.addItemDecoration(
                GridSpacingDecoration(
                    resources.getDimension(R.dimen.dp_8)
                        .toInt(),
                    true
                )
            )
        }

        edtContent?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // Shows the live count, for example "37/200".
                    tvContentNum?.text = "${it.length}/200"
                    // Content is limited to 200 characters
                    if (it.length > 200) {
                        // setText runs this watcher again; on that pass the length is exactly 200,
                        // so it doesn't trim again and the cursor stays at the end.
                        edtContent?.setText(it.subSequence(0, 200))
                        edtContent?.setSelection(200)
                    }
                }
            }
        })
    }

    override fun isDispatchTouchEventEnabled(): Boolean {
        // Returns the opposite of whatever the base class returns.
        return !super.isDispatchTouchEventEnabled()
    }

    override fun onClick(view: View) {
        if (view == tvBtnSubmit) {
            // Whitespace-only content counts as empty and blocks sending.
            if (edtContent?.text?.toString()?.trim()?.isEmpty() == true) {
                toast(getString(R.string.toast_question_error))
                return
            }
            // Keeps only non-null, non-empty paths, so blank grid slots are never uploaded.
            val list =
                mNineGridAdapter?.data?.filterNotNull()?.filter {
                    it.isNotEmpty()
                }
            if (list?.isEmpty() == true) {
                submit()
            } else {
                updateImage(list!!)
            }
        }
    }
}
