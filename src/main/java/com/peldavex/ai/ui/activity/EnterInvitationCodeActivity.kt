/*
 * Lets the user enter an inviter's code, optionally filled in from the clipboard, and submits it
 * to the server. When the value read under the from key is "1", the entered code goes back to the
 * caller through ResultCallback. In every other case, including the plain start, success opens
 * HomeActivity. initView registers a clipboard listener that onDestroy removes. The confirm button
 * either skips on empty input or posts UserEnterInviteCodeApi and finishes on success.
 */
package com.peldavex.ai.ui.activity

import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.dialog.AttachActivity
import com.agtechltd.tofai.R
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.http.api.UserEnterInviteCodeApi
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.other.AppPrefs
import com.peldavex.ai.other.ThrottleHelper
import com.peldavex.ai.ui.fragment.HomeFragment
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallbackProxy
import com.tencent.bugly.crashreport.CrashReport

/**
 * 邀请码录入，监听剪贴板
 */
class EnterInvitationCodeActivity : AppActivity() {
    private val etCode: EditText? by lazy { findViewById<EditText>(R.id.et_code) }
    private val tvTitle: TextView? by lazy { findViewById<TextView>(R.id.tv_title) }
    private val tvCode: TextView? by lazy { findViewById<TextView>(R.id.tv_code) }

    private var clipboard: ClipboardManager? = null
    /**
     * Kept so that onDestroy can unregister the same listener instance added in initView.
     */
    private var listener: ClipboardManager.OnPrimaryClipChangedListener? = null

    companion object {
        private const val INTENT_KEY_IN_from = "from"
        private const val INTENT_KEY_OUT_CODE = "code"

        fun start(activity: AttachActivity) {
            activity.startActivity(Intent(activity, EnterInvitationCodeActivity::class.java))
        }

        /**
         * Passes from through the intent and routes the finished activity's result to onInputCode
         * via ResultCallback.
         */
        fun start(activity: AttachActivity, from: String?, onInputCode: (String) -> Unit) {

            val intent = Intent(activity, EnterInvitationCodeActivity::class.java)
            intent.putExtra(INTENT_KEY_IN_from, from)
            activity.startActivityForResult(
                intent, ResultCallback(
                    onInputCode
                )
            )
        }


        class ResultCallback(private val onInputCode: (String) -> Unit) : AttachActivity.ResultListener {

            /**
             * Calls onInputCode once per delivered result. It passes the code only when data holds
             * a non-empty code and resultCode is RESULT_OK, and an empty string otherwise, so an
             * empty string stands for no code.
             */
            override fun onActivityResult(resultCode: Int, data: Intent?) {
                if (data == null) {
                    onInputCode("")
                    return
                }
                val code = data.getStringExtra(INTENT_KEY_OUT_CODE)
                if (code.isNullOrEmpty()) {
                    onInputCode("")
                    return
                }
                if (resultCode == RESULT_OK){
                    onInputCode(code)
                }else{
                    onInputCode("")
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.enter_invitation_code_activity
    }

    override fun initView() {
        setOnClickListener(
            R.id.tv_btn_confirm,
        )
        clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        listener =
            ClipboardManager.OnPrimaryClipChangedListener {
                try {
                    val clip = clipboard?.primaryClip
                    if (clip != null && clip.itemCount > 0) {
                        val item = clip.getItemAt(0)
                        item.text?.toString()?.let {
                            etCode?.setText(it)
                        }
                    }
                } catch (e: Exception) {
                    // Any exception from reading the clip is reported through Bugly instead of
                    // escaping the listener, and the field keeps its text.
                    CrashReport.postCatchedException(e)
                }
            }
        clipboard?.addPrimaryClipChangedListener(listener)
    }

    override fun initData() {
        // A from of "1" selects callback mode. The title bar gets a title and a back icon, and the
        // heading is generic instead of greeting the user by nickname.
        if (getString(INTENT_KEY_IN_from) == "1") {
            tvTitle?.setText(getString(R.string.setting_tv_invitation_code))
            getTitleBar()?.setTitle(getString(R.string.invite_title))
            getTitleBar()?.setLeftIcon(ContextCompat.getDrawable(this, R.drawable.arrows_left_ic))
        } else {
            tvTitle?.setText(getString(R.string.invite_tv_success_string, AppPrefs.getUserInfo()?.nickname))
        }

        // Shows the current user's own invite code from AppPrefs in both modes.
        tvCode?.setText(getString(R.string.invite_input_code, AppPrefs.getUserInfo()?.inviteCode))
    }

    override fun onClick(view: View) {
        if (ThrottleHelper.isViewClickTooFast(view)) {
            return
        }
        if (view.id == R.id.tv_btn_confirm) {
            // 未填写邀请码时直接跳过
            if (etCode?.text?.toString()?.isEmpty() == true) {
                // In callback mode an empty field finishes without a result intent, which
                // ResultCallback turns into an empty string. In any other mode the user still
                // reaches the home screen.
                if (getString(INTENT_KEY_IN_from) != "1") {
                    HomeActivity.startWithFragment(context, HomeFragment::class.java)
                }
                finish()
                return
            }
            EasyHttp.post(this)
                .api(UserEnterInviteCodeApi()
                    .apply {
                        // Sent exactly as typed, with no trimming.
                        setInviteCode(etCode?.text?.toString())
                    })
                .request(object : HttpCallbackProxy<HttpData<Any?>>(this) {
                    override fun onHttpSuccess(result: HttpData<Any?>) {
                        if (result.isSuccess()) {
                            // from 为 1 时，回传输入的邀请码给调用方
                            if (getString(INTENT_KEY_IN_from) == "1") {
                                val intent = Intent()
                                // Reads the field again when the response arrives, so the returned
                                // code is whatever the field holds at that moment.
                                intent.putExtra(INTENT_KEY_OUT_CODE, etCode?.text?.toString())
                                setResult(RESULT_OK, intent)
                            } else {
                                // 直接进主页
                                HomeActivity.startWithFragment(context, HomeFragment::class.java)
                            }
                            finish()
                        }
                    }
                })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the listener so clipboard changes no longer write into this finished
        // activity's views.
        clipboard?.removePrimaryClipChangedListener(listener)
    }
}
