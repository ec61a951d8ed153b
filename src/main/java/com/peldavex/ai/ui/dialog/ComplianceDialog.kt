/*
 * Shows a compliance dialog that cannot be cancelled. Its scrollable message comes from AppConfig,
 * and its agreement checkbox must be ticked before the user can confirm. The Builder sets the
 * layout first and then configures the lazily found views. All clicks go through onClick: the
 * agreement link opens a browser page, while cancel and confirm dismiss the dialog and then call
 * the listener given to setListener.
 */
package com.peldavex.ai.ui.dialog

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import app.dialog.BaseDialog
import com.agtechltd.tofai.R
import com.peldavex.ai.common.activity.BrowserActivity
import com.peldavex.ai.other.AppConfig
import com.peldavex.ai.other.ThrottleHelper
import com.peldavex.ai.util.ExpandTouchUtils

/**
 * 用户合规弹窗
 */
class ComplianceDialog {

    /**
     * Callback pair in which onCancel has an empty default, so an implementer may supply only
     * onConfirm.
     */
    interface ComplianceListener {
        fun onConfirm(dialog: BaseDialog?)
        fun onCancel(dialog: BaseDialog?) {}
    }

    class Builder(context: Context) :
        CommonDialog.CommonDialogBuilder<Builder>(context) {

        private var listener: ComplianceListener? = null
        /**
         * Each lazy lookup caches its first result, so it must not be read before setContentLayout
         * runs in init, or a null would be stored for good.
         */
        val messageView by lazy {
            findViewById<TextView>(R.id.tvMessageMessage)
        }
        val checkBox by lazy {
            findViewById<AppCompatCheckBox>(R.id.cbCheckbox)
        }
        val agreementLayout by lazy {
            findViewById<LinearLayout>(R.id.llAgreement)
        }

        init {
            setContentLayout(R.layout.compliance_dialog)
            setOnClickListener(R.id.tvUserAgreement)

            messageView?.gravity = Gravity.START

            // 不能被取消
            setCancelable(false)

            setTitle(getString(R.string.compliance_dialog_title))

            // 设置滚动文本
            messageView?.movementMethod = ScrollingMovementMethod()
            messageView?.text = AppConfig.getPopupTips()

            checkBox?.let {
                ExpandTouchUtils.expandTouchView(it, this.context, 40)
            }
        }

        fun setListener(listener: ComplianceListener?): Builder {
            this.listener = listener
            return this
        }

        override fun onClick(view: View) {
            when (view.id) {
                R.id.tvUserAgreement -> {
                    BrowserActivity.start(
                        context,
                        AppConfig.userProtocolUrl,
                        getString(R.string.registration_agreement) ?: ""
                    )
                }

                // Cancel dismisses first and then hands the listener the dialog from getDialog().
                R.id.tv_ui_cancel -> {
                    dismissIfAutoDismiss()
                    listener?.onCancel(getDialog())
                }

                R.id.tv_ui_confirm -> {
                    // Repeated fast taps on confirm are dropped here, before the checkbox is
                    // checked.
                    if (ThrottleHelper.isViewClickTooFast(view)) {
                        return
                    }
                    // An unticked box shakes the agreement row and keeps the dialog open. If the
                    // checkbox view is missing, the comparison yields null rather than false, so
                    // confirmation goes through.
                    if (checkBox?.isChecked == false) {
                        agreementLayout?.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake_anim))
                        return
                    }
                    dismissIfAutoDismiss()
                    listener?.onConfirm(getDialog())
                }
            }
        }
    }
}
