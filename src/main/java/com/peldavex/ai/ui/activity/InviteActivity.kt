/*
 * Shows the stored user's invite code, invite count and member count, with a share-rules text
 * assembled from configured segments, each of which may carry its own color. Tapping the code
 * copies it to the clipboard, and the other two buttons open the invite list and the share screen.
 */
package com.peldavex.ai.ui.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.agtechltd.tofai.R
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.other.AppConfig
import com.peldavex.ai.other.AppPrefs
import com.peldavex.ai.util.ClipboardHelper
import com.tencent.bugly.crashreport.CrashReport

class InviteActivity : AppActivity() {
    private val tvCode: TextView? by lazy { findViewById(R.id.tvCode) }
    private val tvShareRule: TextView? by lazy { findViewById(R.id.tvShareRule) }
    private val llBtnCode: LinearLayout? by lazy { findViewById(R.id.llBtnCode) }

    private val tvInviteTotal: TextView? by lazy { findViewById(R.id.tvInviteTotal) }
    private val tvMemberCount: TextView? by lazy { findViewById(R.id.tvMemberCount) }
    private val llBtnInviteTotal: LinearLayout? by lazy { findViewById(R.id.llBtnInviteTotal) }

    private val tvBtnInvite: LinearLayout? by lazy { findViewById(R.id.tvBtnInvite) }

    override fun getLayoutId(): Int {
        return R.layout.invite_activity
    }

    override fun initData() {
        val user = AppPrefs.getUserInfo()
        tvCode?.text = user?.code
        // When no user is stored or a count is null, the count shows "0".
        tvInviteTotal?.text = user?.shareNum ?: "0"
        tvMemberCount?.text = user?.memberCount ?: "0"
        setShareRuleView()
    }

    override fun initView() {
        setOnClickListener(R.id.llBtnCode, R.id.llBtnInviteTotal, R.id.tvBtnInvite)
    }

    @SuppressLint("Range", "SetTextI18n")
    private fun setShareRuleView() {
        try {
            val builder = SpannableStringBuilder()

            var start = 0
            AppConfig.getShareRules().forEach {
                val text = it.text
                if (!text.isNullOrEmpty()) {
                    builder.append(text)
                    try {
                        val color = it.color

                        // Color.parseColor throws IllegalArgumentException for an unparseable
                        // string; that is caught per segment, so the text stays uncolored while
                        // start still advances.
                        if (!color.isNullOrEmpty()) {
                            builder.setSpan(
                                ForegroundColorSpan(Color.parseColor(color)),
                                start,
                                start + text.length,
                                android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    } catch (e: IllegalArgumentException) {
                        // ignore invalid color
                    }
                    start += text.length
                }
            }

            tvShareRule?.text = builder
        } catch (e: Exception) {
            CrashReport.postCatchedException(e)
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.llBtnCode -> {
                // Copies the text shown on screen rather than reading the prefs again.
                val text = tvCode?.text?.toString()
                ClipboardHelper.copyToClipboard(this, text)
            }
            R.id.llBtnInviteTotal -> {
                startActivity(InviteListActivity::class.java)
            }
            R.id.tvBtnInvite -> {
                startActivity(ShareInviteActivity::class.java)
            }
        }
    }
}
