/*
 * Shows a privacy consent dialog that is made non-cancelable. Its message text has two colored,
 * clickable phrases that open the user agreement and privacy policy pages in BrowserActivity. The
 * builder reuses CommonDialog's frame and button ids and builds the spannable text once, in init.
 * Cancel and confirm taps close the dialog through dismissIfAutoDismiss and then go to a
 * PrivacyPolicyListener.
 */
package com.peldavex.ai.ui.dialog

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.method.ScrollingMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.TextView
import app.dialog.BaseDialog
import com.agtechltd.tofai.R
import com.peldavex.ai.common.activity.BrowserActivity
import com.peldavex.ai.other.AppConfig
import com.peldavex.ai.other.ThrottleHelper
import com.tencent.bugly.crashreport.CrashReport
import util.ColorUtils

class PrivacyPolicyDialog {

    /**
     * 隐私政策弹窗监听
     */
    interface PrivacyPolicyListener {
        /**
         * 用户点击确定按钮
         */
        fun onConfirm(dialog: BaseDialog?)

        /**
         * 用户点击取消按钮
         */
        fun onCancel(dialog: BaseDialog?) {}

    }

    class PrivacyPolicyBuilder(context: Context) : CommonDialog.CommonDialogBuilder<PrivacyPolicyBuilder>(context) {

        private val messageView: TextView? by lazy { findViewById<TextView>(R.id.tv_message_message) }

        private var callback: PrivacyPolicyListener? = null


        init {
            setContentLayout(R.layout.agree_privacy_policy_dialog)
            // Gravity and scrolling are set before the text; the later LinkMovementMethod replaces
            // this scrolling method, but as a subclass of ScrollingMovementMethod it still
            // scrolls.
            messageView?.setGravity(Gravity.START)
            setCancelable(false)
            messageView?.setMovementMethod(ScrollingMovementMethod())

            setTitle(getString(R.string.dialog_personal_title))
            val text = getString(R.string.dialog_personal_content)
            val spannableString = SpannableString(text)
            // Each phrase is found by indexOf in the content string; a missing phrase gives a
            // start of -1, setSpan then throws, and the catch reports it to Bugly, so that phrase
            // and any after it stay plain.
            try {
                // registration_agreement
                val link1StartIndex = text!!.indexOf(getString(R.string.agree_registration).toString())
                // The end is the start plus the phrase length, so the span covers exactly the
                // matched text: an 8-character phrase at index 20 spans 20 to 28.
                val link1EndIndex = link1StartIndex + getString(R.string.agree_registration)!!.length
                spannableString.setSpan(ForegroundColorSpan(ColorUtils.getColor(this.context, R.color.cr_f93551)), link1StartIndex, link1EndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableString.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // The page title comes from registration_agreement, a different resource
                        // from the agree_registration phrase searched for above.
                        BrowserActivity.start(this@PrivacyPolicyBuilder.context, AppConfig.userProtocolUrl, getString(R.string.registration_agreement).toString())
                    }
                }, link1StartIndex, link1EndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)


                //privacy_policy
                val link2StartIndex = text.indexOf(getString(R.string.login_privacy_policy).toString())
                val link2EndIndex = link2StartIndex + getString(R.string.login_privacy_policy)!!.length
                spannableString.setSpan(ForegroundColorSpan(ColorUtils.getColor(this.context, R.color.cr_f93551)), link2StartIndex, link2EndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableString.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        BrowserActivity.start(this@PrivacyPolicyBuilder.context, AppConfig.privacyProtocolUrl, getString(R.string.privacy_policy).toString())
                    }
                }, link2StartIndex, link2EndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)


            } catch (ex: Exception) {
                CrashReport.postCatchedException(ex)
            }

            messageView?.setText(spannableString)
            // Without LinkMovementMethod, taps on the ClickableSpans would not reach their
            // onClick.
            messageView?.setMovementMethod(LinkMovementMethod.getInstance()) // 下面一行，把点击高亮背景设置为透明
            messageView?.setHighlightColor(ColorUtils.getColor(this.context, R.color.transparent))
        }

        fun setCallback(listener: PrivacyPolicyListener?): PrivacyPolicyBuilder {
            callback = listener
            return this
        }

        override fun onClick(view: View) {
            when (view.id) {
                R.id.tv_ui_cancel -> {
                    // Cancel closes the dialog before telling the listener, whose onCancel does
                    // nothing by default.
                    dismissIfAutoDismiss()
                    callback?.onCancel(create())
                }

                // Only confirm is throttled; cancel is handled on every tap.
                R.id.tv_ui_confirm -> {
                    // 屏蔽快速点击事件
                    if (ThrottleHelper.isViewClickTooFast(view)) {
                        return
                    }
                    dismissIfAutoDismiss()
                    callback?.onConfirm(create())
                }
            }
        }

    }
}
