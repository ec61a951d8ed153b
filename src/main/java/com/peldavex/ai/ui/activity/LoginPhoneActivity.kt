/*
 * Phone-number login screen that takes an SMS code and, outside test mode, an image captcha.
 * initData fetches the agreement config into ToastState.cache if the cache is empty, loads the
 * captcha image and, after a delay, starts listening for the soft keyboard. initView wires the
 * clicks and registers the input fields with InputTextManager. The countdown view checks the phone
 * and captcha, then requests an SMS code. The commit button checks the phone, the code and the
 * agreement box before handing off to LoginUtils.login, or to debugLogin in test mode. Keyboard
 * open and close events slide and scale the header and body.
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
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox

import com.agtechltd.tofai.R
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.common.activity.BrowserActivity
import com.peldavex.ai.http.api.GetCodeApi
import com.peldavex.ai.http.api.GetConfigsApi
import com.peldavex.ai.http.api.ImageCaptchaApi
import com.peldavex.ai.http.glide.GlideImageLoader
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
import com.peldavex.ai.manager.InputTextManager
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallbackProxy

import java.util.Calendar

/**
 *    desc   : 手机验证码登录界面
 */
class LoginPhoneActivity : AppActivity(), SoftKeyboardHelper.SoftKeyboardListener, TextView.OnEditorActionListener {

    companion object {
        /**
         * Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
         * context such as an application or service, so the flag is added only in that case.
         */
        fun start(context: Context) {
            val intent = Intent(context, LoginPhoneActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Each view is looked up on first access and can be null, so every use below goes through a
     * safe call, and a missing view just skips its step.
     */
    private val llTips: LinearLayout? by lazy { findViewById(R.id.llTips) }
    private val llBody: LinearLayout? by lazy { findViewById(R.id.llBody) }
    private val llPhone: LinearLayout? by lazy { findViewById(R.id.llPhone) }
    private val etPhone: EditText? by lazy { findViewById(R.id.etPhone) }
    private val etImageCaptcha: EditText? by lazy { findViewById(R.id.etImageCaptcha) }
    private val etCode: EditText? by lazy { findViewById(R.id.etCode) }
    private val ivCaptcha: ImageView? by lazy { findViewById(R.id.ivCaptcha) }
    private val countdownView: CountdownView? by lazy { findViewById(R.id.cvResetCountdown) }
    private val btnCommit: SubmitButton? by lazy { findViewById(R.id.btnCommit) }
    private val llAgreement: LinearLayout? by lazy { findViewById(R.id.llAgreement) }
    private val checkBox: AppCompatCheckBox? by lazy { findViewById(R.id.cbCheckbox) }
    private val tvBtnCheckbox: TextView? by lazy { findViewById(R.id.tvBtnCheckbox) }
    private val tvUserAgreement: TextView? by lazy { findViewById(R.id.tvUserAgreement) }
    private val tvPrivacyAgreement: TextView? by lazy { findViewById(R.id.tvPrivacyAgreement) }

    /**
     * Scale the tips block reaches while the keyboard is open; animTime (ms) is shared by the open
     * and close animations so they mirror each other.
     */
    private val logoScale = 0.8f
    private val animTime = 300

    override fun getLayoutId(): Int {
        return R.layout.login_phone_activity
    }

    override fun initData() {
        // The keyboard listener is attached only after 500 ms, so keyboard changes before then
        // trigger no header or body animation.
        postDelayed({
            SoftKeyboardHelper.with(this).setListener(this)
        }, 500)
        //如果不等于0,说明已经加载过了,无需重复加载
        if (ToastState.cache.isEmpty()) {
            getConfig("系统协议")
        }
        // Unlike the config, the captcha is fetched on every entry.
        getImageCaptcha()
    }

    /**
     * Posts a single config key and flattens every bean's dataList into ToastState.cache, keyed by
     * codeText. A null codeText or valueText is stored as the text "null" by toString(). Nothing
     * is cached unless result.isSuccess().
     */
    private fun getConfig(key:String){
        EasyHttp.post(this)
            .api(GetConfigsApi().apply { setKeys(key) })
            .request(object : HttpCallbackProxy<HttpData<GetConfigsApi.Bean>>(this) {
                // Empty override, so no start-of-request handling runs for this background
                // request, unlike getImageCaptcha, which keeps the inherited one.
                override fun onHttpStart(api: IRequestApi) {}
                override fun onHttpSuccess(result: HttpData<GetConfigsApi.Bean>) {
                    if (result.isSuccess()) {
                        result.getData()?.forEach { bean ->
                            bean.dataList?.forEach { data ->
                                ToastState.cache.put(data?.codeText.toString(),data?.valueText.toString())

                            }
                        }
                        AppPrefs.setStartPage(AppConfig.startPage)
                    }
                }
            })
    }

    private fun getImageCaptcha(){
        EasyHttp.post(this)
            .api(ImageCaptchaApi())
            .request(object : HttpCallbackProxy<HttpData<ImageCaptchaApi.Bean>>(this) {
                override fun onHttpSuccess(result: HttpData<ImageCaptchaApi.Bean>) {
                    // Corner radius is dp_8 converted to pixels; tapping ivCaptcha calls this
                    // again to fetch a fresh image.
                    GlideImageLoader.loadRoundedOverride(this@LoginPhoneActivity, ivCaptcha, result.getData()?.captcha,resources.getDimensionPixelSize(R.dimen.dp_8))
                }
            })
    }

    private fun isDebug(): Boolean {
        return AppConfig.isTestMode()
    }

    override fun initView() {
        checkBox?.let { ExpandTouchUtils.expandTouchView(it, this, 40) }
        setOnClickListener(countdownView, ivCaptcha, btnCommit, tvUserAgreement, tvPrivacyAgreement)
        etCode?.setOnEditorActionListener(this)
        // Test mode registers only the phone field with InputTextManager; otherwise phone, image
        // captcha and SMS code are all registered against the commit button.
        if (isDebug()) {
            btnCommit?.let {
                InputTextManager.with(this)
                    .addView(etPhone)
                    .setMain(it)
                    .build()
            }
        } else {
            btnCommit?.let {
                InputTextManager.with(this)
                    .addView(etPhone)
                    .addView(etImageCaptcha)
                    .addView(etCode)
                    .setMain(it)
                    .build()

            }
        }
        initEdit()
    }

    private fun initEdit(){
        // The hint gets its own absolute size (sp_16) across its whole length, independent of the
        // field's text size.
        val spannableString = SpannableString(getString(R.string.common_phone_input_hint))
        val fontSize = resources.getDimensionPixelSize(R.dimen.sp_16) // 设置字体大小
        val absoluteSpan = AbsoluteSizeSpan(fontSize)
        spannableString.setSpan(absoluteSpan, 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        etPhone?.hint = spannableString
        etPhone?.addTextChangedListener(PhoneTextWatcher())
    }

    override fun onClick(view: View) {
        // Commit is handled before the throttle check below, so only the other views are
        // throttled; repeat commits are held back by disableFor instead.
        if (view == btnCommit) {
            if (isDebug()) {
                debugLogin()
                return
            }
            val phone = etPhone?.text.toString()
            val smsCode = etCode?.text.toString()
            // Only the length is checked, not the characters: "1380013800" (10 characters) fails,
            // while any 11 characters pass. Each failed check shakes the offending view and
            // disables commit for 3000 ms.
            if (phone.length != 11) {
                llPhone?.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake_anim))
                btnCommit?.disableFor(3000)
                toast(R.string.common_phone_input_error)
                return
            }
            // Required code length comes from the sms_code_length integer resource, not a
            // constant.
            if (smsCode.length != resources.getInteger(R.integer.sms_code_length)) {
                etCode?.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake_anim))
                btnCommit?.disableFor(3000)
                toast(R.string.common_code_error_hint)
                return
            }
            // If checkBox is null, `null == false` is false, so this check passes.
            if (checkBox?.isChecked == false) {
                llAgreement?.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake_anim))
                toast(getString(R.string.toast_read_error))
                btnCommit?.disableFor(3000)
                return
            }
            hideKeyboard(currentFocus)
            // The activity is passed three times along with the button; the keyboard is hidden
            // first.
            LoginUtils.login(
                this, this, this,
                LoginPhoneActivity::class.java, phone, smsCode, btnCommit
            )
            return
        }

        if (ThrottleHelper.isViewClickTooFast(view)) {
            return
        }
        if (view == countdownView) {
            val phone = etPhone?.text.toString()
            val imageCaptcha= etImageCaptcha?.text.toString()
            // A failed check here disables btnCommit for 3000 ms, not the countdown view itself.
            if (phone.length != 11) {
                llPhone?.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake_anim))
                btnCommit?.disableFor(3000)
                toast(R.string.common_phone_input_error)
                return
            }
            // The image captcha must be exactly 4 characters.
            if (imageCaptcha.length != 4) {
                etImageCaptcha?.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake_anim))
                btnCommit?.disableFor(3000)
                toast(R.string.common_image_code_error_hint)
                return
            }
            EasyHttp
                .post(this)
                .api(GetCodeApi().apply {
                    setMobile(phone)
                    setImageCaptcha(imageCaptcha)
                    setType("0")
                })
                .request(object : HttpCallbackProxy<HttpData<Void>>(this) {
                    override fun onHttpSuccess(result: HttpData<Void>) {
                        toast(R.string.common_code_send_hint)
                        // The countdown starts only after a successful request, so a failed send
                        // leaves it idle and tappable for a retry.
                        countdownView?.text = getString(R.string.login_try)
                        // 开始倒计时
                        countdownView?.start()
                    }
                })
            return
        }

        if (view == ivCaptcha) {
            getImageCaptcha()
            return
        }

        if (view == tvUserAgreement) {
            // If the URL is not loaded yet, the user is told to wait and the config is requested
            // again; a later tap opens it once AppConfig holds the URL.
            if (AppConfig.userProtocolUrl.isEmpty()){
                toast(getString(R.string.toast_waiting))
                getConfig("系统协议")
            }else{
                BrowserActivity.start(this, AppConfig.userProtocolUrl, getString(R.string.registration_agreement))
            }
            return
        }

        if (view == tvPrivacyAgreement) {
            if (AppConfig.privacyProtocolUrl.isEmpty()){
                toast(getString(R.string.toast_waiting))
                getConfig("系统协议")
            }else{
                BrowserActivity.start(this, AppConfig.privacyProtocolUrl, getString(R.string.privacy_policy))
            }
            return
        }
    }

    /**
     * IME "done" on etCode runs the same commit path as a tap, but only while the button is
     * enabled. Returning false otherwise leaves the default editor handling in place.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (btnCommit?.isEnabled == true) {
                // 触发按钮的点击事件
                onClick(btnCommit!!)
                return true
            }
        }
        return false
    }

    override fun onResume() {
        super.onResume()
        // Clears any loading state left on the button, for example when returning to this screen
        // after a login attempt.
        btnCommit?.setResetState()
    }

    override fun onSoftKeyboardOpened(keyboardHeight: Int) {
        llBody?.run {
            // The body rises by exactly the commit button's height, or by 0 if the button is
            // missing.
            ObjectAnimator.ofFloat(this, "translationY", 0f, -(btnCommit?.height?.toFloat()?:0f)).apply {
                duration = animTime.toLong()
                interpolator = AccelerateDecelerateInterpolator()
            }.also {
                it.start()
            }
        }
        llTips?.run {
            // With the pivot at the bottom-left corner, the block shrinks toward that corner. At
            // the same time it moves up by the button height and right by dp_28, all over
            // animTime.
            pivotX = 0f
            pivotY = height.toFloat()

            val clockScaleX = ObjectAnimator.ofFloat(this, "scaleX", 1f, logoScale)
            val clockScaleY = ObjectAnimator.ofFloat(this, "scaleY", 1f, logoScale)
            val translationUp = ObjectAnimator.ofFloat(this, "translationY", 0f, -(btnCommit?.height?.toFloat()?:0f))
            val translationRight = ObjectAnimator.ofFloat(this, "translationX", 0f, this@LoginPhoneActivity.resources.getDimension(R.dimen.dp_28))

            AnimatorSet().apply {
                play(translationUp).with(clockScaleX).with(clockScaleY).with(translationRight)
                duration = animTime.toLong()
            }.also {
                it.start()
            }
        }
    }

    override fun onSoftKeyboardClosed() {
        llBody?.run {
            // Animates from the current translationY, so closing while the open animation is still
            // running does not jump.
            ObjectAnimator.ofFloat(this, "translationY", this.translationY, 0f).apply {
                duration = animTime.toLong()
                interpolator = AccelerateDecelerateInterpolator()
            }.also {
                it.start()
            }
        }
        llTips?.run {
            pivotX = 0f
            pivotY = height.toFloat()
            // If the tips block never moved up, the reverse animation is skipped. This `return`
            // exits onSoftKeyboardClosed itself, which is harmless here because this block is the
            // last step.
            if (this.translationY == 0f) return

            val clockScaleX = ObjectAnimator.ofFloat(this, "scaleX", logoScale, 1f)
            val clockScaleY = ObjectAnimator.ofFloat(this, "scaleY", logoScale, 1f)
            val translationUp = ObjectAnimator.ofFloat(this, "translationY", this.translationY, 0f)
            val translationRight = ObjectAnimator.ofFloat(this, "translationX", this.translationX, 0f)

            AnimatorSet().apply {
                play(translationUp).with(clockScaleX).with(clockScaleY).with(translationRight)
                duration = animTime.toLong()
            }.also {
                it.start()
            }
        }
    }

    /**
     * Bolds the whole phone text after each change. The span is exclusive at both ends, so
     * characters typed at the edges are not covered by the old span; they are bolded when this
     * runs again. Empty text is left alone.
     */
    class PhoneTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            s?.let {
                if (it.isNotEmpty()) {
                    it.setSpan(StyleSpan(Typeface.BOLD), 0, it.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
    }


    /**
     * Test-mode login needs no SMS request: it shows the loading state, then after 1000 ms logs in
     * with a code built from the current time.
     */
    private fun debugLogin() {
        hideKeyboard(currentFocus)
        val activity = this

        btnCommit?.startLoading()
        postDelayed({
            val timePart = Calendar.getInstance().run {
                // Hour, minute and day of month are each padded to two digits and joined. For
                // example, 09:05 on the 3rd gives "090503". The phone number is passed without the
                // length check used in onClick.
                val hour = get(Calendar.HOUR_OF_DAY).let { if (it < 10) "0$it" else it.toString() }
                val minute = get(Calendar.MINUTE).let { if (it < 10) "0$it" else it.toString() }
                val day = get(Calendar.DAY_OF_MONTH).let { if (it < 10) "0$it" else it.toString() }
                "$hour$minute$day"
            }
            val phone = etPhone?.text.toString()
            LoginUtils.login(this, this, activity, LoginPhoneActivity::class.java, phone, timePart, btnCommit)
        }, 1000)
    }


}
