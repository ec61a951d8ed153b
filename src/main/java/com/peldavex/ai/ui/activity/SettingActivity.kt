/*
 * Shows the settings screen: it fills setting rows from the stored user info, sends row taps to
 * other screens, a logout dialog or a language change, and keeps two switches in step with stored
 * settings. initView wires the listeners, and initData reads AppPrefs and the HTTP client's
 * current host into the views. The host switch moves EasyConfig between a fixed host and the
 * stored currentNewHost, while the hidden audio switch flips the stored audio play mode. The
 * shared isChange flag lets other screens ask for a refresh on the next onResume, and getConfig
 * refills ToastState.cache when a protocol URL is missing.
 */
package com.peldavex.ai.ui.activity

import android.app.Activity
import android.view.View
import com.agtechltd.tofai.R
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.common.activity.BrowserActivity
import com.peldavex.ai.http.api.GetConfigsApi
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.other.AppConfig
import com.peldavex.ai.other.AppPrefs
import com.peldavex.ai.other.ToastState
import com.peldavex.ai.ui.dialog.MessageDialog
import com.peldavex.ai.util.AppInfoHelper
import com.peldavex.ai.util.LoginUtils
import com.peldavex.widget.layout.SettingBar
import com.peldavex.widget.view.SwitchButton
import com.hjq.http.EasyConfig
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallbackProxy
import app.dialog.BaseDialog
import com.hjq.language.LocaleContract
import com.hjq.language.MultiLanguages

/**
 *    desc   : 设置界面
 */
class SettingActivity : AppActivity(), SwitchButton.OnCheckedChangeListener {

    /**
     * Each view is looked up lazily on first use, which must come after the layout is set; a
     * missing id gives null, so every use below is null-safe.
     */
    private val accountManagementView: SettingBar? by lazy { findViewById(R.id.sb_setting_account_management) }
    private val authenticationView: SettingBar? by lazy { findViewById(R.id.sb_setting_authentication) }
    private val invitationCodeView: SettingBar? by lazy { findViewById(R.id.sb_setting_invitation_code) }
    private val teenModeView: SettingBar? by lazy { findViewById(R.id.sb_setting_teen_mode) }
    private val feedbackView: SettingBar? by lazy { findViewById(R.id.sb_setting_feedback) }
    private val aboutView: SettingBar? by lazy { findViewById(R.id.sb_setting_about) }
    private val privacyAgreementView: SettingBar? by lazy { findViewById(R.id.sb_setting_privacy_agreement) }
    private val agreementView: SettingBar? by lazy { findViewById(R.id.sb_setting_agreement) }
    private val sbSettingSwitchLayout: SettingBar? by lazy { findViewById(R.id.sb_setting_switch_layout) }
    private val sbSettingSwitchLayoutAudio: SettingBar? by lazy { findViewById(R.id.sb_setting_switch_layout_audio) }
    private val switchView: SwitchButton? by lazy { findViewById(R.id.sb_setting_switch) }
    private val switchViewAudio: SwitchButton? by lazy { findViewById(R.id.sb_setting_switch_audio) }

    /**
     * A null or empty code means none has been entered yet, and only then does the invitation row
     * open the entry screen.
     */
    private var invitationCode: String? = ""
    override fun getLayoutId(): Int {
        return R.layout.setting_activity
    }

    override fun initView() {
        // Only the host switch reports to this activity; the audio switch gets its own listener in
        // initData.
        switchView?.setOnCheckedChangeListener(this)

        setOnClickListener(
            R.id.sb_setting_account_management,
            R.id.sb_setting_authentication,
            R.id.sb_setting_invitation_code,
            R.id.sb_setting_teen_mode,
            R.id.sb_setting_feedback,
            R.id.sb_setting_about,
            R.id.sb_setting_privacy_agreement,
            R.id.sb_setting_agreement,
            R.id.sb_setting_setting_exit,
            R.id.sb_setting_language,
            R.id.sb_setting_login_password
        )

    }

    override fun initData() {
        // The user info may be null, and then the code is null and verification shows as off.
        val info = AppPrefs.getUserInfo()
        invitationCode = info?.enteredInviteCode
        if (!invitationCode.isNullOrEmpty()) {
            invitationCodeView?.setRightText(invitationCode)
            invitationCodeView?.setRightDrawable(null)
        }
        // Only an authStatus of exactly 1 counts as verified; any other value or null shows the
        // off text.
        val identityStatus = info?.authStatus == 1
        if (identityStatus) {
            authenticationView?.setRightTextResource(R.string.authentication_on)
        } else {
            authenticationView?.setRightTextResource(R.string.authentication_off)
        }

        // In test mode the host switch row is hidden and its checked state is not synced.
        if (AppConfig.isTestMode()) {
            sbSettingSwitchLayout?.setVisibility(View.GONE)
        } else {
            sbSettingSwitchLayout?.setVisibility(View.VISIBLE)
            // The switch mirrors the live client config: it is checked only when the current host
            // equals the fixed host.
            switchView?.setChecked(EasyConfig.getInstance().server.host == "https://service.example/")
        }

        // The audio row is always hidden here, yet its switch is still synced and given a
        // listener.
        sbSettingSwitchLayoutAudio?.setVisibility(View.GONE)
        switchViewAudio?.setChecked(AppPrefs.ChatPrefs.audioPlayModel == "1")
        // On the first call the listener is attached only after setChecked, so the initial sync
        // cannot reach it. On later calls from onResume an earlier listener is already attached,
        // and its guard turns the sync into a no-op.
        switchViewAudio?.setOnCheckedChangeListener(AudioSwitchListener())
    }

    companion object {
        /**
         * This is companion state, so it is shared by every instance; onResume reloads the data
         * when it is true and then clears it.
         */
        var isChange = false
    }

    class AudioSwitchListener : SwitchButton.OnCheckedChangeListener {

        override fun onCheckedChanged(button: SwitchButton, checked: Boolean) {
            // The guards skip writes when the switch already matches the stored mode. For example,
            // checked with mode "1" returns, while checked with mode "" falls through and stores
            // "1".
            when {

                checked && AppPrefs.ChatPrefs.audioPlayModel == "1" -> {
                    return
                }
                !checked && AppPrefs.ChatPrefs.audioPlayModel != "1" -> {
                    return
                }
            }

            // This toggles the mode: "1" becomes an empty string, and any other value becomes "1".
            AppPrefs.ChatPrefs.audioPlayModel = if (AppPrefs.ChatPrefs.audioPlayModel == "1") "" else "1"
        }
    }

    /**
     * Checking the switch moves to the fixed host only if it is not already in use, and marks
     * isSwitchHost true. Unchecking restores currentNewHost only while the fixed host is active;
     * if currentNewHost is empty, the host and isSwitchHost stay as they were.
     */
    override fun onCheckedChanged(button: SwitchButton, checked: Boolean) {
        if (checked) {
            if (EasyConfig.getInstance().server.host != "https://service.example/") {
                EasyConfig.getInstance().setServer("https://service.example/")
                AppPrefs.ChatPrefs.isSwitchHost = true
            }
        } else {
            if (EasyConfig.getInstance().server.host == "https://service.example/") {
                if (AppPrefs.ChatPrefs.currentNewHost.isNotEmpty()) {
                    EasyConfig.getInstance().setServer(AppPrefs.ChatPrefs.currentNewHost)
                    AppPrefs.ChatPrefs.isSwitchHost = false
                }
            }
        }
    }

    override fun onClick(view: View) {
        // Only the branches that fall through to startActivity assign this; every other branch
        // returns first.
        var intentClass: Class<out Activity>
        when (view.id) {
            R.id.sb_setting_account_management -> intentClass = AccountManagementActivity::class.java
            R.id.sb_setting_authentication -> intentClass = AuthenticationActivity::class.java
            R.id.sb_setting_invitation_code -> {
                // Once a code exists, tapping this row does nothing.
                if (invitationCode.isNullOrEmpty()) {
                    EnterInvitationCodeActivity.start(this, "1"){ invitationCode ->
                        // 设置界面第一次填写邀请码，需要刷新
                        if (invitationCode.length > 0){
                            this.invitationCode = invitationCode
                            invitationCodeView?.setRightText(invitationCode)
                            invitationCodeView?.setRightDrawable(null)
                        }
                    }
                }
                return
            }
            R.id.sb_setting_teen_mode -> intentClass = TeenModeActivity::class.java
            R.id.sb_setting_feedback -> {
                FeedbackActivity.start(this)
                return
            }
            R.id.sb_setting_about -> intentClass = AboutActivity::class.java

            R.id.sb_setting_privacy_agreement -> {
                // 隐私政策
                if (AppConfig.privacyProtocolUrl.isEmpty()){
                    toast(getString(R.string.toast_no_data))
                    getConfig()
                    return
                }
                BrowserActivity.start(this, AppConfig.privacyProtocolUrl,getString(R.string.privacy_policy))
                return
            }

            R.id.sb_setting_agreement -> {
                // 用户协议
                if (AppConfig.userProtocolUrl.isEmpty()){
                    toast(getString(R.string.toast_no_data))
                    getConfig()
                    return
                }
                BrowserActivity.start(this, AppConfig.userProtocolUrl,getString(R.string.registration_agreement))
                return
            }
            R.id.sb_setting_setting_exit -> {
                // 退出登录
                MessageDialog.MessageDialogBuilder(this)
                    .withDefaults()
                    .setTitle(getString(R.string.tv_login_out))  // 标题
                    .setMessage("") // 内容
                    .setListener(object : MessageDialog.ButtonClickListener { // 监听确定按钮
                        // Logout runs only on confirm; dismissing the dialog leaves the session as
                        // it is.
                        override fun onConfirm(dialog: BaseDialog?) {
                            LoginUtils.logoutCurrent(this@SettingActivity)
                        }
                    })
                    .show() // 显示
                return
            }
            R.id.sb_setting_language -> {
                //切换语言
                val newLanguage = when (MultiLanguages.getAppLanguage(this)) {
                    LocaleContract.getSimplifiedChineseLocale() -> LocaleContract.getTraditionalChineseLocale()
                    LocaleContract.getTraditionalChineseLocale() -> LocaleContract.getEnglishLocale()
                    LocaleContract.getEnglishLocale() -> LocaleContract.getJapaneseLocale()
                    LocaleContract.getJapaneseLocale() -> LocaleContract.getKoreanLocale()
                    LocaleContract.getKoreanLocale() -> LocaleContract.getSimplifiedChineseLocale()
                    else ->
                        LocaleContract.getSimplifiedChineseLocale()
                }
                val result = MultiLanguages.setAppLanguage(this, newLanguage)
                // Runs even when setAppLanguage returns false. Only the return home depends on the result.

                AppInfoHelper.resetLanguage(this)
                AppInfoHelper.clearCache()

                if (result) {
                    // Going home rebuilds the screens under the new locale, and it happens only
                    // when setAppLanguage reports success.
                    LoginUtils.navigateHome(this)
                }
                return
            }
            R.id.sb_setting_login_password -> {
                // 跳转到修改密码界面
                PasswordForgetActivity.start(this, AppPrefs.getEmail())
                return
            }

            else -> return
        }
        startActivity(intentClass)
    }

    /**
     * For each returned entry, every dataList item is stored in ToastState.cache under its
     * codeText with its valueText. The string templates turn a null code or value into the text
     * "null". When isRequestSuccess is false, nothing is written and the start page is left alone.
     */
    private fun getConfig(key: String = "系统协议"){
        EasyHttp.post(this)
            .api(GetConfigsApi().apply { setKeys(key) })
            .request(object : HttpCallbackProxy<HttpData<GetConfigsApi.Bean>>(this) {
                override fun onHttpSuccess(result: HttpData<GetConfigsApi.Bean>) {
                    if (result.isRequestSuccess()) {
                        result.getData()?.forEach {
                            it.dataList?.forEach {
                                ToastState.cache["${it?.codeText}"] = "${it?.valueText}"


                            }
                        }
                        // This saves AppConfig.startPage after the cache is refilled.
                        AppPrefs.setStartPage(AppConfig.startPage)
                    }
                }
            })
    }

    override fun onResume() {
        super.onResume()
        // 更新实名认证状态
        if (isChange) {
            // The reload picks up changes made on other screens, such as verification status, and
            // clearing the flag keeps it to one reload per request.
            initData()
            isChange = false
        }
    }
}
