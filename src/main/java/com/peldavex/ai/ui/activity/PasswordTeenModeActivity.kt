/*
 * Runs a teen-mode password screen that either checks an existing password or sets a new one with
 * a confirm step, then switches the user model on the server. initData picks the prompt from two
 * AppPrefs flags, and from then on the title text serves as the step state that onClick reads. The
 * next button is enabled only after the password layout reports complete input. The first entry is
 * kept in mPwd for the confirm step, and each path ends in setUserModel, which navigates home on
 * success.
 */
package com.peldavex.ai.ui.activity

import android.view.View
import android.widget.TextView
import com.agtechltd.tofai.R
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.http.api.UpdateTeenagersPasswordApi
import com.peldavex.ai.http.api.UserSetModelApi
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.other.AppPrefs
import com.peldavex.ai.other.ThrottleHelper
import com.peldavex.ai.util.LoginUtils
import com.peldavex.ai.widget.passwordlayout.PassWordLayout
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallbackProxy

class PasswordTeenModeActivity : AppActivity() {

    private val passLayout: PassWordLayout? by lazy { findViewById<PassWordLayout>(R.id.passLayout) }
    private val tvBtnStepsNext: TextView? by lazy { findViewById<TextView>(R.id.tv_btn_steps_next) }
    private val tvTitle: TextView? by lazy { findViewById<TextView>(R.id.tv_title) }
    private val tvContent: TextView? by lazy { findViewById<TextView>(R.id.tv_content) }

    override fun getLayoutId(): Int {
        return R.layout.password_teen_mode_activity
    }

    /**
     * Four prompt combinations: password already set or not, and current model two or not (closing
     * versus opening the mode).
     */
    override fun initData() {
        val prefs = AppPrefs
        if (prefs.isTeenagersPasswordSet()) {
            tvTitle?.text = getString(R.string.tv_input_pass)
            if (prefs.isUserModelTwo()) {
                tvContent?.text = getString(R.string.tv_close_need1)
            } else {
                tvContent?.text = getString(R.string.tv_open_need1)
            }
        } else {
            tvTitle?.text = getString(R.string.tv_setting_pass)
            if (prefs.isUserModelTwo()) {
                tvContent?.text = getString(R.string.tv_close_need2)
            } else {
                tvContent?.text = getString(R.string.tv_open_need2)
            }
        }
    }

    override fun initView() {
        setOnClickListener(tvBtnStepsNext)

        // Starts disabled so the button cannot be pressed before onInputComplete fires.
        tvBtnStepsNext?.isEnabled = false

        passLayout?.setCodeInputListener(object : PassWordLayout.CodeInputListener {
            override fun onInputComplete(code: String?) {
                tvBtnStepsNext?.isEnabled = true
            }

            override fun onInputCleared() {
                tvBtnStepsNext?.isEnabled = false
            }

            override fun onInputIncomplete(code: String?) {
                tvBtnStepsNext?.isEnabled = false
            }
        })
    }

    override fun isDispatchTouchEventEnabled(): Boolean {
        return !super.isDispatchTouchEventEnabled()
    }

    /**
     * Holds the entry from the input or setting step; the confirm step compares the retyped
     * password against it.
     */
    private var mPwd: String? = ""

    /**
     * When prefs already mark a password as set, the save request is skipped. Otherwise the flag
     * is stored as 1 and the model switch follows only after a successful save, so a failed save
     * leaves the user on this screen.
     */
    private fun updateTeenagersPassword() {
        val prefs = AppPrefs
        if (prefs.isTeenagersPasswordSet()) {
            setUserModel()
            return
        }
        EasyHttp.post(this).api(UpdateTeenagersPasswordApi().apply {
            setNewTeenagersPassword(mPwd)
        })
            .request(object : HttpCallbackProxy<HttpData<Any?>>(this) {
                override fun onHttpSuccess(result: HttpData<Any?>) {
                    if (result.isSuccess()) {
                        AppPrefs.setTeenagersPassword(1)
                        setUserModel()
                    }
                }
            })
    }

    private fun setUserModel() {
        // Requests the opposite model: if the current model is two, "1" is sent; otherwise "2" is
        // sent.
        var userModel = "2"
        if (AppPrefs.isUserModelTwo()) {
            userModel = "1"
        }
        EasyHttp.post(this)
            .api(UserSetModelApi().apply {
                setTeenagersPassword(mPwd)
                setUserModel(userModel)
            })
            .request(object : HttpCallbackProxy<HttpData<Any?>>(this) {

                override fun onHttpSuccess(result: HttpData<Any?>) {
                    if (result.isSuccess()) {
                        toastSuccess(getString(R.string.toast_switch))
                        // Prefs change only after the server confirms, so the local model follows
                        // the server's answer.
                        AppPrefs.setUserModel(userModel.toInt())
                        LoginUtils.navigateHome(this@PasswordTeenModeActivity)
                    }
                }
            })
    }

    override fun onClick(view: View) {
        // Clicks that arrive too quickly are dropped, which keeps a double tap from sending two
        // requests.
        if (ThrottleHelper.isViewClickTooFast(view)) {
            return
        }
        if (view === tvBtnStepsNext) {
            // The title text tells which step of the password flow is shown
            if (tvTitle?.text == getString(R.string.tv_input_pass)) {
                mPwd = passLayout?.getPassword()
                setUserModel()
            } else if (tvTitle?.text == getString(R.string.tv_setting_pass)) {
                mPwd = passLayout?.getPassword()
                // Switching the title makes the next click take the confirm branch, and the
                // cleared layout makes the user type the password again.
                tvTitle?.text = getString(R.string.tv_confirm_pass)
                passLayout?.clear()
            } else {
                // On a mismatch, mPwd and the confirm title stay unchanged, so the user can retype
                // and try again.
                if (mPwd != passLayout?.getPassword()) {
                    toast(getString(R.string.tv_confirm_pass_error))
                } else {
                    updateTeenagersPassword()
                }
            }
        }
    }
}
