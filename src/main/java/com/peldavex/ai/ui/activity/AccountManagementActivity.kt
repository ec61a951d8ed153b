/*
 * Shows the signed-in account's contact detail and opens the account cancellation screen from its
 * row.
 */
package com.peldavex.ai.ui.activity

import android.view.View
import com.agtechltd.tofai.R
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.extendedfunction.defaultIfBlank
import com.peldavex.ai.other.AppPrefs
import com.peldavex.widget.layout.SettingBar

class AccountManagementActivity : AppActivity(){

    private val sbPhone: SettingBar? by lazy { findViewById(R.id.sb_phone) }

    private val sbAccountCancellation: SettingBar? by lazy { findViewById(R.id.sb_account_cancellation) }


    override fun getLayoutId(): Int {
        return R.layout.account_management_activity
    }

    override fun initData() { }

    override fun initView() {
        // Shows the stored email, passing the stored phone to defaultIfBlank as the fallback for a
        // blank email.
        sbPhone?.setRightText(AppPrefs.getEmail().defaultIfBlank(AppPrefs.getPhone()))
        setOnClickListener(sbAccountCancellation)
    }

    override fun onClick(view: View) {
        // The clicked view is matched by equality against the lazily found SettingBar, not by its
        // ID.
        when (view) {
            sbAccountCancellation -> {
                startActivity(AccountCancelActivity::class.java)
            }
        }
    }
}
