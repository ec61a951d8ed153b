/*
 * Lets a user reset a password by email: start opens the screen with an optional prefilled email,
 * the countdown view asks the server for an email captcha, and the commit button (or Done on the
 * last password field) sends email, captcha and both passwords to the setup API. The
 * SubmitButton's look is driven by the request callbacks: progress when the request starts,
 * success then finish, or a delayed error, and onResume resets it. A keyboard listener, attached
 * in initData, lifts the body and lifts and shrinks the tips block by the commit button's height
 * while the keyboard is open, and moves both back when it closes.
 */
package com.peldavex.ai.ui.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.agtechltd.tofai.R
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.http.api.UserEmailCaptchaApi
import com.peldavex.ai.http.api.UserEmailSetupApi
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.other.SoftKeyboardHelper
import com.peldavex.widget.view.CountdownView
import com.peldavex.widget.view.SubmitButton
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallbackProxy
import com.tencent.bugly.crashreport.CrashReport

import com.peldavex.ai.manager.InputTextManager

class PasswordForgetActivity : AppActivity(), SoftKeyboardHelper.SoftKeyboardListener,
    TextView.OnEditorActionListener {

    companion object {
        private const val INTENT_KEY_EMAIL = "email"

        /**
         * A context that is not an Activity, such as the application or a service, has no task to
         * join, so Android needs FLAG_ACTIVITY_NEW_TASK or startActivity throws.
         */
        fun start(context: Context, email: String? = null) {
            val intent = Intent(context, PasswordForgetActivity::class.java)
            // A null email is still put in the intent; initData skips null or empty values, so the
            // field stays blank.
            intent.putExtra(INTENT_KEY_EMAIL, email)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    private val llTips: LinearLayout? by lazy { findViewById(R.id.llTips) }
    private val llBody: LinearLayout? by lazy { findViewById(R.id.llBody) }
    private val llEmail: LinearLayout? by lazy { findViewById(R.id.llEmail) }
    private val etEmail: EditText? by lazy { findViewById(R.id.etEmail) }
    private val etCode: EditText? by lazy { findViewById(R.id.etCode) }
    private val etLoginPassword: EditText? by lazy { findViewById(R.id.etLoginPassword) }
    private val etLoginPasswordAgain: EditText? by lazy { findViewById(R.id.etLoginPasswordAgain) }
    private val countdownView: CountdownView? by lazy { findViewById(R.id.cvResetCountdown) }
    private val btnCommit: SubmitButton? by lazy { findViewById(R.id.btnCommit) }
    /**
     * The tips block is scaled to 80% while the keyboard is open, and back to 100% when it closes.
     */
    private val logoScale: Float = 0.8f
    /**
     * The duration in milliseconds shared by every keyboard animation below.
     */
    private val animTime: Long = 300

    override fun getLayoutId(): Int {
        return R.layout.password_forget_activity
    }

    override fun initView() {
        setOnClickListener(countdownView, btnCommit)

        etLoginPasswordAgain?.setOnEditorActionListener(this)

        // The countdown view is left out, so only the four text fields are linked to the commit
        // button.
        if (btnCommit != null) {
            InputTextManager.with(this)
                .addView(etEmail)
                .addView(etCode)
                .addView(etLoginPassword)
                .addView(etLoginPasswordAgain)
                .setMain(btnCommit!!)//验证码倒计时按钮不需要绑定
                .build()
        }
    }

    override fun initData() {
        // The keyboard listener is attached 500 ms after startup, so keyboard changes before then
        // run no animation.
        postDelayed({ SoftKeyboardHelper.with(this).setListener(this) }, 500)
        // Reads the value under the same key that start writes.
        val email = getString(INTENT_KEY_EMAIL)
        if (!email.isNullOrEmpty()) {
            etEmail?.setText(email)
        }
    }

    override fun onClick(view: View) {
        if (view == btnCommit) {
            toCommit()
            return
        }
        if (view === countdownView) {
            getCaptcha()
            return
        }
    }

    /**
     * An empty email shakes the email row and holds the commit button in its error state for 3000
     * ms, and no request is sent.
     */
    private fun getCaptcha(channel: String = "1") {
        val email = etEmail?.text.toString()
        if (email.isEmpty()) {
            llEmail?.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake_anim))
            btnCommit?.showError(3000)
            toast(getString(R.string.toast_email_error))
            return
        }

        EasyHttp.post(this)
            .api(UserEmailCaptchaApi().apply {
                setEmail(email)
                setType("0")
                setSendChannel(channel)
            })
            .request(object : HttpCallbackProxy<HttpData<Void>>(this) {

                // After a successful send, the countdown view shows the retry text and starts
                // counting, which is meant to hold the user back from asking again at once.
                override fun onHttpSuccess(result: HttpData<Void>) {
                    PasswordForgetActivity@ this@PasswordForgetActivity.toast(
                        R.string.common_code_send_hint
                    )
                    countdownView?.text = getString(R.string.login_try)
                    countdownView?.start()
                }
            })
    }

    /**
     * Nothing is checked here; the four values are sent as typed, and the server's answer decides
     * success or failure.
     */
    private fun toCommit() {
        val email = etEmail?.text.toString()
        val captcha = etCode?.text.toString()
        val password = etLoginPassword?.text.toString()
        val passwordAgain = etLoginPasswordAgain?.text.toString()

        EasyHttp.post(this)
            .api(UserEmailSetupApi().apply {
                setEmail(email)
                setCaptcha(captcha)
                setPassword(password)
                setPasswordConfirm(passwordAgain)
            })
            .request(object : HttpCallbackProxy<HttpData<Void>>(this) {

                // With no commit button on screen, the proxy's own start handling runs instead of
                // the button's progress state.
                override fun onHttpStart(api: IRequestApi) {
                    val btn = btnCommit
                    if (btn != null) {
                        btn.showProgress()
                    } else {
                        super.onHttpStart(api)
                    }
                }

                // A reply can arrive and still be refused. Only isRequestSuccess leads to the
                // succeed state, a toast and finish. Otherwise the server's message is shown as a
                // toast, and the error state starts 1000 ms later and lasts 3000 ms.
                override fun onHttpSuccess(result: HttpData<Void>) {
                    if (result.isRequestSuccess()) {
                        btnCommit?.showSucceed()
                        PasswordForgetActivity@ this@PasswordForgetActivity.toast(getString(R.string.toast_setting_success))
                        finish()
                    } else {
                        btnCommit?.postDelayed(
                            { btnCommit?.showError(3000) }, 1000
                        )
                        PasswordForgetActivity@ this@PasswordForgetActivity.toast(result.getMessage())
                    }
                }

                // After the proxy's own failure handling, the button shows the same delayed error
                // as a refused reply.
                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                    btnCommit?.postDelayed(
                        { btnCommit?.showError(3000) }, 1000
                    )
                }
            })
    }

    /**
     * Done on the last password field acts like a tap on commit, but only while the button is
     * enabled. Returning false in every other case leaves the key to the default handling.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (btnCommit != null) {
                if (btnCommit!!.isEnabled) {
                    onClick(btnCommit!!)
                    return true
                }
            }
        }
        return false
    }

    /**
     * Clears any progress, success or error state still showing from before the screen was left.
     */
    override fun onResume() {
        super.onResume()
        if (btnCommit != null) {
            btnCommit!!.reset()
        }
    }


    override fun onSoftKeyboardClosed() {
        if (llBody != null) {
            // The body animates from wherever it is now back to zero, so a close that comes
            // mid-animation does not jump.
            val token = ObjectAnimator.ofFloat(
                llBody,
                "translationY",
                llBody!!.translationY,
                0.0f
            )
            token.setDuration(animTime)
            token.setInterpolator(AccelerateDecelerateInterpolator())
            token.start()
        }
        if (llTips != null) {
            // The pivot is the bottom centre, so scaling grows and shrinks the block about its
            // bottom edge.
            llTips!!.pivotX = llTips!!.width / 2f
            llTips!!.pivotY = llTips!!.height.toFloat()
            // If the tips block was never lifted, the restore is skipped. Otherwise the scale
            // animation would first snap the block down to 80% and then grow it back.
            if (llTips!!.translationY == 0f) {
                return
            }
            val animSet = AnimatorSet()
            val scaleX = ObjectAnimator.ofFloat(llTips, "scaleX", logoScale, 1f)
            val scaleY = ObjectAnimator.ofFloat(llTips, "scaleY", logoScale, 1f)
            val transY =
                ObjectAnimator.ofFloat(llTips, "translationY", llTips!!.translationY, 0f)
            animSet.play(transY).with(scaleX).with(scaleY)
            animSet.setDuration(animTime)
            animSet.start()
        }
    }

    /**
     * The lift distance is minus the commit button's height, so a 120 px button moves the body by
     * -120 px, and it is 0 when the button is missing. These animations start from 0, not from the
     * current position.
     */
    override fun onSoftKeyboardOpened(keyboardHeight: Int) {
        try {
            if (llBody != null) {
                val animToken = ObjectAnimator.ofFloat(
                    llBody,
                    "translationY", 0f, -(btnCommit?.height?.toFloat() ?: 0f)
                )
                animToken.setDuration(animTime)
                animToken.setInterpolator(AccelerateDecelerateInterpolator())
                animToken.start()
            }


            if (llTips != null) {
                llTips!!.pivotX = llTips!!.width / 2f
                llTips!!.pivotY = llTips!!.height.toFloat()
                val animSet: AnimatorSet = AnimatorSet()
                val scaleX: ObjectAnimator = ObjectAnimator.ofFloat(
                    llTips,
                    "scaleX", 1f, logoScale
                )
                val scaleY: ObjectAnimator = ObjectAnimator.ofFloat(
                    llTips,
                    "scaleY", 1f, logoScale
                )
                val animToken = ObjectAnimator.ofFloat(
                    llTips,
                    "translationY", 0f, -(btnCommit?.height?.toFloat() ?: 0f)
                )
                animSet.play(animToken).with(scaleX).with(scaleY)
                animSet.setDuration(animTime)
                animSet.start()
            }

        } catch (e: Exception) {
            CrashReport.postCatchedException(e)
        }
    }
}
