/*
 * Prepares process-wide state when the application starts: the context holder, the preferences
 * store, crash reporting, Stripe, then the EasyHttp client and the default pull-to-refresh header
 * and footer. The HTTP setup reads the saved host, the switch flag and the token from the
 * preferences, so the preferences must be ready before initHttp runs. Every request then passes
 * through CommonParamsInterceptor, which adds device, version and signature fields. The companion
 * keeps the instance for code that has no Context of its own.
 */
package com.peldavex.ai.app

import android.app.Application
import android.content.Context
import app.request.DefaultRequestServer
import com.hjq.http.EasyConfig
import com.hjq.http.config.IRequestInterceptor
import com.hjq.http.model.HttpHeaders
import com.hjq.http.model.HttpParams
import com.hjq.http.request.HttpRequest
import com.peldavex.ai.http.model.RequestHandler
import com.peldavex.ai.other.AppConfig
import com.peldavex.ai.other.AppPrefs
import com.peldavex.ai.util.AppInfoHelper
import com.peldavex.ai.util.SdkInitializer
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * The app's Application: starts the stores, the SDKs and the HTTP client before any screen opens.
 */
class AppApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // Set first so that getInstance and getContext already work while the initializers below
        // run; reading them before onCreate throws, since the lateinit field is still unset.
        instance = this
        app.video.cache.AppContextHolder.init(this)
        AppPrefs.initMmkv(this)
        SdkInitializer.initCrashReporting(this)
        SdkInitializer.initStripe(this)
        // Runs after initMmkv, because initHttp reads the saved host, the switch flag and the
        // token from the preferences.
        initHttp()
        // Lists that pull for more show the library's classic header and footer.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
    }

    private fun initHttp() {
        val config = EasyConfig.with(okhttp3.OkHttpClient())
            .setServer(DefaultRequestServer())
            .setHandler(RequestHandler(this))
            .setInterceptor(CommonParamsInterceptor())
            .setLogEnabled(AppConfig.isLogEnabled())
        // A host saved in the settings (the one SettingActivity switches back to) wins over the
        // built-in one unless the user switched to the built-in one.
        val savedHost = AppPrefs.ChatPrefs.currentNewHost
        if (savedHost.isNotEmpty() && !AppPrefs.ChatPrefs.isSwitchHost) {
            config.setServer(savedHost)
        }
        // The token present at startup is added as a common param of every request; a null or
        // empty token adds nothing.
        AppPrefs.token?.takeIf { it.isNotEmpty() }?.let { config.addParam("token", it) }
        // into() installs the configuration; the setters above only prepare it.
        config.into()
    }

    /**
     * The common fields of every request; the timestamp and its sign are made anew each time.
     */
    private class CommonParamsInterceptor : IRequestInterceptor {
        override fun interceptArguments(httpRequest: HttpRequest<*>, params: HttpParams, headers: HttpHeaders) {
            // One timestamp is read and used for both the timestamp field and the sign, so the two
            // always match within a request.
            val timestamp = AppInfoHelper.getTimestamp()
            params.put("equipment_id", AppInfoHelper.getEquipmentId())
            params.put("origin_type", AppInfoHelper.PLATFORM_NAME)
            params.put("timestamp", timestamp)
            params.put("version", AppInfoHelper.getVersionName())
            params.put("language", AppInfoHelper.getLanguage())
            params.put("sign", AppInfoHelper.buildSignedParams(timestamp))
            params.put("channel", AppInfoHelper.getDeviceBrand())
            params.put("is_app_shop", AppInfoHelper.getChannel())
        }
    }

    companion object {
        /**
         * Reading it before onCreate has run throws UninitializedPropertyAccessException.
         */
        private lateinit var instance: AppApplication

        @JvmStatic
        fun getInstance(): AppApplication = instance

        @JvmStatic
        fun getContext(): Context = instance
    }
}
