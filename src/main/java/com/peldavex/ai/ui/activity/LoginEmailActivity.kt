/*
 * Runs an email sign-in screen with two tabs, password and emailed code, and both tabs end in
 * LoginUtils.login. initView wires clicks and editor actions, then selects the password tab
 * through setLoginTab. setLoginTab toggles the panels and registers fields with InputTextManager,
 * and isLoginPassword later reads that panel visibility to pick which login runs. getCaptcha
 * requests codes; each successful send starts a countdown and is counted in number to reveal the
 * resend row. When AppConfig.isDefaultServer() is true, an empty password or code field sends the
 * commit button to debugLogin, and keyboard callbacks slide and scale the header and body.
 */
package com.peldavex.ai.ui.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.KeyEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox

import com.agtechltd.tofai.R
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.common.activity.BrowserActivity
import com.peldavex.ai.http.api.GetConfigsApi
import com.peldavex.ai.http.api.UserEmailCaptchaApi
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.other.AppConfig
import com.peldavex.ai.other.AppPrefs
import com.peldavex.ai.other.SoftKeyboardHelper
import com.peldavex.ai.other.ThrottleHelper
import com.peldavex.ai.other.ToastState
import com.peldavex.ai.util.ExpandTouchUtils
import com.peldavex.ai.util.LoginUtils
import com.peldavex.widget.view.CountdownView
import com.peldavex.widget.view.SubmitButton
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallbackProxy
import com.tencent.bugly.crashreport.CrashReport

import com.peldavex.ai.manager.InputTextManager

import java.util.Calendar

/**
 * 登录页
 */
class LoginEmailActivity : AppActivity(), SoftKeyboardHelper.SoftKeyboardListener, TextView.OnEditorActionListener {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, LoginEmailActivity::class.java)
            // A Context that is not an Activity has no task to join, so Android needs
            // FLAG_ACTIVITY_NEW_TASK for startActivity to succeed from it.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Each view is looked up once, on first access; it is nullable because findViewById returns
     * null when the id is absent from the layout.
     */
    private val llTips: LinearLayout? by lazy { findViewById(R.id.llTips) }
    private val llBody: LinearLayout? by lazy { findViewById(R.id.llBody) }
    private val llEmail: LinearLayout? by lazy { findViewById(R.id.llEmail) }
    private val etEmail: EditText? by lazy { findViewById(R.id.etEmail) }
    private val etCode: EditText? by lazy { findViewById(R.id.etCode) }
    private val countdownView: CountdownView? by lazy { findViewById(R.id.cvResetCountdown) }
    private val btnCommit: SubmitButton? by lazy { findViewById(R.id.btnCommit) }
    private val llAgreement: LinearLayout? by lazy { findViewById(R.id.llAgreement) }
    private val checkBox: AppCompatCheckBox? by lazy { findViewById(R.id.cbCheckbox) }
    private val tvBtnCheckbox: TextView? by lazy { findViewById(R.id.tvBtnCheckbox) }
    private val tvUserAgreement: TextView? by lazy { findViewById(R.id.tvUserAgreement) }
    private val tvPrivacyAgreement: TextView? by lazy { findViewById(R.id.tvPrivacyAgreement) }
    private val llBtnResendCode: LinearLayout? by lazy { findViewById(R.id.llBtnResendCode) }
    private val countdownViewResend: CountdownView? by lazy { findViewById(R.id.cvResendCountdown) }

    //邮箱登录 密码登录
    private val vTabBtnLoginPassword: View? by lazy { findViewById(R.id.vTabBtnLoginPassword) }
    private val tvTabBtnLoginPassword: TextView? by lazy { findViewById(R.id.tvTabBtnLoginPassword) }
    private val ivTabBtnLoginPasswordLine: View? by lazy { findViewById(R.id.ivTabBtnLoginPasswordLine) }
    private val vTabBtnLoginCode: View? by lazy { findViewById(R.id.vTabBtnLoginCode) }
    private val tvTabBtnLoginCode: TextView? by lazy { findViewById(R.id.tvTabBtnLoginCode) }
    private val ivTabBtnLoginCodeLine: View? by lazy { findViewById(R.id.ivTabBtnLoginCodeLine) }
    private val vLoginPassword: View? by lazy { findViewById(R.id.llLoginPassword) }
    private val vLoginCode: View? by lazy { findViewById(R.id.llLoginCode) }
    private val etLoginPassword: EditText? by lazy { findViewById(R.id.etLoginPassword) }
    private val tvBtnPasswordForget: View? by lazy { findViewById(R.id.tvBtnPasswordForget) }
    /**
     * Counts successful sends on the first code channel, up to 3; the second success reveals the
     * resend row.
     */
    private var number = 0

    private fun debugLogin() {
        try {
            // The keyboard is hidden and the button spinner started right away, and the login
            // itself waits 1000 ms in postDelayed.
            hideKeyboard(currentFocus)
            btnCommit?.startLoading()
            postDelayed({
                val calendar = Calendar.getInstance()
                // Each of hour, minute and day is zero-padded to two digits, so the code always
                // has six characters.
                var hour = "${calendar.get(Calendar.HOUR_OF_DAY)}"
                if (calendar.get(Calendar.HOUR_OF_DAY) < 10) {
                    hour = "0${hour}"
                }
                var minute = "${calendar.get(Calendar.MINUTE)}"
                if (calendar.get(Calendar.MINUTE) < 10) {
                    minute = "0${minute}"
                }
                var day = "${calendar.get(Calendar.DAY_OF_MONTH)}"
                if (calendar.get(Calendar.DAY_OF_MONTH) < 10) {
                    day = "0${day}"
                }
                // Hour, then minute, then day of month: at 09:05 on the 3rd this gives "090503".
                val code = hour + minute + day
                // Passes login type 1, the same value loginCode uses, so this code goes through
                // the code-login path.
                LoginUtils.login(
                    this@LoginEmailActivity,
                    this@LoginEmailActivity,
                    this@LoginEmailActivity,
                    LoginEmailActivity::class.java,
                    etEmail?.text.toString(),
                    code, btnCommit, 1
                )
            }, 1000)
        } catch (e: Exception) {
            // Any exception is reported to Bugly instead of crashing the screen; the delayed block
            // runs later, outside this try.
            CrashReport.postCatchedException(e)
        }
    }

    /**
     * 获取验证码
     */
    private fun getCaptcha(channel: String = "1") {
        // toString on a null Editable yields "null", so a missing field does not reach the empty
        // check as empty.
        val email = etEmail?.text.toString()
        if (email.isEmpty()) {
            llEmail?.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake_anim))
            // The button is reset after 3000 ms so the user can try again.
            btnCommit?.resetAfter(3000)
            toast(getString(R.string.toast_email_error))
            return
        }
        // 网络请求
        EasyHttp.post(this)
            .api(UserEmailCaptchaApi().apply {
                // Channel "1" comes from the main countdown and "2" from the resend row; the type
                // is always "0" here.
                setSendChannel(channel)
                setType("0")
                setEmail(email)
            })

            .request(object : HttpCallbackProxy<HttpData<Void>>(this) {
                override fun onHttpSuccess(result: HttpData<Void>) {
                    toast(R.string.common_code_send_hint)
                    // Only the countdown that matches the channel restarts, so the two timers run
                    // independently.
                    if (channel == "1") {
                        countdownView?.text = getString(R.string.login_try)
                        countdownView?.start()
                    } else {
                        countdownViewResend?.text = getString(R.string.login_try_code)
                        countdownViewResend?.start()
                    }
                    if (channel == "1") {
                        // Only channel "1" sends advance the counter, and it stops at 3, so
                        // repeated sends never overflow it. For example, the first success sets
                        // number to 1, and the second sets it to 2 and shows llBtnResendCode.
                        if (number < 3) {
                            number++
                            if (number == 2) {
                                llBtnResendCode?.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            })
    }

    private fun getConfig(key: String) {
        EasyHttp.post(this)
            .api(GetConfigsApi().apply {
                setKeys(key)
            })
            .request(object : HttpCallbackProxy<HttpData<GetConfigsApi.Bean>>(this) {
                // Overriding this with an empty body replaces the proxy's own start handling for
                // this background request.
                override fun onHttpStart(api: IRequestApi) {

                }

                override fun onHttpSuccess(result: HttpData<GetConfigsApi.Bean>) {
                    if (result.isSuccess) {
                        result.data?.forEach {
                            it.dataList?.forEach {
                                // Every returned entry is cached by its code text; a null code or
                                // value is stored as the string "null", and duplicate codes
                                // overwrite earlier ones.
                                ToastState.cache[it?.codeText.toString()] = it?.valueText.toString()


                            }
                        }
                        // Runs only when the response reports success, after the cache is filled.
                        AppPrefs.setStartPage(AppConfig.startPage)
                    }

                }
            })
    }

    override fun getLayoutId(): Int = R.layout.login_email_activity

    override fun initData() {
        // The keyboard listener is attached 500 ms after startup rather than at once.
        postDelayed({
            SoftKeyboardHelper.with(this).setListener(this)
        }, 500)
        // The config is fetched only when nothing is cached yet; the agreement links fetch it
        // again on demand if their URLs are still empty.
        if (ToastState.cache.isEmpty()) {
            getConfig("系统协议")
        }
    }

    override fun initView() {
        checkBox?.let {
            // Enlarges the checkbox's touch area, passing 40 to ExpandTouchUtils.
            ExpandTouchUtils.expandTouchView(
                it,
                this,
                40
            )
        }
        setOnClickListener(
            countdownView, countdownViewResend, btnCommit, tvUserAgreement, tvPrivacyAgreement, vTabBtnLoginPassword, vTabBtnLoginCode,
            tvBtnPasswordForget
        )
        // Both fields route the IME done action to onEditorAction, which presses the commit
        // button.
        etCode?.setOnEditorActionListener(this)
        etLoginPassword?.setOnEditorActionListener(this)
        // The password tab is the default; setLoginTab must run before a commit so that
        // isLoginPassword has a visible panel to read.
        setLoginTab(0)
        initEdit()
    }

    /** 系统键盘打开时 LOGO 缩放比例 */
    private val logoScale = 0.8f
    /** 动画时间 */
    private val animTime = 300

    override fun onClick(view: View) {
        // The commit button returns before the throttle check, so only the other views are
        // rate-limited.
        if (view === btnCommit) {
            if (isLoginPassword()) {
                // In debug mode an empty field means debugLogin, and a filled field still runs the
                // normal validation.
                if (isDebug()) {
                    if (etLoginPassword?.text?.toString().isNullOrEmpty()) {
                        // 显示加载动画
                        debugLogin()
                    } else {
                        // 验证输入
                        loginPassword()
                    }
                } else {
                    loginPassword()
                }
            } else {
                if (isDebug()) {
                    if (etCode?.text?.toString().isNullOrEmpty()) {
                        // 显示加载动画
                        debugLogin()
                    } else {
                        // 验证输入
                        loginCode()
                    }
                } else {
                    loginCode()
                }
            }
            return
        }
        // Fast repeat taps on the countdowns, links, tabs and forgot-password view are dropped
        // here.
        if (ThrottleHelper.isViewClickTooFast(view)) {
            return
        }
        if (view === countdownView) {
            // 获取验证码
            getCaptcha()
        } else if (view === countdownViewResend) {
            // 获取验证码
            getCaptcha("2")
        } else if (view === tvUserAgreement) {
            // If the URL has not arrived yet, the user sees a wait toast and the config request is
            // sent again; a later tap opens the page once the URL is filled.
            if (AppConfig.userProtocolUrl.isEmpty()) {
                toast(getString(R.string.toast_waiting))
                getConfig("系统协议")
            } else {
                BrowserActivity.start(
                    this,
                    AppConfig.userProtocolUrl,
                    getString(R.string.registration_agreement)
                )
            }
        } else if (view === tvPrivacyAgreement) {
            if (AppConfig.privacyProtocolUrl.isEmpty()) {
                toast(getString(R.string.toast_waiting))
                getConfig("系统协议")
            } else {
                BrowserActivity.start(
                    this,
                    AppConfig.privacyProtocolUrl,
                    getString(R.string.privacy_policy)
                )
            }
        } else if (view === vTabBtnLoginPassword) {
            setLoginTab(0)
        } else if (view === vTabBtnLoginCode) {
            setLoginTab(1)
        } else if (view === tvBtnPasswordForget) {
            // 跳转到忘记密码
            PasswordForgetActivity.start(this)
        }
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Only IME_ACTION_DONE is handled, and only while the button is enabled; returning false
        // lets the system handle everything else.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            val button = btnCommit
            if (button != null && button.isEnabled) {
                onClick(button)
                return true
            }
        }
        return false
    }

    /**
     * 密码登录
     */
    private fun loginPassword() {
        val email = etEmail?.text.toString()
        val codeValue = etLoginPassword?.text.toString()

        // The checks run in a fixed order: email, then password, then agreement. The first one
        // that fails shakes its view, toasts, resets the button after 3000 ms and stops.
        if (email.isEmpty()) {
            llEmail?.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake_anim))
            btnCommit?.resetAfter(3000)
            toast(getString(R.string.toast_email_error))
            return
        }

        if (codeValue.isEmpty()) {
            etCode?.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake_anim))
            btnCommit?.resetAfter(3000)
            toast("密码不能为空")
            return
        }
        // A missing checkbox skips the agreement check, so the login proceeds.
        if (checkBox != null && !checkBox!!.isChecked) {
            llAgreement?.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake_anim))
            toast(getString(R.string.toast_read_error))
            btnCommit?.resetAfter(3000)
            return
        }
        hideKeyboard(currentFocus)

        // Password login passes type 2 to LoginUtils.login, and code login passes 1.
        LoginUtils.login(
            this,
            this,
            this,
            LoginEmailActivity::class.java,
            email,
            codeValue,
            btnCommit, 2
        )
    }

    /**
     * 验证码登录
     */
    private fun loginCode() {
        val email = etEmail?.text.toString()
        val codeValue = etCode?.text.toString()
        // The same validation order as loginPassword applies, with the code field and code-error
        // toast in place of the password.
        if (email.isEmpty()) {
            llEmail?.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake_anim))
            btnCommit?.resetAfter(3000)
            toast(getString(R.string.toast_email_error))
            return
        }

        if (codeValue.isEmpty()) {
            etCode?.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake_anim))
            btnCommit?.resetAfter(3000)
            toast(getString(R.string.toast_code_error))
            return
        }
        if (checkBox != null && !checkBox!!.isChecked) {
            llAgreement?.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake_anim))
            toast(getString(R.string.toast_read_error))
            btnCommit?.resetAfter(3000)
            return
        }
        hideKeyboard(currentFocus)

        LoginUtils.login(
            this,
            this,
            this,
            LoginEmailActivity::class.java,
            email,
            codeValue,
            btnCommit, 1
        )
    }

    private fun initEdit() {
        try {
            val hint: String = getString(R.string.common_email_input_hint)
            val string = SpannableString(hint)
            // 设置提示文字大小
            val textSize = resources.getDimensionPixelSize(R.dimen.sp_16)
            // The span covers the whole hint and sets it to the sp_16 dimension in pixels.
            string.setSpan(AbsoluteSizeSpan(textSize), 0, string.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            etEmail?.hint = string
        } catch (e: Exception) {
            CrashReport.postCatchedException(e)
        }
        try {
            // A new watcher instance is added on each call, so this is meant to run once, from
            // initView.
            etEmail?.addTextChangedListener(EmailStyleWatcher())
        } catch (e: Exception) {
            CrashReport.postCatchedException(e)
        }
    }

    /**
     * Keeps the whole email text bold while the user types.
     */
    private class EmailStyleWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // 不处理
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // 不处理
        }

        /**
         * SPAN_EXCLUSIVE_EXCLUSIVE does not grow to cover characters typed at either end, so the
         * bold span is set again over the full length after every change.
         */
        override fun afterTextChanged(s: Editable?) {
            s?.let {
                // 每次文本改变时，重新应用加粗样式
                if (s.isNotEmpty()) {
                    // 将所有文本设置为加粗
                    s.setSpan(StyleSpan(Typeface.BOLD), 0, s.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
    }

    /**
     * 判断是否是密码登录
     */
    private fun isLoginPassword(): Boolean {
        // The tab state lives only in panel visibility, which setLoginTab sets.
        return vLoginPassword?.visibility == View.VISIBLE
    }

    /**
     * Tab 0 shows password login and tab 1 code login; any other value changes no view but still
     * re-registers the input fields below.
     */
    private fun setLoginTab(tab: Int) {
        when (tab) {
            0 -> {
                // 显示密码登录视图
                tvTabBtnLoginPassword?.setTypeface(null, Typeface.BOLD)
                tvTabBtnLoginCode?.setTypeface(null, Typeface.NORMAL)
                ivTabBtnLoginPasswordLine?.visibility = View.VISIBLE
                ivTabBtnLoginCodeLine?.visibility = View.GONE
                vLoginPassword?.visibility = View.VISIBLE
                vLoginCode?.visibility = View.GONE
            }

            1 -> {
                tvTabBtnLoginPassword?.setTypeface(null, Typeface.NORMAL)
                tvTabBtnLoginCode?.setTypeface(null, Typeface.BOLD)
                ivTabBtnLoginPasswordLine?.visibility = View.GONE
                ivTabBtnLoginCodeLine?.visibility = View.VISIBLE
                vLoginPassword?.visibility = View.GONE
                vLoginCode?.visibility = View.VISIBLE
            }
        }
        // In debug mode only the email field is registered with the commit button, so a blank
        // password or code can still reach the debugLogin branch of onClick.
        if (isDebug()) {
            val button = btnCommit ?: return
            InputTextManager.with(this)
                .addView(etEmail)
                .setMain(button)
                .build()
        } else {
            // Outside debug mode, the email field and the active tab's field are registered
            // together.
            val text = if (tab == 0) etLoginPassword else etCode
            val button = btnCommit ?: return
            InputTextManager.with(this)
                .addView(etEmail)
                .addView(text)
                .setMain(button)
                .build()
        }
    }

    /**
     * The debug paths depend only on AppConfig.isDefaultServer().
     */
    private fun isDebug() = AppConfig.isDefaultServer()

    override fun onResume() {
        super.onResume()
        // Clears any loading state left on the button, for example after a login that opened
        // another screen and then returned.
        btnCommit?.reset()
    }

    override fun onSoftKeyboardOpened(keyboardHeight: Int) {
        try {
            if (llBody != null) {
                // The body slides up by the commit button's height, for example to -120 px for a
                // 120 px button, or by 0 if the button is missing.
                val hideAnimator = ObjectAnimator.ofFloat(llBody, "translationY", 0f, -(btnCommit?.height?.toFloat() ?: 0f))
                hideAnimator.duration = animTime.toLong()
                hideAnimator.interpolator = AccelerateDecelerateInterpolator()
                hideAnimator.start()
            }

            // 执行小 Logo 的缩放动画
            llTips?.apply {
                // The pivot sits at the bottom center, so the header shrinks toward its bottom
                // edge while it moves up by the same offset as the body.
                pivotX = (width / 2f)
                pivotY = height.toFloat()

                val animatorSet = AnimatorSet()
                val scaleXAnimator = ObjectAnimator.ofFloat(this, "scaleX", 1f, logoScale)
                val scaleYAnimator = ObjectAnimator.ofFloat(this, "scaleY", 1f, logoScale)
                val translationYAnimator = ObjectAnimator.ofFloat(this, "translationY", 0f, -(btnCommit?.height?.toFloat() ?: 0f))
                // Translation and both scales play together over animTime, 300 ms.
                animatorSet.play(translationYAnimator).with(scaleXAnimator).with(scaleYAnimator)
                animatorSet.setDuration(animTime.toLong())
                animatorSet.start()
            }
        } catch (e: Exception) {
            CrashReport.postCatchedException(e)
        }

    }

    override fun onSoftKeyboardClosed() {
        if (llBody != null) {
            // The body animates from wherever it currently is back to 0, which also covers a close
            // that comes mid-animation.
            val hideAnimator = ObjectAnimator.ofFloat(llBody, "translationY", llBody!!.translationY, 0f)
            hideAnimator.duration = animTime.toLong()
            hideAnimator.interpolator = AccelerateDecelerateInterpolator()
            hideAnimator.start()
        }

        // 执行恢复 小 Logo 的缩放动画
        llTips?.apply {
            pivotX = (width / 2f)
            pivotY = height.toFloat()
            // This return leaves onSoftKeyboardClosed itself, because apply is inline; an unmoved
            // header is therefore not animated.
            if (translationY == 0f) {
                return
            }
            val animatorSet = AnimatorSet()
            val scaleXAnimator = ObjectAnimator.ofFloat(this, "scaleX", logoScale, 1f)
            val scaleYAnimator = ObjectAnimator.ofFloat(this, "scaleY", logoScale, 1f)
            // The scales start from logoScale, 0.8, and the translation from the current offset,
            // all ending at their resting values.
            val translationYAnimator = ObjectAnimator.ofFloat(this, "translationY", translationY, 0f)

            animatorSet.play(translationYAnimator).with(scaleXAnimator).with(scaleYAnimator)
            animatorSet.setDuration(animTime.toLong())
            animatorSet.start()
        }
    }

}
