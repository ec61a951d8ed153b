/*
 * Lets the user edit their profile (nickname, signature, avatar and the three preference switches)
 * and hands the saved values back to the screen that opened it. The form is filled from the cached
 * user info. Tapping the camera icon leads to image selection, then cropping, then an upload whose
 * response fills the three avatar fields. Confirm sends those fields, the trimmed text and the
 * switch states in one update request, and only a successful result puts the values into the
 * returned intent. The companion's start launches the screen, and its listener turns that intent
 * into callback calls.
 */
package com.peldavex.ai.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.dialog.AttachActivity
import app.file.FileCommonUtil
import com.agtechltd.tofai.R
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.common.activity.ImagePreviewActivity
import com.peldavex.ai.common.activity.ImageSelectPagerActivity
import com.peldavex.ai.http.api.UpdateImageApi
import com.peldavex.ai.http.api.UserUpdateApi
import com.peldavex.ai.http.glide.GlideImageLoader
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.other.AppPrefs
import com.peldavex.widget.view.SwitchButton
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallbackProxy
import java.io.File

/**
 * @describe 个人资料
 */
class PersonalDataActivity : AppActivity() {
    private val ivAvatarCamera: ImageView? by lazy { findViewById(R.id.iv_avatar_camera) }
    private val ivAvatar: ImageView? by lazy { findViewById(R.id.iv_avatar) }
    private val tvNameNum: TextView? by lazy { findViewById(R.id.tvNameNum) }
    private val edtName: EditText? by lazy { findViewById(R.id.edt_name) }
    private val tvPersonalitySignatureNum: TextView? by lazy { findViewById(R.id.tvPersonalitySignatureNum) }
    private val edtPersonalitySignature: EditText? by lazy { findViewById(R.id.edt_personality_signature) }
    private val sbManSwitch: SwitchButton? by lazy { findViewById(R.id.sb_man_switch) }
    private val sbWomanSwitch: SwitchButton? by lazy { findViewById(R.id.sb_woman_switch) }
    private val sbOtherSwitch: SwitchButton? by lazy { findViewById(R.id.sb_other_switch) }
    private val tvBtnConfirm: TextView? by lazy { findViewById(R.id.tv_btn_confirm) }
    /**
     * The three avatar fields are set only by a successful upload on this screen. The base URL and
     * resource id go into the update request.
     */
    private var avatarUrlBase: String? = null
    private var avatarUrlId: String? = null
    /**
     * Used for preview and returned to the caller. It stays null until an upload succeeds, so the
     * stored avatar from user info is never placed here.
     */
    private var avatarUrl: String? = null

    override fun getLayoutId(): Int = R.layout.personal_data_activity

    override fun isDispatchTouchEventEnabled(): Boolean {
        // Returns the opposite of the base class's value, so this screen reverses whatever
        // AppActivity does by default.
        return !super.isDispatchTouchEventEnabled()
    }

    override fun initView() {
        toastWait(getString(R.string.toast_update_name), 1)
        initEdit()
        // One onClick serves all three views, telling them apart by reference identity.
        setOnClickListener(ivAvatarCamera, ivAvatar, tvBtnConfirm)
    }

    override fun initData() {
        val bean = AppPrefs.getUserInfo()
        // With no cached user info, every field keeps its layout default.
        if (bean != null) {
            edtName?.setText(bean.nickname)
            edtPersonalitySignature?.setText(bean.personalitySignature)
            GlideImageLoader.loadAvatar(this, ivAvatar, bean.avatarUrl)
            // All switches are cleared first, so only entries found in the stored preferences end
            // up checked. Entries that match no branch are ignored.
            sbManSwitch?.setChecked(false)
            sbWomanSwitch?.setChecked(false)
            sbOtherSwitch?.setChecked(false)
            bean.preferences?.let {
                for (s in it) {
                    when (s) {
                        "" -> sbManSwitch?.setChecked(true)
                        "" -> sbWomanSwitch?.setChecked(true)
                        "" -> sbOtherSwitch?.setChecked(true)
                    }
                }
            }
        }
    }

    override fun onClick(view: View) {
        if (view === ivAvatarCamera) {
            toImageSelectActivity()
            return
        }
        if (view === ivAvatar) {
            // Only an avatar uploaded in this session can be previewed. Before that, tapping the
            // avatar acts like the camera icon.
            if (avatarUrl.isNullOrEmpty()) {
                ivAvatarCamera?.let { onClick(it) }
            } else {
                ImagePreviewActivity.start(this, avatarUrl.toString())
            }
            return
        }
        if (view === tvBtnConfirm) {
            editData(preference)
        }
    }

    /**
     * Recomputed from the switches on every read, in a fixed order. For the second and third
     * switch, the appended piece depends on whether anything was already added.
     */
    private val preference: String
        get() = let {
            var list = ""
            if (sbManSwitch?.isChecked == true) {
                list += ""
            }
            if (sbWomanSwitch?.isChecked == true) {
                if (list.isEmpty()) list += "" else list += ""
            }
            if (sbOtherSwitch?.isChecked == true) {
                if (list.isEmpty()) list += "" else list += ""
            }
            list
        }

    /**
     * 获取选择后的图片去头像裁切然后上传到服务器
     */
    private fun cropImageFile(imageFile: File?) {
        ImageCropActivity.start(this, imagePath = imageFile, callback = object : ImageCropActivity.ImageCropCallback {
            override fun onSuccess(fileUri: Uri, fileName: String, file: File?) {
                // If the cropper reports a file that does not exist, the uncropped selected image
                // is uploaded instead.
                var file = file
                if (!FileCommonUtil.isFileExists(file)) {
                    file = imageFile
                }
                // Passing false keeps the file on disk after the upload.
                this@PersonalDataActivity.updateCropImage(file, false)
            }

            override fun onError(details: String) {
                // Crop errors are only shown as a toast, and the avatar fields keep their earlier
                // values.
                toast(details)
            }
        })
    }

    private fun updateCropImage(file: File?, isDeleteFile: Boolean) {
        EasyHttp.post(this)
            .api(UpdateImageApi().apply {
                setFile(file)
            })

            .request(object : HttpCallbackProxy<HttpData<UpdateImageApi.Bean?>>(this) {
                override fun onHttpSuccess(result: HttpData<UpdateImageApi.Bean?>) {
                    // A response without data is ignored, so a previous upload's values stay in
                    // place.
                    val bean = result.data ?: return
                    avatarUrl = bean.show_url
                    avatarUrlBase = bean.base_url
                    avatarUrlId = bean.resource_id
                    // Shows the local file rather than the returned URL, so the image appears
                    // without another download.
                    GlideImageLoader.loadAvatar(this@PersonalDataActivity, ivAvatar, file)
                    // The file is deleted only when the caller asks, and the crop path never does.
                    if (isDeleteFile && file != null) {
                        file.delete()
                    }
                }
            })
    }

    /**
     * 修改用户信息
     */
    private fun editData(preference: String) {
        EasyHttp.post(this)
            .api(UserUpdateApi().apply {
                // If no avatar was uploaded on this screen, the avatar id and base are sent as
                // null.
                setHeadImage(avatarUrlBase)
                setNickname(edtName?.text?.toString()?.trim())
                setHeadImageId(avatarUrlId)
                setPreference(preference)
                setPersonalitySignature(edtPersonalitySignature?.text?.toString()?.trim())
            })
            .request(object : HttpCallbackProxy<HttpData<Any?>>(this) {
                override fun onHttpSuccess(result: HttpData<Any?>) {
                    // If the HTTP call succeeds but the result reports failure, the server message
                    // is shown and the screen stays open.
                    if (result.isSuccess) {
                        toastSuccess(getString(R.string.toast_change_success))
                        finishUpdated()
                    } else {
                        toastWait(result.message)
                    }
                }
            })
    }

    private fun finishUpdated() {
        val intent = Intent()
        // Name and signature are read again from the inputs at this point. Avatar is the uploaded
        // show URL, or null if none was uploaded.
        intent.putExtra(INTENT_KEY_OUT_NAME, edtName?.text?.toString()?.trim())
        intent.putExtra(INTENT_KEY_OUT_AVATAR, avatarUrl)
        intent.putExtra(INTENT_KEY_OUT_PERSONALITY_SIGNATURE, edtPersonalitySignature?.text?.toString()?.trim())
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * 初始化编辑，做限制处理
     */
    @SuppressLint("")
    private fun initEdit() {
        edtName?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s == null) return
                edtName?.let {
                    // The counter updates on every change. Past 7 characters the text is cut to
                    // its first 7 and the cursor moves to the end. For example, pasting 10
                    // characters leaves 7 and shows "7/7". The setText call fires this watcher
                    // once more, now within the limit, so it does not loop.
                    tvNameNum?.text = s.length.toString() + "/" + 7
                    val nameNew = 7
                    if (s.length > nameNew) {
                        it.setText(s.subSequence(0, nameNew))
                        it.setSelection(nameNew)
                    }
                }
            }
        })
        edtPersonalitySignature?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s == null) return
                edtPersonalitySignature?.let {
                    // Works like the name watcher, with a limit of 200, so pasting 250 characters
                    // leaves 200 and shows "200/200".
                    tvPersonalitySignatureNum?.text = s.length.toString() + "/" + 200
                    val nameNew = 200
                    if (s.length > nameNew) {
                        it.setText(s.subSequence(0, nameNew))
                        it.setSelection(nameNew)
                    }
                }
            }
        })
    }

    private fun toImageSelectActivity() {
        ImageSelectPagerActivity.start(this, object : ImageSelectPagerActivity.ImageSelectCallback {
            override fun onSelected(data: List<String>) {
                // Only the first selected path goes on to cropping.
                cropImageFile(File(data[0]))
            }
        }, getString(R.string.permission_avatar_content))
    }

    /**
     * Receives the outcome of an edit through LaunchResultListener. Each changed value gets its
     * own call, and onUpdated comes last.
     */
    interface EditResultCallback {
        fun onUpdated()
        fun onNameChanged(value: String?)
        fun onAvatarChanged(value: String?)
        fun onSignatureChanged(value: String?)
        /**
         * Has a default empty body, so implementers only override it when they need cancel
         * handling.
         */
        fun onCancel() {}

    }

    companion object {
        private const val INTENT_KEY_OUT_NAME = "name"
        private const val INTENT_KEY_OUT_AVATAR = "avatar"
        private const val INTENT_KEY_OUT_PERSONALITY_SIGNATURE = "personality_signature"

        /**
         * With a null callback the screen still opens, but its result is ignored.
         */
        fun start(activity: AttachActivity, callback: EditResultCallback? = null) {
            activity.startActivityForResult(
                Intent(activity, PersonalDataActivity::class.java),
                LaunchResultListener(callback)
            )
        }

        internal class LaunchResultListener(private val callback: EditResultCallback?) :
            AttachActivity.ResultListener {
            override fun onActivityResult(resultCode: Int, intent: Intent?) {
                val callback = callback ?: return
                // With no intent, as when the user backs out, the edit counts as cancelled.
                if (intent == null) {
                    callback.onCancel()
                    return
                }
                val avatar = intent.getStringExtra(INTENT_KEY_OUT_AVATAR)
                val name = intent.getStringExtra(INTENT_KEY_OUT_NAME)
                val personalitySignature = intent.getStringExtra(INTENT_KEY_OUT_PERSONALITY_SIGNATURE)
                // This is checked before the result code. An empty avatar and an empty name mean
                // cancel, even if the signature changed.
                if (avatar.isNullOrEmpty() && name.isNullOrEmpty()) {
                    callback.onCancel()
                    return
                }
                // Only RESULT_OK, which finishUpdated sets, is reported as a change.
                if (resultCode != RESULT_OK) {
                    callback.onCancel()
                    return
                }
                // Empty values are skipped, so the caller only hears about fields that carry data.
                if (!avatar.isNullOrEmpty()) {
                    callback.onAvatarChanged(avatar)
                }
                if (!name.isNullOrEmpty()) {
                    callback.onNameChanged(name)
                }
                if (!personalitySignature.isNullOrEmpty()) {
                    callback.onSignatureChanged(personalitySignature)
                }
                callback.onUpdated()
            }
        }
    }
}
