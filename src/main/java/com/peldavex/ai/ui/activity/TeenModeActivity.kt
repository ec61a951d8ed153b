package com.peldavex.ai.ui.activity

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.agtechltd.tofai.R
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.other.AppConfig
import com.peldavex.ai.other.AppPrefs
import com.peldavex.ai.other.ThrottleHelper
import com.peldavex.ai.ui.adapter.TeenModeAdapter

/**
 * 青少年模式: says whether teen mode is on, lists its rules (server config teenage_mode_rules) and
 * leads to the password screen that turns it on or off.
 */
class TeenModeActivity : AppActivity() {

    private val rvList: RecyclerView? by lazy { findViewById(R.id.rv_list) }
    private val tvTitle: TextView? by lazy { findViewById(R.id.tv_title) }
    private val tvBtnConfirm: TextView? by lazy { findViewById(R.id.tvBtnConfirm) }

    override fun getLayoutId(): Int = R.layout.teen_mode_activity

    override fun initView() {
        getTitleBar()?.setTitle(R.string.teen_mode)
        setOnClickListener(tvBtnConfirm)
    }

    override fun initData() {
        val teenMode = AppPrefs.isUserModelTwo()
        tvTitle?.text = getString(if (teenMode) R.string.tv_teenager_open else R.string.tv_teenager_normal)
        tvBtnConfirm?.text = getString(if (teenMode) R.string.tv_teenager_close else R.string.tv_teenager_press)
        val adapter = TeenModeAdapter(this)
        rvList?.adapter = adapter
        adapter.setData(AppConfig.getTeenageModeRules())
    }

    override fun onClick(view: View) {
        if (ThrottleHelper.isViewClickTooFast(view)) return
        if (view === tvBtnConfirm) {
            // The password screen switches the mode and then returns home.
            startActivity(PasswordTeenModeActivity::class.java)
        }
    }
}
