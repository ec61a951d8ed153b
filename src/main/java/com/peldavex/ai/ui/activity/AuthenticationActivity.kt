/*
 * Screen for entering a real name and ID number and submitting them for verification. initData
 * loads the cached user info from AppPrefs into mData and prefills both fields only when
 * authStatus is 1. The confirm button calls submit, which checks the trimmed inputs and posts
 * them. On a successful response the cached bean is updated in place and saved back through
 * AppPrefs, SettingActivity.isChange is set to true, and the screen closes.
 */
package com.peldavex.ai.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.agtechltd.tofai.R
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.http.api.UserAuthRealNameApi
import com.peldavex.ai.http.api.UserInfoApi
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.other.AppPrefs
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallbackProxy
import com.peldavex.ai.manager.InputTextManager

class AuthenticationActivity : AppActivity() {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, AuthenticationActivity::class.java)
            // Starting an activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK on
            // Android.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    private val edtName by lazy { findViewById<EditText>(R.id.edtName) }
    private val edtNum by lazy { findViewById<EditText>(R.id.edtNum) }
    private val tvBtnConfirm by lazy { findViewById<TextView>(R.id.tvBtnConfirm) }
    /**
     * Cached user info, read in initData and written back after a successful submission; it is
     * null until initData runs.
     */
    private var mData: UserInfoApi.Bean? = null

    private fun setViewData(data: UserInfoApi.Bean?) {
        if (data?.authStatus == 1) {
            edtName?.setText(data.realName)
            edtNum?.setText(data.idCardNumber)
        }
    }

    private fun submit() {
        // Both values are trimmed, so input made only of spaces counts as empty and is rejected by
        // the checks below.
        val name = edtName?.text?.toString()?.trim()
        val number = edtNum?.text?.toString()?.trim()

        when {
            name.isNullOrEmpty() -> {
                toast(getString(R.string.toast_your_name))
                return
            }

            number.isNullOrEmpty() -> {
                toast(getString(R.string.toast_id_number))
                return
            }

            else -> EasyHttp.post(this)
                .api(UserAuthRealNameApi().apply {
                    setRealName(name)
                    setIdCardNumber(number)
                })
                .request(object : HttpCallbackProxy<HttpData<Any?>>(this) {
                    override fun onHttpSuccess(result: HttpData<Any?>) {
                        // When isSuccess is false nothing happens here: no toast, no saving, and
                        // the screen stays open.
                        if (result.isSuccess) {
                            // 告知结果
                            toastSuccess(getString(R.string.toast_confirm_success))
                            // If no cached user info was loaded, mData is null and this block is
                            // skipped.
                            mData?.apply {
                                authStatus = 1
                                realName = name
                                idCardNumber = number
                            }
                            AppPrefs.saveUserInfo(mData)
                            SettingActivity.isChange = true

                            finish()
                        }
                    }
                })
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.authentication_activity
    }

    override fun initView() {
        setOnClickListener(tvBtnConfirm)
        tvBtnConfirm?.apply {
            // Links the confirm button to both edit texts through InputTextManager.
            InputTextManager.with(this@AuthenticationActivity)
                .addView(edtName)
                .addView(edtNum)
                .setMain(this)
                .build()
        }
    }

    override fun initData() {
        mData = AppPrefs.getUserInfo()
        setViewData(mData)
    }

    override fun onClick(v: View) {
        if (v == tvBtnConfirm) {
            submit()
        }
    }
}
