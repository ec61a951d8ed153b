/*
 * Handles sign-in and sign-out. login picks one of three request APIs by type: 1 sends an email
 * and captcha, 2 an email and password, and anything else a mobile number and captcha. On success
 * it stores the token in AppPrefs and as a global EasyHttp parameter, then chains
 * loginGetUserInfo. That step saves the profile, opens the per-user database, records back-reward
 * values and navigates after a delay. The callbacks wrap the caller's listener through
 * HttpCallbackProxy, and a SubmitButton, when given, takes over the progress display. logout
 * undoes the token setup and returns to email login.
 */
package com.peldavex.ai.util

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.dialog.AttachActivity
import app.video.cache.AppContextHolder
import com.peldavex.ai.db.DbHelper
import com.peldavex.ai.http.api.LoginApi
import com.peldavex.ai.http.api.UserEmailLoginApi
import com.peldavex.ai.http.api.UserInfoApi
import com.peldavex.ai.http.api.UserPwdLoginApi
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.other.AppPrefs
import com.peldavex.ai.ui.activity.EnterInvitationCodeActivity
import com.peldavex.ai.ui.activity.HomeActivity
import com.peldavex.ai.ui.activity.LoginEmailActivity
import com.peldavex.ai.ui.fragment.HomeFragment
import com.peldavex.widget.view.SubmitButton
import com.hjq.http.EasyConfig
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallbackProxy
import com.hjq.http.listener.OnHttpListener

object LoginUtils {
    /**
     * Removes the global token parameter, so later requests carry no token.
     */
    fun logout(context: Context) {
        EasyConfig.getInstance().removeParam("token")
        AppPrefs.clearAll()
        // clearAll also wipes the privacy-policy agreement, so it is set back to true at once.
        AppPrefs.setAgreePrivacyPolicy(true)
        LoginEmailActivity.start(context)
        AppContextHolder.get().finishActivity(LoginEmailActivity::class.java)
    }

    /**
     * 登录
     */
    fun login(
        activity: AttachActivity, lifecycleOwner: LifecycleOwner,
        listener: OnHttpListener<Any>, c: Class<out Activity>?, mobile: String?,
        captcha: String?,
        button: SubmitButton? = null, type: Int = 0
    ) {

        // One request builder is made, and exactly one API branch below uses it.
        val request = EasyHttp.post(lifecycleOwner)
        when (type) {
            1 -> {
                (request.api(
                    UserEmailLoginApi().apply {
                        setEmail(mobile)
                        setCaptcha(captcha)
                    })).request(object :
                    HttpCallbackProxy<HttpData<LoginApi.Bean>>(listener) {

                    override fun onHttpStart(api: IRequestApi) {
                        // With a button, the button shows progress in place of forwarding the
                        // start event to the listener. Without one, the proxy forwards it.
                        button?.showProgress() ?: super.onHttpStart(api)
                    }

                    override fun onHttpSuccess(result: HttpData<LoginApi.Bean>) {
                        // The result is forwarded to the listener before it is checked, so the
                        // listener also sees responses whose failure flag is set.
                        super.onHttpSuccess(result)
                        if (result.isRequestSucceed()) {
                            // The token is stored before the profile request so that request
                            // carries it. A missing token is stored as an empty string.
                            AppPrefs.token = result.getData()?.token ?: ""
                            EasyConfig.getInstance()
                                .addParam("token", result.getData()?.token)
                            // The registration and back-reward values from this response are
                            // handed on, because the next step needs them after the profile call.
                            loginGetUserInfo(
                                activity,
                                lifecycleOwner,
                                listener,
                                c,
                                result.getData()?.is_register,
                                result.getData()?.is_back_reward,
                                result.getData()?.back_reward_num,
                                button
                            )
                        } else {
                            // A rejected login leaves the token untouched, resets the button and
                            // shows the server message.
                            resetButtonDelayed(button)
                            ToastUtil.toast(result.getMessage())
                        }

                    }

                    override fun onHttpFail(throwable: Throwable) {
                        super.onHttpFail(throwable)
                        resetButtonDelayed(button)
                    }
                })
            }
            // In this branch the captcha argument carries the password.
            2 -> {
                (request.api(
                    UserPwdLoginApi().apply {
                        setEmail(mobile)
                        setPassword(captcha)
                    })).request(object :
                    HttpCallbackProxy<HttpData<LoginApi.Bean>>(listener) {


                    override fun onHttpStart(api: IRequestApi) {
                        button?.showProgress() ?: super.onHttpStart(api)
                    }

                    override fun onHttpSuccess(result: HttpData<LoginApi.Bean>) {
                        super.onHttpSuccess(result)
                        if (result.isRequestSucceed()) {
                            AppPrefs.token = result.getData()?.token ?: ""
                            EasyConfig.getInstance()
                                .addParam("token", result.getData()?.token)
                            loginGetUserInfo(
                                activity,
                                lifecycleOwner,
                                listener,
                                c,
                                result.getData()?.is_register,
                                result.getData()?.is_back_reward,
                                result.getData()?.back_reward_num,
                                button
                            )
                        } else {
                            resetButtonDelayed(button)
                            ToastUtil.toast(result.getMessage())
                        }

                    }

                    override fun onHttpFail(throwable: Throwable) {
                        super.onHttpFail(throwable)
                        resetButtonDelayed(button)
                    }
                })

            }
            else -> {
                (request.api(LoginApi().apply {
                    setMobile(mobile)
                    setCaptcha(captcha)
                })).request(object :
                    HttpCallbackProxy<HttpData<LoginApi.Bean>>(listener) {


                    override fun onHttpStart(api: IRequestApi) {
                        button?.showProgress() ?: super.onHttpStart(api)
                    }

                    override fun onHttpSuccess(result: HttpData<LoginApi.Bean>) {
                        super.onHttpSuccess(result)
                        if (result.isRequestSucceed()) {
                            AppPrefs.token = result.getData()?.token ?: ""
                            EasyConfig.getInstance()
                                .addParam("token", result.getData()?.token)
                            loginGetUserInfo(
                                activity,
                                lifecycleOwner,
                                listener,
                                c,
                                result.getData()?.is_register,
                                result.getData()?.is_back_reward,
                                result.getData()?.back_reward_num,
                                button
                            )
                        } else {
                            resetButtonDelayed(button)
                            ToastUtil.toast(result.getMessage())
                        }

                    }

                    override fun onHttpFail(throwable: Throwable) {
                        super.onHttpFail(throwable)
                        resetButtonDelayed(button)
                    }
                })
            }

        }

    }

    /**
     *登录获取用户信息
     */
    private fun loginGetUserInfo(
        activity: AttachActivity,
        lifecycleOwner: LifecycleOwner,
        listener: OnHttpListener<Any>,
        c: Class<out Activity>?,
        isRegister: Int?, isBackReward: Int?, backRewardNum: Int?, button: SubmitButton? = null
    ) {
        EasyHttp.post(lifecycleOwner)
            .api(UserInfoApi()).request(object :
                HttpCallbackProxy<HttpData<UserInfoApi.Bean>>(listener) {
                override fun onHttpStart(api: IRequestApi) {
                    // When a button is present, login already showed its progress, so the start
                    // event is forwarded only without one.
                    if (button == null) {
                        super.onHttpStart(api)
                    }
                }

                // super is not called here, so the listener does not receive this success result.
                override fun onHttpSuccess(result: HttpData<UserInfoApi.Bean>) {
                    if (result.isRequestSucceed()) {
                        button?.showSucceed()
                        AppPrefs.saveUserInfo(result.getData())
                        // The database is opened with the user's id, so data is kept per account.
                        DbHelper.openDatabase(result.getData()?.id)
                        // Both back-reward values are written synchronously and may be null.
                        DataStoreUtils.requireInstance()
                            .putSync(
                                "sp_show_dialog_back_reward",
                                isBackReward
                            )
                        DataStoreUtils.requireInstance()
                            .putSync(
                                "sp_show_dialog_back_reward-num",
                                backRewardNum
                            )
                        // Navigation runs 400 ms later, after the button has switched to its
                        // succeed state.
                        activity.postDelayed({
                            AppContextHolder.get().finishActivity(c)
                            // Only isRegister equal to 1 leads to the invitation-code screen. Any
                            // other value, including null, goes to the home fragment.
                            if (isRegister == 1) {
                                EnterInvitationCodeActivity.start(activity)
                            } else {
                                navigateHomeFragment(activity)
                            }
                            // The calling activity is closed after the next screen starts.
                            activity.finish()
                        }, 400)
                    } else {
                        resetButtonDelayed(button)
                        ToastUtil.toast(result.getMessage())

                    }
                }

                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                    resetButtonDelayed(button)
                }
            })
    }

    fun logoutCurrent(context: Context) {
        logout(context)
    }

    fun navigateHome(context: Context) {
        // All tracked activities are finished first, so home starts on an empty back stack.
        AppContextHolder.get().finishAll()
        HomeActivity.start(context)
    }

    fun navigateHomeFragment(context: Context) {
        HomeActivity.startWithFragment(context, HomeFragment::class.java)
    }

    fun navigateToLoginEmail(context: Context) {
        LoginEmailActivity.start(context)
    }

    fun returnToLoginEmail(context: Context) {
        LoginEmailActivity.start(context)
    }

    /**
     * 重置按钮状态（带延迟动画）
     */
    private fun resetButtonDelayed(button: SubmitButton?) {
        // After 1000 ms the button switches to its error state, with 3000 passed to showError.
        button?.postDelayed({ button.showError(3000) }, 1000)
    }
}
