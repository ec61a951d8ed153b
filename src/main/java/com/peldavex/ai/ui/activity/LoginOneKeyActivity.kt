/*
 * Runs a one-tap phone-number login through the UMVerify SDK, then trades the SDK token for a
 * backend session. initView calls sdkInit to build the token listener and helper, creates the UI
 * config around that helper, then asks for a token and shows a dialog. A success code chains
 * getResultWithToken and then getUserInfo, which save the session and user before moving on. Most
 * failures release the UI config; a token failure also quits the login page and finishes the
 * activity.
 */
package com.peldavex.ai.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.agtechltd.tofai.R
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.db.DbHelper
import com.peldavex.ai.http.api.LoginApi
import com.peldavex.ai.http.api.UserInfoApi
import com.peldavex.ai.http.api.UserOneClickLoginApi
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.other.SaveDataHelper
import com.peldavex.ai.util.LoginUtils
import com.hjq.http.EasyConfig
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallbackProxy
import com.tencent.mmkv.MMKV
import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.listener.UMTokenResultListener
import com.umeng.umverify.model.UMTokenRet
import app.video.cache.AppContextHolder
import uiconfig.BaseUIConfig
import uiconfig.UIConfigFactory

class LoginOneKeyActivity : AppActivity() {

    /**
     * Built by UIConfigFactory from the helper; released on each failure path and after a token
     * success.
     */
    private var mUIConfig: BaseUIConfig? = null
    private var mTokenResultListener: UMTokenResultListener? = null
    /**
     * Assigned twice: first in sdkInit, then again in oneKeyLogin from the application context,
     * and the later value is the one kept.
     */
    private  var mPhoneNumberAuthHelper: UMVerifyHelper? = null
    /**
     * Set from the one-click login response, with 0 when data or the field is null; 1 sends the
     * user to the invitation code screen.
     */
    private var isRegister = 0

    companion object {

        fun start(context: Context) {
            val intent = Intent(context, LoginOneKeyActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) // 如果Context不是Activity的对象，则必须给Intent添加NEW_TASK标记
            }
            context.startActivity(intent)
        }
    }

    override fun isStatusBarDarkFont(): Boolean {
        return true // 使用黑色的状态栏字体
    }

    override fun initData() {

    }

    override fun getLayoutId(): Int = R.layout.login_one_key_activity

    override fun onResume() {
        super.onResume()
        mUIConfig?.onResume()
    }

    override fun onDestroy() {
        // Quits the SDK login page before the activity is torn down.
        mPhoneNumberAuthHelper?.quitLoginPage()
        super.onDestroy()
    }

    override fun initView() {
        initUiConfigSdk()
    }

    /**
     * sdkInit must run first so that the listener and helper exist when the factory receives the
     * helper and oneKeyLogin reuses the listener.
     */
    private fun initUiConfigSdk() {
        sdkInit()
        mUIConfig = UIConfigFactory.create(this, mPhoneNumberAuthHelper)
        oneKeyLogin()
    }

    private fun oneKeyLogin() {
        mPhoneNumberAuthHelper = UMVerifyHelper.getInstance(
            applicationContext, mTokenResultListener
        )
        mUIConfig?.configAuthPage()
        // The loading dialog is shown here and hidden in both listener callbacks.
        getLoginToken(5000) //获取token，开始拉起授权页
    }

    fun getLoginToken(timeOut: Int) {
        mPhoneNumberAuthHelper?.getLoginToken(this, timeOut)
        showDialog()
    }

    /**
     * sdk登录初始化
     */
    private fun sdkInit() {
        mTokenResultListener = object : UMTokenResultListener {
            override fun onTokenSuccess(ret: String) {
                hideDialog()
                try {
                    val tokenRet: UMTokenRet = UMTokenRet.fromJson(ret)
                    // Code 600001 is ignored, and only 600000 goes on to the server exchange. A
                    // parse exception is only printed, with the dialog already hidden.
                    if ("600001" == tokenRet.getCode()) {
                    } else if ("600000" == tokenRet.getCode()) {
                        //当获取到token后，可以关闭授权页
                        getResultWithToken(tokenRet.getToken())
                        mUIConfig?.release()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onTokenFailed(ret: String) { // 处理失败结果
                hideDialog()
                mPhoneNumberAuthHelper?.quitLoginPage()
                try {
                    val tokenRet: UMTokenRet = UMTokenRet.fromJson(ret)
                    // Any code other than 700000 opens email login, and the activity finishes in
                    // both cases unless parsing throws.
                    if ("700000" != tokenRet.getCode()) {
                        LoginUtils.navigateToLoginEmail(this@LoginOneKeyActivity)
                    }
                    finish()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Runs after the try block, so it happens even when parsing fails.
                mUIConfig?.release()
            }

        }
        mPhoneNumberAuthHelper = UMVerifyHelper.getInstance(this, mTokenResultListener)
    }

    /**
     * 用一键登录的token换取登录信息
     * @param token
     */
    private fun getResultWithToken(token: String) {
        val api = UserOneClickLoginApi()
        api.setMobileToken(token)
        EasyHttp.post(this)
            .api(api)
            .request(object : HttpCallbackProxy<HttpData<LoginApi.Bean>>(this) {

                override fun onHttpSuccess(result: HttpData<LoginApi.Bean>) {
                    //保存token
                    if (result.isRequestSuccess()) {
                        // Stores the token and adds it as a global request parameter before
                        // getUserInfo, so that the following request carries it.
                        MMKV.defaultMMKV().putString("kv_token", result.data?.token)
                        isRegister = result.data?.is_register ?: 0
                        EasyConfig.getInstance().addParam("token", result.data?.token);
                        getUserInfo()
                    }else{
                        mUIConfig?.release()
                    }
                }

                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                    mUIConfig?.release()
                }
            })
    }

    private fun getUserInfo() {
        EasyHttp.post(this)
            .api(UserInfoApi())
            .request(object : HttpCallbackProxy<HttpData<UserInfoApi.Bean>>(this) {

                override fun onHttpSuccess(result: HttpData<UserInfoApi.Bean>) {
                    //保存用户信息
                    if (result.isRequestSuccess()) {
                        SaveDataHelper.saveUserInfo(result.data)
                        // Opens the local database keyed by the returned user id after the user
                        // info is saved.
                        DbHelper.openDatabase(
                            result.data?.id
                        )
                        // After a 400 delay, this closes the activity, routes by isRegister and
                        // quits the SDK page.
                        postDelayed({
                            AppContextHolder.get()
                                .finishActivity(LoginOneKeyActivity::class.java)
                            if (isRegister == 1) {
                                startActivity(EnterInvitationCodeActivity::class.java)
                            } else {
                                LoginUtils.navigateHomeFragment(context)
                            }
                            //注销，下次从新获取监听（登录失败请调用，否则会导致一键登录功能不可用）
                            mPhoneNumberAuthHelper?.quitLoginPage()
                            finish()
                        }, 400)
                    }else{
                        mUIConfig?.release()
                        // Shows the server's message when the user info request is rejected.
                        toast(result.message)
                    }
                }

                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                    mUIConfig?.release()
                }
            })
    }

}
