/*
 * Lets the user delete their account. Tapping the cancel button opens a risk-warning confirmation
 * dialog, and only its confirm button sends the removal request. When the server reports success,
 * a success toast is shown and LoginUtils logs out the current session from this activity.
 */
package com.peldavex.ai.ui.activity

import android.view.View
import com.agtechltd.tofai.R
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.http.api.UserRemoveApi
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.ui.dialog.MessageDialog
import com.peldavex.ai.util.LoginUtils
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallbackProxy
import app.dialog.BaseDialog

/**
 * describe: 账户注销
 */
class AccountCancelActivity : AppActivity() {

    override fun getLayoutId() = R.layout.account_cancel_activity

    override fun initView() {
        setOnClickListener(R.id.tv_btn_cancel_account)
    }

    /**
     * Nothing to load here; the screen works entirely through the button click.
     */
    override fun initData() { }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_btn_cancel_account -> {
                MessageDialog.MessageDialogBuilder(this)
                    .setTitle(getString(R.string.cancellation_risk_warning_dialog1))
                    .setMessage(getString(R.string.cancellation_risk_warning_dialog2))
                    .withDefaults()
                    .setConfirmText(getString(R.string.cancellation_risk_warning_dialog3))
                    .setConfirmBackgroundColor(R.color.cr_fa31)
                    .setListener(object : MessageDialog.ButtonClickListener{
                        // Only onConfirm is overridden here, so no other button of this listener
                        // sends the removal request.
                        override fun onConfirm(dialog: BaseDialog?) {
                            removeUser()
                        }
                    })
                    .show()
            }
        }
    }

    private fun removeUser() {
        EasyHttp.post(this)
            .api(UserRemoveApi())
            .request(object : HttpCallbackProxy<HttpData<Any>>(this) {
                override fun onHttpSuccess(result: HttpData<Any>) {
                    // A response not marked successful does nothing here, so the user stays logged
                    // in.
                    if (result.isSuccess()){
                        toastSuccess(getString(R.string.cancellation_risk_warning_dialog4))
                        LoginUtils.logoutCurrent(this@AccountCancelActivity)
                    }
                }
            })
    }
}
