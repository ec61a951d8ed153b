/*
 * Lets the user pick a painting style, a sex and either a text description or, for the custom
 * style, a cropped photo, then either hands these to AiCreateActivity or returns them to the
 * caller. The second start opens the screen for a result and turns the returned intent into
 * ConfirmListener calls. initData first checks for a saved draft and may forward straight to
 * AiCreateActivity; otherwise it fills the form and loads the style list from the server. The
 * selected style, the description text and imageFile together decide, through
 * setTvBtnConfirmEnabled, whether confirm is active. On confirm, the custom style skips
 * FullImageDialog and any other style goes through it first.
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
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.recyclerview.widget.RecyclerView
import com.agtechltd.tofai.R
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.common.activity.ImagePreviewActivity
import com.peldavex.ai.common.activity.ImageSelectPagerActivity
import com.peldavex.ai.http.api.AiImageDescApi
import com.peldavex.ai.http.api.SystemDictApi
import com.peldavex.ai.http.glide.GlideImageLoader
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.other.AppPrefs
import com.peldavex.ai.ui.adapter.SelectStyleAdapter
import com.peldavex.ai.ui.dialog.FullImageDialog
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallbackProxy
import com.hjq.shape.layout.ShapeConstraintLayout
import app.dialog.BaseDialog
import app.dialog.AttachActivity
import app.file.FileCommonUtil
import java.io.File

/**
 * 描述: 创建AI作品
 */
class AiCreateImageActivity : AppActivity() {

    companion object {

        /**
         * The "OUT" keys for sex, description and style are also written into the launching
         * intent, so the same keys carry prefill values in and results back out.
         */
        private const val INTENT_KEY_IN_TYPE: String = "type"
        private const val INTENT_KEY_IN_ID: String = "id"
        private const val INTENT_KEY_OUT_IMAGE_URL: String = "imageUrl"
        private const val INTENT_KEY_OUT_IMAGE_FILE: String = "imageFile"
        private const val INTENT_KEY_OUT_SEX: String = "sex"
        private const val INTENT_KEY_OUT_IMAGE_DES: String = "imageDescription"
        private const val INTENT_KEY_OUT_PAINTING_STYLE: String = "paintingStyle"

        /**
         * Plain launch with no result; a context that is not an Activity needs
         * FLAG_ACTIVITY_NEW_TASK to start an activity.
         */
        fun start(context: Context) {
            val intent = Intent(context, AiCreateImageActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        /**
         * 启动 AiCreateImageActivity，并监听结果回调
         */
        fun start(
            activity: AttachActivity,
            type: String? = null,
            sex: String? = null, imageDescription: String? = null, paintingStyle: String? = null,
            callback: ConfirmListener?
        ) {
            // Type "1" makes the screen return its values to this caller instead of opening
            // AiCreateActivity itself; sex, description and style prefill the form.
            val intent = Intent(activity, AiCreateImageActivity::class.java)
            intent.putExtra(INTENT_KEY_IN_TYPE, type)
            intent.putExtra(INTENT_KEY_OUT_SEX, sex)
            intent.putExtra(INTENT_KEY_OUT_IMAGE_DES, imageDescription)
            intent.putExtra(INTENT_KEY_OUT_PAINTING_STYLE, paintingStyle)
            activity.startActivityForResult(intent, object : AttachActivity.ResultListener {
                override fun onActivityResult(resultCode: Int, data: Intent?) {
                    // With no listener the result is dropped entirely. A null data intent, as when
                    // the user backs out, counts as a cancel.
                    if (callback == null) return
                    if (data == null) {
                        callback.onCancel()
                        return
                    }
                    val imageUrl = data.getStringExtra(INTENT_KEY_OUT_IMAGE_URL)
                    val imageFilePath = data.getStringExtra(INTENT_KEY_OUT_IMAGE_FILE)
                    var imageFile: File? = null
                    if (!imageFilePath.isNullOrEmpty()) {
                        imageFile = File(imageFilePath)
                    }
                    val rSex = data.getStringExtra(INTENT_KEY_OUT_SEX)
                    val rImageDescription = data.getStringExtra(INTENT_KEY_OUT_IMAGE_DES)
                    val rPaintingStyle = data.getStringExtra(INTENT_KEY_OUT_PAINTING_STYLE)
                    // A result is usable only if it carries a non-empty URL or the path of an
                    // existing file. For example, a custom-style result whose cropped file was
                    // deleted in the meantime is reported as a cancel even with RESULT_OK.
                    if (imageUrl.isNullOrEmpty() && !FileCommonUtil.isFileExists(imageFile)) {
                        callback.onCancel()
                        return
                    }

                    // The result code is checked last, so a non-OK code ends in onCancel even when
                    // a valid image came back.
                    if (resultCode == Activity.RESULT_OK) {
                        callback.onConfirm(imageUrl, imageFile, rSex, rImageDescription, rPaintingStyle)
                    } else {
                        callback.onCancel()
                    }
                }
            })
        }
    }

    /**
     * Result callback for the second start. onCancel has an empty default, so callers need only
     * implement onConfirm, which receives either a URL or a file depending on which confirm path
     * produced the result.
     */
    interface ConfirmListener {
        fun onConfirm(resultUrl: String? = null, resultFile: File? = null, resultSex: String? = null, resultImageDescription: String? = null, resultPaintingStyle: String? = null)
        fun onCancel() {}
    }

    /**
     * Views are looked up lazily on first access, so none may be touched before the layout from
     * getLayoutId is set; each is nullable and used through safe calls.
     */
    private val rvStyleList: RecyclerView? by lazy { findViewById(R.id.rvStyleList) }
    private val rgSex: RadioGroup? by lazy { findViewById(R.id.rgSex) }
    private val rbSexMan: AppCompatRadioButton? by lazy { findViewById(R.id.rbSexMan) }
    private val rbSexWoman: AppCompatRadioButton? by lazy { findViewById(R.id.rbSexWoman) }
    private val rbSexOther: AppCompatRadioButton? by lazy { findViewById(R.id.rbSexOther) }
    private val llImageDescription: LinearLayout? by lazy { findViewById(R.id.llImageDescription) }
    private val flImageAdd: FrameLayout? by lazy { findViewById(R.id.flImageAdd) }
    private val ivImageAdd: ImageView? by lazy { findViewById(R.id.ivImageAdd) }
    private val ivBtnImageDel: ImageView? by lazy { findViewById(R.id.ivBtnImageDel) }
    private val llBtnGenerate: LinearLayout? by lazy { findViewById(R.id.llBtnGenerate) }
    private val edtImageDescription: EditText? by lazy { findViewById(R.id.edtImageDescription) }
    private val tvImageDescriptionNum: TextView? by lazy { findViewById(R.id.tvImageDescriptionNum) }
    private val tvBtnConfirm: TextView? by lazy { findViewById(R.id.tvBtnConfirm) }
    private val layoutAuthor: ShapeConstraintLayout? by lazy { findViewById(R.id.layoutAuthor) }

    private var adapterSelStyle: SelectStyleAdapter? = null
    /**
     * The cropped photo for the custom style. It is set by the crop callback or a restored draft,
     * cleared by the delete button, and gates the confirm button while the custom style is
     * selected.
     */
    private var imageFile: File? = null

    /**
     * "1" means the screen was opened for a result; any other value, including null, means it
     * opens AiCreateActivity itself.
     */
    private fun getType(): String? = getString(INTENT_KEY_IN_TYPE)

    override fun getLayoutId(): Int = R.layout.ai_create_image_activity

    override fun initData() {
        // Values start from the launching intent and are replaced wholesale by a draft when one
        // exists.
        var sex = getString(INTENT_KEY_OUT_SEX)
        var imageDescription = getString(INTENT_KEY_OUT_IMAGE_DES)
        var paintingStyle = getString(INTENT_KEY_OUT_PAINTING_STYLE)

        // Drafts are consulted only when not launched for a result, so a caller asking for a
        // result always sees its own prefill.
        val isDefType = getType() == "1"
        if (!isDefType) {
            // 草稿
            val draft = AppPrefs.getDraftCreateAiInfo()
            if (draft != null) {
                sex = draft.sex
                imageDescription = draft.image_desc
                paintingStyle = draft.painting_style

                val draftsImageFileAlias = draft.draftsImageFile
                imageFile = if (draftsImageFileAlias != null) File(draftsImageFileAlias) else null

                val draftsImageUrlAlias = draft.draftsImageUrl
                // If the draft already holds an image, either a URL or an existing file, the form
                // is skipped: the draft goes straight to AiCreateActivity and this screen closes.
                // A draft with neither keeps its text values and file reference and falls through
                // to fill the form.
                if (!draftsImageUrlAlias.isNullOrEmpty() || FileCommonUtil.isFileExists(draft.draftsImageFile)) {
                    // 跳转ai处理
                    AiCreateActivity.start(this, draft.draftsImageUrl, imageFile, sex, imageDescription, paintingStyle)
                    finish()
                    return
                }
            }
        }

        // Empty values leave the view defaults as they are.
        if (!imageDescription.isNullOrEmpty()) {
            edtImageDescription?.setText(imageDescription)
        }
        if (!sex.isNullOrEmpty()) {
            setSexView(sex)
        }

        // 获取风格列表
        getStyleList(paintingStyle)
    }

    override fun initView() {
        setOnClickListener(R.id.llBtnGenerate, R.id.flImageAdd, R.id.ivImageAdd, R.id.ivBtnImageDel, R.id.tvBtnConfirm, R.id.close)
        // Each selection change re-evaluates both the description block's visibility and the
        // confirm state, because both depend on whether the selected code is the custom one.
        adapterSelStyle = SelectStyleAdapter(this, object: SelectStyleAdapter.OnItemSelectListener {
            override fun onItemSelected(position: Int) {
                setCustomStyleView(getCurrentCode())
                setTvBtnConfirmEnabled()
            }
        }).apply { reset() }
        rvStyleList?.adapter = adapterSelStyle
        initEdit()
    }

    override fun isDispatchTouchEventEnabled(): Boolean {
        return !super.isDispatchTouchEventEnabled()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.llBtnGenerate -> {
                getGeneratedImageDesc()
            }
            R.id.flImageAdd -> {
                addImage()
            }
            R.id.ivImageAdd -> {
                // The image view is visible only while a cropped file has been set, so this
                // normally previews that file.
                ImagePreviewActivity.start(this, imageFile?.path ?: "")
            }
            R.id.ivBtnImageDel -> {
                // Deleting clears the file and hides both image views; re-evaluating confirm then
                // disables it under the custom style.
                imageFile = null
                ivBtnImageDel?.visibility = View.GONE
                ivImageAdd?.visibility = View.GONE
                setTvBtnConfirmEnabled()
            }
            R.id.tvBtnConfirm -> {
                // The custom style uses the user's own photo and needs no generated image, so the
                // file is forwarded or returned directly without the dialog.
                if (isCustomStyle(getCurrentCode())) {
                    val isToHome = getType() != "1"
                    if (isToHome) {
                        AiCreateActivity.start(this, null, imageFile, getCurrentSex(), edtImageDescription?.text?.toString(), getCurrentCode())
                    } else {
                        val intent = Intent()
                        // Only the file path is returned, so start accepts it only if
                        // that file still exists.
                        intent.putExtra(INTENT_KEY_OUT_IMAGE_FILE, imageFile?.path)
                        intent.putExtra(INTENT_KEY_OUT_SEX, getCurrentSex())
                        intent.putExtra(INTENT_KEY_OUT_IMAGE_DES, edtImageDescription?.text?.toString())
                        intent.putExtra(INTENT_KEY_OUT_PAINTING_STYLE, getCurrentCode())
                        setResult(RESULT_OK, intent)
                    }
                    finish()
                    return
                }
                // Other styles open FullImageDialog with the description as prompt; the path it
                // reports back is then forwarded or returned as a URL rather than a file.
                FullImageDialog.Builder(this@AiCreateImageActivity)
                    .setPrompt(edtImageDescription?.text?.toString())
                    .setStyle(getCurrentSex())
                    .setRatio(getCurrentCode())
                    .setImageFile(imageFile)
                    .setListener(object : FullImageDialog.DialogListener {
                        override fun onConfirm(
                            dialog: BaseDialog?,
                            imgPath: String?
                        ) {
                            val isToHome = getType() != "1"
                            if (isToHome) {
                                AiCreateActivity.start(context, imgPath, null, getCurrentSex(), edtImageDescription?.text?.toString(), getCurrentCode())
                            } else {
                                val intent = Intent()
                                // The generated image comes back as a URL with no file, which
                                // start accepts without a local file check.
                                intent.putExtra(INTENT_KEY_OUT_IMAGE_URL, imgPath)
                                intent.putExtra(INTENT_KEY_OUT_SEX, getCurrentSex())
                                intent.putExtra(INTENT_KEY_OUT_IMAGE_DES, edtImageDescription?.text?.toString())
                                intent.putExtra(INTENT_KEY_OUT_PAINTING_STYLE, getCurrentCode())
                                setResult(Activity.RESULT_OK, intent)
                            }
                            finish()
                        }
                    }).show()
            }
            R.id.close -> {
                // Only hides the layoutAuthor panel; the screen stays open.
                layoutAuthor?.visibility = View.GONE
            }
        }
    }

    private fun addImage() {
        ImageSelectPagerActivity.start(this, object : ImageSelectPagerActivity.ImageSelectCallback {
            override fun onSelected(data: List<String>) {
                // Only the first selected path is cropped, and the crop result, not the original
                // picture, becomes imageFile.
                ImageCropActivity.start(this@AiCreateImageActivity, null, File(data[0]), null, object : ImageCropActivity.ImageCropCallback {
                    override fun onError(details: String) {
                        toast(details)
                    }

                    override fun onSuccess(fileUri: Uri, fileName: String, file: File?) {
                        imageFile = file
                        ivBtnImageDel?.visibility = View.VISIBLE
                        ivImageAdd?.visibility = View.VISIBLE
                        // Shows the crop through its Uri with corners rounded by the dp_8
                        // dimension.
                        GlideImageLoader.loadRoundedOverride(this@AiCreateImageActivity, ivImageAdd, fileUri, resources.getDimensionPixelSize(R.dimen.dp_8))

                        setTvBtnConfirmEnabled()
                    }
                })
            }

            override fun onCancel() {}
        }, getString(R.string.permission_string))
    }

    /**
     * 取已选风格的编码，多个已选项时以最后一项为准
     */
    private fun getCurrentCode(): String? {
        // No selection gives null, which isCustomStyle treats as not custom. A selected entry that
        // is not a SystemDictApi.Data also yields null and overwrites any code found before it.
        var code: String? = null
        adapterSelStyle?.getSelectedItems()?.forEach { (_, item) ->
            code = (item as? SystemDictApi.Data)?.code
        }
        return code
    }

    private fun getCurrentSex(): String {
        // Falls back to the first value when no button is checked.
        var sex = "男"
        if (rbSexMan?.isChecked == true) {
            sex = "男"
        } else if (rbSexWoman?.isChecked == true) {
            sex = "女"
        } else if (rbSexOther?.isChecked == true) {
            sex = "其他"
        }
        return sex
    }


    /**
     * 获取AI图像描述
     */
    private fun getGeneratedImageDesc() {
        // Asks the server for a description matching the current style and sex. On success it
        // overwrites the description field, which through the text watcher updates the counter and
        // confirm state; null data leaves the field untouched.
        val api = AiImageDescApi()
        api.setStyle(getCurrentCode())
        api.setSex(getCurrentSex())
        EasyHttp.post(this)
            .api(api)
            .request(object : HttpCallbackProxy<HttpData<AiImageDescApi.Bean>>(this) {
                override fun onHttpSuccess(result: HttpData<AiImageDescApi.Bean>) {
                    val bean = result.data
                    if (bean != null) {
                        edtImageDescription?.setText(bean.image_desc)
                    }
                }
            })
    }

    /**
     * 获取风格列表
     */
    private fun getStyleList(paintingStyle: String?) {
        val api = SystemDictApi()
        api.setKeys(getString(R.string.ai_bean_style))
        EasyHttp.post(this)
            .api(api)
            .request(object : HttpCallbackProxy<HttpData<SystemDictApi.Beans>>(this) {
                override fun onHttpSuccess(result: HttpData<SystemDictApi.Beans>) {
                    // Only the dict group whose name equals the style key is used, and its entries
                    // become the adapter's data.
                    if (result.isSuccess) {
                        val beans = result.data?.filter { item ->
                            item.name == getString(R.string.ai_bean_style)
                        }
                        if (!beans.isNullOrEmpty()) {
                            adapterSelStyle?.setData(beans[0].data.toMutableList())
                            // With no requested style the first entry is preselected. Otherwise
                            // the selection is cleared, each entry whose code matches is selected,
                            // and the description block is toggled for it; if no entry matches,
                            // nothing stays selected.
                            if (paintingStyle.isNullOrEmpty()) {
                                // 初始化
                                adapterSelStyle?.selectPositions(0)
                            } else {
                                adapterSelStyle?.getSelectedItems()?.clear()
                                adapterSelStyle?.getData()?.withIndex()?.forEach { indexedItem ->
                                    val item = indexedItem.value
                                    if (item?.code == paintingStyle) {
                                        adapterSelStyle?.selectPositions(indexedItem.index)
                                        setCustomStyleView(item?.code)
                                    }
                                }
                            }
                        }
                    }
                }
            })
    }

    @SuppressLint("SetTextI18n")
    private fun initEdit() {
        // Confirm starts disabled until a description is typed or, under the custom style, a file
        // exists.
        tvBtnConfirm?.isEnabled = false
        tvImageDescriptionNum?.text = "0/200"
        edtImageDescription?.let { t ->
            t.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        tvImageDescriptionNum?.text = "${it.length}/200"
                        // Text longer than 200 characters is cut back to 200 with the cursor at
                        // the end. setText fires this watcher once more at length 200, so pasting
                        // 230 characters briefly shows 230/200, then 200/200.
                        if (it.length > 200) {
                            t.setText(it.subSequence(0, 200))
                            t.setSelection(200)
                        }
                    }
                    setTvBtnConfirmEnabled()
                }
            })
        }
    }

    private fun isCustomStyle(code: String?): Boolean {
        return code == getString(R.string.ai_bean_custom)
    }

    private fun setCustomStyleView(code: String?) {
        // The custom style hides the description block because that path uses the photo, not a
        // prompt.
        llImageDescription?.visibility = if (isCustomStyle(code)) View.GONE else View.VISIBLE
    }

    private fun setSexView(sex: String?) {
        // Compares against string resources, checking the matching button and unchecking the
        // others; a value that matches none leaves all three buttons unchanged.
        if (sex == getString(R.string.gander_man)) {
            rbSexMan?.isChecked = true
            rbSexWoman?.isChecked = false
            rbSexOther?.isChecked = false
        } else if (sex == getString(R.string.gander_women)) {
            rbSexMan?.isChecked = false
            rbSexWoman?.isChecked = true
            rbSexOther?.isChecked = false
        } else if (sex == getString(R.string.gander_other)) {
            rbSexMan?.isChecked = false
            rbSexWoman?.isChecked = false
            rbSexOther?.isChecked = true
        }
    }

    private fun setTvBtnConfirmEnabled() {
        // Under the custom style, confirm is enabled only while imageFile exists on disk. Under
        // any other style it needs description text that is not blank after trimming, so "  "
        // keeps it disabled.
        tvBtnConfirm?.isEnabled = if (isCustomStyle(getCurrentCode())) {
            FileCommonUtil.isFileExists(imageFile)
        } else {
            !edtImageDescription?.text?.trim()?.toString().isNullOrEmpty()
        }
    }
}
