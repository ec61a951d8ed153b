/*
 * Edits a user identity record (nickname, free-text identity and one of three sex values) and
 * hands the saved record back to whoever opened the screen. Callers go through launch, which puts
 * an id, a title name, an image URL and an optional existing record into the intent and registers
 * a ResultCallback. initData fills the form from that record, initEdit caps both text fields and
 * keeps their counters current, and the confirm button posts the form through AiUserIdentityApi.
 * Only a save the server accepts sets RESULT_OK with the new record, which ResultCallback turns
 * into onSuccess; every other outcome becomes onCancel.
 */
package com.peldavex.ai.ui.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatRadioButton

import app.dialog.AttachActivity

import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.http.api.AiInfoApi
import com.peldavex.ai.http.api.AiUserIdentityApi
import com.peldavex.ai.http.glide.GlideImageLoader
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.other.ThrottleHelper
import com.agtechltd.tofai.R
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallbackProxy
import com.hjq.http.request.PostRequest

class UserIdentitySettingsActivity : AppActivity() {

    companion object {

        private const val INTENT_KEY_IN_ID: String = "id"
        private const val INTENT_KEY_IN_NAME: String = "name"
        private const val INTENT_KEY_IN_IMAGE_URL: String = "image_url"
        private const val INTENT_KEY_IN_BEAN: String = "bean"
        private const val INTENT_KEY_OUT_BEAN: String = "bean_out"

        /**
         * Passing no bean opens an empty form; passing a null listener means the result is
         * dropped, because ResultCallback returns at once.
         */
        fun launch(
            activity: AttachActivity,
            id: String?,
            name: String?,
            imageUrl: String?,
            bean: AiInfoApi.UserIdentity? = null,
            listener: Listener?
        ) {
            val intent = Intent(activity, UserIdentitySettingsActivity::class.java)
            intent.putExtra(INTENT_KEY_IN_ID, id)
            intent.putExtra(INTENT_KEY_IN_NAME, name)
            intent.putExtra(INTENT_KEY_IN_IMAGE_URL, imageUrl)
            intent.putExtra(INTENT_KEY_IN_BEAN, bean)
            activity.startActivityForResult(intent, ResultCallback(listener))
        }

        private class ResultCallback(private val listener: Listener?) : AttachActivity.ResultListener {

            /**
             * onSuccess needs three things together: result data, a parcelable under the output
             * key, and RESULT_OK. Leaving with back supplies no data, so it reaches onCancel.
             */
            override fun onActivityResult(resultCode: Int, data: Intent?) {
                if (listener == null) return
                if (data == null) {
                    listener.onCancel()
                    return
                }
                val bean = data.getParcelableExtra<AiInfoApi.UserIdentity>(INTENT_KEY_OUT_BEAN)
                if (bean == null) {
                    listener.onCancel()
                    return
                }
                if (resultCode == RESULT_OK) {
                    listener.onSuccess(bean)
                } else {
                    listener.onCancel()
                }
            }
        }
    }

    /**
     * onCancel has an empty default body, so implementers need only supply onSuccess.
     */
    interface Listener {
        fun onSuccess(identity: AiInfoApi.UserIdentity?)
        fun onCancel() {}
    }

    /**
     * Each view is looked up on first use, so it resolves only after the layout from getLayoutId
     * is in place; it is null if the layout lacks that id.
     */
    private val rgSex: RadioGroup? by lazy { findViewById<RadioGroup>(R.id.rg_sex) }
    private val rbSexMan: AppCompatRadioButton? by lazy { findViewById<AppCompatRadioButton>(R.id.rb_sex_man) }
    private val rbSexWoman: AppCompatRadioButton? by lazy { findViewById<AppCompatRadioButton>(R.id.rb_sex_woman) }
    private val rbSexOther: AppCompatRadioButton? by lazy { findViewById<AppCompatRadioButton>(R.id.rb_sex_other) }
    private val ivImage: ImageView? by lazy { findViewById<ImageView>(R.id.iv_image) }
    private val tvTitleName: TextView? by lazy { findViewById<TextView>(R.id.tv_title_name) }
    private val edtName: EditText? by lazy { findViewById<EditText>(R.id.edt_name) }
    private val edtSetting: EditText? by lazy { findViewById<EditText>(R.id.edt_setting) }
    private val tvNameNum: TextView? by lazy { findViewById<TextView>(R.id.tv_name_num) }
    private val tvSettingNum: TextView? by lazy { findViewById<TextView>(R.id.tv_setting_num) }
    private val tvSettingNumMax: TextView? by lazy { findViewById<TextView>(R.id.tv_setting_num_max) }

    override fun getLayoutId(): Int {
        return R.layout.user_identity_settings_activity
    }

    override fun initView() {
        statusBarConfig.statusBarColor(R.color.cr_111827).init()
        setOnClickListener(R.id.tv_btn_confirm)
        initEdit()
    }

    override fun initData() {
        // The id extra is not read here; confirm reads it when it builds the request.
        val name = getString(INTENT_KEY_IN_NAME)
        val imageUrl = getString(INTENT_KEY_IN_IMAGE_URL)
        val bean = getParcelable<AiInfoApi.UserIdentity>(INTENT_KEY_IN_BEAN)
        tvTitleName?.text = name
        GlideImageLoader.loadCircle(this, ivImage, imageUrl)
        // Without an existing record, the title and image still show, but the text fields stay
        // empty and no sex button is checked.
        if (bean == null) return
        edtName?.setText(bean.nickname ?: "")
        edtSetting?.setText(bean.identity ?: "")
        setSex(bean.sex)
    }

    override fun isStatusBarDarkFont(): Boolean = false

    override fun onClick(view: View) {
        if (ThrottleHelper.isViewClickTooFast(view)) return
        if (view.id == R.id.tv_btn_confirm) {
            confirm()
        }
    }

    override fun isDispatchTouchEventEnabled(): Boolean {
        return !super.isDispatchTouchEventEnabled()
    }

    private fun initEdit() {
        edtName?.let { edt ->
            edt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                // Pasting 25 characters briefly shows 25, then setText keeps the first 20. That
                // re-enters this callback with length 20, which sets the counter to 20 and stops.
                // setSelection puts the cursor at the end of the kept text.
                override fun afterTextChanged(s: Editable?) {
                    if (s != null) {
                        tvNameNum?.text = "${s.length}"
                        val maxSize = 20
                        if (s.length > maxSize) {
                            edt.setText(s.subSequence(0, maxSize))
                            edt.setSelection(maxSize)
                        }
                    }
                }
            })
        }
        edtSetting?.let { edt ->
            tvSettingNumMax?.text = "/1000"
            edt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    if (s != null) {
                        tvSettingNum?.text = "${s.length}"
                        val maxSize = 1000
                        if (s.length > maxSize) {
                            edt.setText(s.subSequence(0, maxSize))
                            edt.setSelection(maxSize)
                        }
                    }
                }
            })
        }
    }

    /**
     * The chosen sex is sent as the same string that setSex recognises.
     */
    private fun confirm() {
        // Falls back to female when no option is checked
        val sex = when {
            // The checks run in order man, woman, other, so the first checked button decides the
            // value.
            rbSexMan?.isChecked == true -> "\u7537"
            rbSexWoman?.isChecked == true -> "\u5973"
            rbSexOther?.isChecked == true -> "\u5176\u4ed6"
            else -> "\u5973"
        }
        // The record is built before the request, and the success callback returns this same
        // object.
        val bean = AiInfoApi.UserIdentity()
        bean.nickname = edtName?.text?.toString()
        bean.identity = edtSetting?.let { it.text?.toString() }
        bean.sex = sex
        EasyHttp.post(this)
            .api(AiUserIdentityApi().apply {
                setId(getString(INTENT_KEY_IN_ID))
                setNickname(bean.nickname)
                setIdentity(bean.identity)
                setSex(bean.sex)
            })
            .request(object : HttpCallbackProxy<HttpData<Any?>>(this) {
                override fun onHttpSuccess(result: HttpData<Any?>) {
                    // If the server reports failure, no result is set and the screen stays open,
                    // so the user can try again.
                    if (result.isRequestSuccess()) {
                        toastSuccess(getString(R.string.toast_setting_success))
                        val intent = Intent()
                        // Only nickname, identity and sex are set on the returned record. The id
                        // goes to the server but is not copied onto it.
                        intent.putExtra(INTENT_KEY_OUT_BEAN, bean)
                        setResult(RESULT_OK, intent)
                        finish()
                    }
                }
            })
    }

    /**
     * A null or unrecognised value changes nothing, so the buttons keep their layout defaults.
     */
    private fun setSex(sex: String?) {
        when (sex) {
            "\u7537" -> {
                rbSexMan?.isChecked = true
                rbSexWoman?.isChecked = false
                rbSexOther?.isChecked = false
            }
            "\u5973" -> {
                rbSexMan?.isChecked = false
                rbSexWoman?.isChecked = true
                rbSexOther?.isChecked = false
            }
            "\u5176\u4ed6" -> {
                rbSexMan?.isChecked = false
                rbSexWoman?.isChecked = false
                rbSexOther?.isChecked = true
            }
        }
    }

}
