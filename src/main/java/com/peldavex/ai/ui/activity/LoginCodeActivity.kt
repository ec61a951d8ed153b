/*
 * Lets the user enter an SMS code for a phone number and logs in once the code entry is complete.
 * start passes the phone and an image captcha as extras, and initData reads them and colours the
 * phone number inside the tip text. The countdown starts as soon as the view is set up. Tapping it
 * posts GetCodeApi again with the same phone and captcha, and on success it restarts the countdown
 * and clears any typed code.
 */
package com.peldavex.ai.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.agtechltd.tofai.R
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.http.api.GetCodeApi
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.util.LoginUtils
import com.peldavex.ai.widget.passwordlayout.PassWordLayout
import com.peldavex.widget.view.CountdownView
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallbackProxy
import com.tencent.bugly.crashreport.CrashReport
import androidx.core.content.ContextCompat

class LoginCodeActivity : AppActivity() {

    companion object {
        private const val INTENT_KEY_IN_PHONE = "phone"
        private const val INTENT_KEY_IN_PASSWORD = "imageCaptcha";
        /**
         * Both values go into extras under the keys that initData reads back, and either may be
         * null.
         */
        fun start(context: Context, phone: String?,imageCaptcha:String?) {
            val intent = Intent(context, LoginCodeActivity::class.java)
            intent.putExtra(INTENT_KEY_IN_PHONE, phone)
            intent.putExtra(INTENT_KEY_IN_PASSWORD, imageCaptcha)
            // 如果当前 Context 不是 Activity，则调用 Context.startActivity 方法的时候需要加入 Intent.FLAG_ACTIVITY_NEW_TASK 标记
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    private var phone: String? = null
    private var imageCaptcha: String? = null
    private var isRegister = 0

    private val tvTips: TextView? by lazy { findViewById(R.id.tvTips) }
    private val codeLayout: PassWordLayout? by lazy { findViewById(R.id.codeLayout) }
    private val countdownView: CountdownView? by lazy { findViewById(R.id.cvResetCountdown) }

    override fun getLayoutId(): Int {
        return R.layout.login_code_activity
    }

    override fun initData() {
        // Reads back the extras written by start under the same keys.
        phone = getString(INTENT_KEY_IN_PHONE)
        imageCaptcha = getString(INTENT_KEY_IN_PASSWORD)
        try {
            // 给这个手机号码加个颜色
            val phone = phone?:""
            val tip = getString(R.string.login_code_content, phone)
            val builder = SpannableStringBuilder(tip)
            // If the formatted tip does not contain the phone, indexOf returns -1 and setSpan
            // throws; the catch reports it through CrashReport and leaves the tip text unset.
            val start = tip.indexOf(phone)
            val end = start + phone.length
            builder.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.cr_935fff)), start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvTips?.text = builder
        } catch (e: Exception) {
            CrashReport.postCatchedException(e)
        }
    }

    override fun initView() {
        setOnClickListener(countdownView)


        countdownView?.text = getString(R.string.login_try)
        // The countdown starts at once on entry, before any resend tap.
        countdownView?.start()

        codeLayout?.setCodeInputListener(object : PassWordLayout.CodeInputListener {
            // Fires when the code layout reports the entry is complete, and login then reads the
            // full code from it.
            override fun onInputFinished(s: String?) {
              toLogin()
            }

            override fun onInputCleared() {}
            override fun onInputChanged(s: String?) {}
        })
    }

    private fun toLogin() {
        hideKeyboard(currentFocus)
        // Logs in with the stored phone and the code read from codeLayout at this moment.
        LoginUtils.login(this, this,this, LoginCodeActivity::class.java,phone,codeLayout?.getPassword())
    }


    override fun onClick(v: View) {
        if (v === countdownView) {
            val api = GetCodeApi()
            api.setMobile(phone)
            api.setImageCaptcha(imageCaptcha)
            api.setType("0")
            EasyHttp.post(this).api(api).request(object : HttpCallbackProxy<HttpData<Void?>>(this) {
                // Only a successful resend restarts the countdown and clears the entered code; a
                // failed one leaves both as they were.
                override fun onHttpSuccess(result: HttpData<Void?>) {
                    toast(R.string.common_code_send_hint)
                    countdownView?.text = getString(R.string.login_try)
                    countdownView?.start()
                    codeLayout?.clearPassword()
                }
            })
        }
    }
}
